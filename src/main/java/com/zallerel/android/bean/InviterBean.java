/*
 * Response whose data holds only the nickname of the inviter, as a public string.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class InviterBean extends HttpResponse {

    public DataBean data;

    public static class DataBean {
        public String inviter_nickname;
    }
}
