/*
 * The answer's data holds two lists: hot items with only an id and a title, and list entries with
 * a summary, a publish time and images.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * newsletter/list: the hot flashes and one page of flashes.
 */
public class NewsletterListBean extends HttpResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        public List<HotDTO> hot;
        /**
         * Typed as ArrayList, and getList returns it as such, so callers get the mutable list
         * type.
         */
        public ArrayList<ListDTO> list;

        public List<HotDTO> getHot() {
            return hot;
        }

        public ArrayList<ListDTO> getList() {
            return list;
        }

        public static class HotDTO {
            public Long id;
            public String title;
        }

        public static class ListDTO {
            public Long id;
            public String title;
            public String summary;
            /**
             * Kept as the answer's text; getPublishTime hands it over unparsed.
             */
            public String publishTime;
            /**
             * Zero or more image strings per flash.
             */
            public List<String> thumb_img;

            public String getPublishTime() {
                return publishTime;
            }
        }
    }
}
