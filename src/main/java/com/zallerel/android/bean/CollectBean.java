/*
 * Response listing saved items as DataBean rows with ids, title, summary, thumbnail, source and
 * publish times. Each row works out a grouping key lazily from its publish time and caches it in
 * groupName.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.utils.AppUtils;

import java.util.ArrayList;

public class CollectBean extends HttpResponse {

    public ArrayList<DataBean> data;

    public static class DataBean {
        public long id;
        public long c_id;
        public long h_id;
        public String title;
        public String summary;
        public String thumb_img;
        public long create_time;
        public long publish_time;
        public String publish_time_text;
        /**
         * A per-row selection flag that starts false and comes from no server field shown here.
         */
        public boolean check = false;
        public String source;
        public String groupName;

        public String getGroupName() {
            //自定义方法用于分组
            if (null == groupName) {
                // The grouping key is the first 10 characters of the text, so "abcdefghijkl"
                // groups as "abcdefghij"; shorter or null text falls to the numeric time.
                if (null != publish_time_text && publish_time_text.length() >= 10) {
                    groupName = publish_time_text.substring(0, 10);
                } else {
                    // The format of this fallback key depends on AppUtils.formatDate, so rows
                    // grouped by text and by number match only if both formats agree.
                    groupName = AppUtils.formatDate(publish_time);
                }
            }
            // The key is cached once it is set, so later changes to the publish fields do not
            // regroup the row unless groupName is reset to null.
            return groupName;
        }
    }
}
