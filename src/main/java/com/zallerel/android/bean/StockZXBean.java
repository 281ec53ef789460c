/*
 * data holds one page: the content entries plus the paging values last and totalElements.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

/**
 * news/stock-news-list/<code>: one page of the news about an instrument.
 */
public class StockZXBean extends HttpResponse {
    public DataBean data;

    public static class DataBean {
        public List<ContentBean> content;
        public boolean last;
        public int totalElements;

        public static class ContentBean {
            /**
             * A primitive long, so an absent id reads as 0.
             */
            public long id;
            public String title;
            public String source;
            /**
             * pushTime is kept as text.
             */
            public String pushTime;
        }
    }
}
