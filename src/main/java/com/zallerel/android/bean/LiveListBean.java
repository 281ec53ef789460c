package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

/**
 * Response listing live sessions, each with an id, a start-time text, a title, a thumbnail URL, an
 * integer live_status and a nested media record of id, name and image. The media record may be
 * null when none is set.
 */
public class LiveListBean extends HttpResponse {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String start_time_text;
        public String title;
        public String thumb_url;
        public int live_status;
        public MediaBean media;

        public static class MediaBean {
            public String id;
            public String name;
            public String image;
        }
    }
}
