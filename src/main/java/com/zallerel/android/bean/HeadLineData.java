/*
 * Response listing headline items. getData returns the list or, when it is null, a new empty list
 * that is not stored, so additions to that list never reach the bean. Each item can carry a list
 * of IndexNewsCategoryBean entries and a list of video entries.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class HeadLineData extends HttpResponse {

    public ArrayList<DataDTO> data;

    public ArrayList<DataDTO> getData() {
        // Each call with null data makes a separate new list, so two calls never share the same
        // empty instance.
        return (data == null ? new ArrayList<>() : data);
    }

    public void setData(ArrayList<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        public String id;
        public String title;
        public String thumb_img;
        public String summary;
        public String publish_time;
        public String source;
        public String video_url;
        /**
         * Boxed Integer, so it can be null; unboxing it without a check throws.
         */
        public Integer show_type;
        public List<IndexNewsCategoryBean.DataDTO.HeadlineDTO.ListDTO> list;
        public List<VideoListDTO> video_list;

        public static class VideoListDTO {
            //新闻字段
            public String title;
            public Integer type;
            public String thumb_img;
            public String summary;
            public String source;
            public String video_url;
            /**
             * Here publish_time is an Integer, while the enclosing DataDTO keeps it as a String,
             * so the two need different handling.
             */
            public Integer publish_time;

        }
    }
}
