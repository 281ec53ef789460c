/*
 * Response whose data holds two strings, url and fullurl.
 */
package com.selrevan.mvvm.bean;

public class UpLoadBean extends HttpResponse {
    public DataBean data;

    public static class DataBean {
        public String url;
        public String fullurl;
    }

}
