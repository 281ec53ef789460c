/*
 * data holds two lists: search words, each with an is_hot flag, and articles, each an id and a
 * title. All fields are private and read through getters.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

/**
 * search/info: the hot search words and the hot articles.
 */
public class SearchBean extends HttpResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<SearchDTO> search;
        private List<ArticleDTO> article;

        public List<SearchDTO> getSearch() {
            return search;
        }

        public List<ArticleDTO> getArticle() {
            return article;
        }

        public static class SearchDTO {
            private String title;
            /**
             * An int flag from the answer, returned as is by getIs_hot; no values are defined
             * here.
             */
            private int is_hot;

            public String getTitle() {
                return title;
            }

            public int getIs_hot() {
                return is_hot;
            }
        }

        public static class ArticleDTO {
            /**
             * The article id is text, not a number.
             */
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
