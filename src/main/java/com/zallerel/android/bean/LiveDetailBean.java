/*
 * Private fields filled by the answer's parser and read through getters named after the answer's
 * keys, such as getThumb_url.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

/**
 * live/detail: one live room.
 */
public class LiveDetailBean extends HttpResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String title;
        private String thumb_url;
        /**
         * An int code for the room's state; its values are not defined here.
         */
        private int live_status;
        /**
         * The stream address, kept as text.
         */
        private String rtmp_pull_url;
        private String chatroom_id;
        private String announcement;
        /**
         * The room's media, with a name and an image.
         */
        private MediaDTO media;

        public String getTitle() {
            return title;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public int getLive_status() {
            return live_status;
        }

        public String getRtmp_pull_url() {
            return rtmp_pull_url;
        }

        public String getChatroom_id() {
            return chatroom_id;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public MediaDTO getMedia() {
            return media;
        }
    
        public static class MediaDTO {
            private String id;
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
