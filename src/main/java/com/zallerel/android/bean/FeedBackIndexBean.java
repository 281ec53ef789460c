/*
 * Response with a top-level integer time and, in data, a list of tag strings; both are public.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

public class FeedBackIndexBean extends HttpResponse {
    public int time;
    public DataBean data;

    public static class DataBean {
        public List<String> tag;
    }
}
