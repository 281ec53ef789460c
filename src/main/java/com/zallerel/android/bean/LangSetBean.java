/*
 * Response listing the languages on offer, each with a display name, a sign code and a checked
 * flag. Callers read the public fields directly; nothing here makes sure that exactly one entry is
 * checked.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.ArrayList;

public class LangSetBean extends HttpResponse {

    /**
     * code : 200
     * msg : 操作成功
     * data : [{"name":"中文","sign":"zh-cn","checked":true},{"name":"Bahasa","sign":"id-id"},{"name":"ไทย","sign":"th-th"},{"name":"English","sign":"en-us"}]
     */

    public ArrayList<DataBean> data;

    public static class DataBean {
        /**
         * name : 中文
         * sign : zh-cn
         * checked : true
         */
        public String name;
        public String sign;
        /**
         * A primitive boolean that defaults to false when never set, so only entries explicitly
         * marked report true.
         */
        public boolean checked;
    }
}
