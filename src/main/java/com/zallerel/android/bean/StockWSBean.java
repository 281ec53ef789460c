/*
 * Extends WSBean, so type and code sit beside msg. msg reuses the data types of the separate
 * answers for the order book, trades, quote table and candles.
 */
package com.zallerel.android.bean;

import java.util.ArrayList;

/**
 * A /topic/market/<code> message: the latest price, the order book, the latest trades, the quote
 * table and the current candle of each period.
 */
public class StockWSBean extends WSBean {
    public MsgBean msg;

    public static class MsgBean {
        public PriceBean price;
        public StockBSInfoBean.DataBean bs;
        /**
         * The latest trades, in the element type of StockTradeInfoBean's content.
         */
        public ArrayList<StockTradeInfoBean.DataBean.ContentBean> rmList;
        public StockTrendsBean.DataBean info;
        /**
         * Each period has its own field, and a period missing from a message stays null.
         */
        public StockDataBean.DataBean m1Kline;
        public StockDataBean.DataBean m5Kline;
        public StockDataBean.DataBean m15Kline;
        public StockDataBean.DataBean m30Kline;
        public StockDataBean.DataBean m60Kline;

        /**
         * Adds code to the candle fields of StockDataBean.DataBean, so the latest price carries
         * its instrument.
         */
        public static class PriceBean extends StockDataBean.DataBean {
            public String code;
        }
    }
}
