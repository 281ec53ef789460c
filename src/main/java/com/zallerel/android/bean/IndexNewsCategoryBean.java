/*
 * Each level is a public-field Serializable class, so any part of the answer can travel in a
 * Bundle or Intent.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.io.Serializable;
import java.util.List;

/**
 * headline/index: the headline tabs, the carousel and the headline groups.
 */
public class IndexNewsCategoryBean extends HttpResponse {

    public DataDTO data;

    public static class DataDTO implements Serializable {
        public List<CategoryDTO> category;
        public List<CarouselDTO> carousel;
        public List<HeadlineDTO> headline;

        public static class CategoryDTO implements Serializable {
            /**
             * A boxed Long, so a tab without an id reads as null, not 0.
             */
            public Long id;
            public String name;
        }

        public static class CarouselDTO implements Serializable {
            public String id;
            public String title;
            public String image;

            /**
             * Accessor for image, for code that reads it through a getter instead of the field.
             */
            public String getImage() {
                return image;
            }
        }

        public static class HeadlineDTO implements Serializable {
            public String id;
            public String title;
            /**
             * The entries of one headline group, each only an id and a title.
             */
            public List<ListDTO> list;

            public static class ListDTO implements Serializable {
                public String id;
                public String title;
            }
        }
    }
}
