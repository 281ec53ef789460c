/*
 * Maps a flash news detail response, whose sample shape is in the comment below. The payload sits
 * in a private DataDTO reached through getData and setData. DataDTO keeps the snake_case keys of
 * the sample as private fields and exposes them through camelCase getters and setters, so the
 * field names must stay as they are.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

public class NewsFlashDetailBean extends HttpResponse {


    /**
     * content_type : file
     * content : xxx
     * data : {"id":"1","category_id":"1","title":"美国10月份零售销售连续第四个月下滑","summary":"摘要","publish_time":1651734748,"lang":"cn","is_collect":0,"relate_stocks":[],"thumb_img":[],"hot":2}
     * code : 200
     * msg : 美国10月份零售销售连续第四个月下滑
     * msg_code : 0
     */

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * The only public field of DataDTO and the only one without a getter or setter. It does
         * not appear in the sample.
         */
        public String share_url;
        /**
         * id : 1
         * category_id : 1
         * title : 美国10月份零售销售连续第四个月下滑
         * summary : 摘要
         * publish_time : 1651734748
         * lang : cn
         * is_collect : 0
         * relate_stocks : []
         * thumb_img : []
         * hot : 2
         */

        private String id;
        private String category_id;
        private String title;
        private String summary;
        /**
         * Integer rather than long. A ten-digit value like the sample's still fits below
         * Integer.MAX_VALUE (2147483647).
         */
        private Integer publish_time;
        private String lang;
        private Integer is_collect;
        private List<?> relate_stocks;
        private List<?> thumb_img;
        private Integer hot;

        /**
         * Every getter here returns the stored value as is, so an absent key comes back as null.
         * None of them substitute 0 or an empty list the way getters in other beans do.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryId() {
            return category_id;
        }

        public void setCategoryId(String category_id) {
            this.category_id = category_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public Integer getPublishTime() {
            return publish_time;
        }

        public void setPublishTime(Integer publish_time) {
            this.publish_time = publish_time;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        /**
         * Boxed Integer. Unboxing a null result into int throws NullPointerException.
         */
        public Integer getIsCollect() {
            return is_collect;
        }

        public void setIsCollect(Integer is_collect) {
            this.is_collect = is_collect;
        }

        public List<?> getRelateStocks() {
            return relate_stocks;
        }

        public void setRelateStocks(List<?> relate_stocks) {
            this.relate_stocks = relate_stocks;
        }

        public List<?> getThumbImg() {
            return thumb_img;
        }

        public void setThumbImg(List<?> thumb_img) {
            this.thumb_img = thumb_img;
        }

        public Integer getHot() {
            return hot;
        }

        public void setHot(Integer hot) {
            this.hot = hot;
        }
    }
}
