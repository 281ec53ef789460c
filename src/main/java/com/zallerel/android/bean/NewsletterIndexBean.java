/*
 * Maps the newsletter index response: a list of NavDTO navigation items and a list of category
 * entries typed as ProductCategoryBean.DataBean. The payload is reached through getData, and both
 * list getters return the stored lists directly, null when the key is absent.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.bean.ProductCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class NewsletterIndexBean extends HttpResponse {

    /**
     * content_type : file
     * content : xxx
     * data : {"nav":[{"name":"关注","icon":"icon","jumpType":2,"jumpUrl":"/strategy/1"},{"name":"群组","icon":"icon","jumpType":2,"jumpUrl":"/strategy/1"}],"category":[{"id":"1","name":"宏观情报","lang":"cn","sort":1},{"id":"2","name":"行业分析","lang":"cn","sort":2}]}
     * code : 200
     * msg : 宏观情报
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
        public List<NavDTO> nav;//导航 即关注 群组 item图标
        /**
         * Declared as ArrayList, not List, so its getter hands callers the concrete ArrayList
         * type.
         */
        public ArrayList<ProductCategoryBean.DataBean> category;

        public ArrayList<ProductCategoryBean.DataBean> getCategory() {
            return category;
        }

        public List<NavDTO> getNav() {
            return nav;
        }

        /**
         * One navigation icon. It holds a label, an icon reference and a jump target given by
         * jumpType and jumpUrl, as in the sample.
         */
        public static class NavDTO {

            /**
             * name : 关注
             * icon : icon
             * jumpType : 2
             * jumpUrl : /strategy/1
             */

            public String name;
            public String icon;
            /**
             * Boxed, so an absent key stays null.
             */
            public Integer jumpType;
            public String jumpUrl;
        }
    }
}
