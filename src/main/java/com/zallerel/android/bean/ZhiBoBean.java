/*
 * Both lists hang off data, and every field is public text, including live_status, which
 * LiveDetailBean keeps as an int.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

/**
 * live/index: the live categories and the banner.
 */
public class ZhiBoBean extends HttpResponse {

    public DataDTO data;

    public static class DataDTO {
        public List<CategoryDTO> category;
        public List<BannerDTO> banner;

        public static class CategoryDTO {
            /**
             * Category ids are text.
             */
            public String id;
            public String title;
        }

        public static class BannerDTO {
            /**
             * jump_type, jump_params and ext_params are kept as raw text for the code that handles
             * a banner tap.
             */
            public String jump_type;
            public String ext_params;
            public String jump_params;
            public String live_status;
            public String image;
            /**
             * start_time stays as the answer's text.
             */
            public String start_time;
        }
    }
}
