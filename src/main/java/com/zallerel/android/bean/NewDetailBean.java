/*
 * Maps a news detail response: article fields, the current user's collect and like state, and a
 * nested MediaBean for the publishing source. Helper getters turn the stored flags and counts into
 * values the screen uses directly.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

public class NewDetailBean extends HttpResponse {

    public int time;
    public DataBean data;

    public static class DataBean {

        public long id;
        public String title;
        public long publish_time;
        public String source;
        public String share_url;
        /* 新闻类型（0=newsda News ，1=newsda 内容流 ，2=视频，3=直播，4=市场快讯, 5=研究报告 6=发布会）*/
        public int type;
        public String category_id;
        public String lang;
        public List<?> label_list;
        public Float score;
        public List<?> speech_info;
        public List<?> relate_stocks;
        public long media_id;
        public int is_collect;
        public int is_like;
        public int like_num;
        public String summary;
        public String content;

        public MediaBean media;//媒体数据

        /**
         * Returns the opposite of is_collect: 0 gives 1 and any other value gives 0. Example:
         * is_collect 1 gives 0.
         */
        public int getCollectType() {
            return is_collect == 0 ? 1 : 0;
        }

        /**
         * Empty text when there are no likes, so nothing is shown. Example: like_num 5 gives "5",
         * and 0 or a negative count gives "".
         */
        public String getLikeNum() {
            return like_num > 0 ? like_num + "" : "";
        }

        public int getLikeType() {
            return is_like == 0 ? 1 : 0;
        }

        /**
         * Null score maps to 0f.
         */
        public Float getScore() {
            return score == null ? 0f : score;
        }

        public static class MediaBean {
            public long id;
            public String name;
            public String image;
            public int is_attention;

            /**
             * Same inversion as getCollectType, applied to is_attention.
             */
            public int getType() {
                return is_attention == 0 ? 1 : 0;
            }
        }
    }
}
