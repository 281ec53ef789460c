/*
 * Response whose data holds a single is_selected flag.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class SelectStateBean extends HttpResponse {
    public DataBean data;

    public static class DataBean {
        public int is_selected;//1选中  2未选中
    }
}
