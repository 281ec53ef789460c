/*
 * Response whose data holds a captcha id and a url as plain public string fields.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class CaptchaBean extends HttpResponse {

    public DataBean data;

    public static class DataBean {
        public String id;
        public String url;
    }
}
