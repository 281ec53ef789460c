/*
 * Response listing past feedback entries, each with string id and creation time, tag, integer
 * type, content and a list of image strings that may be null.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.ArrayList;

public class FeedbackHistoryBean extends HttpResponse{
    public ArrayList<DataBean> data;

    public static class DataBean {
        public String create_time;
        public String id;
        public String tag;
        public int type;
        public String content;
        public ArrayList<String> images;
    }
}
