/*
 * Response whose data holds two version strings, an int enforce value, app_address and content.
 */
package com.selrevan.mvvm.bean;

public class VersionBean extends HttpResponse {
    public DataBean data;

    public static class DataBean {
        public String shelves_ver;
        public String app_ver;
        public int enforce;
        public String app_address;
        public String content;
    }
}
