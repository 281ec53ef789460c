package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.math.BigDecimal;

public class StockTrendsBean extends HttpResponse {


    public DataBean data;

    /**
     * Values keep the raw server f-number names; the comment above each one gives its meaning.
     */
    public static class DataBean {
        /*
         *开盘 7 天未刷新显示为“-”
         */
        public BigDecimal f44;
        /*
         *最高 7 天未刷新显示为“-”
         */
        public BigDecimal f45;
        /*
         *最低 7 天未刷新显示为“-”
         */
        public BigDecimal f46;
        /*
         *市盈率 7 天未刷新显示为“-”
         */
        public BigDecimal f152;
        /*
         *市销率 7 天未刷新显示为“-”
         */
        public BigDecimal f60;
        /*
         *成交量（手） 实时刷新
         */
        public String f47;
        /*
         *成交额（元） 实时刷新
         */
        public String f48;
        /*
         *平均价 实时刷新
         */
        public String f49;
        /*
         *领涨股 7 天未刷新显示为“-”
         */
        public String f174;
        /*
         *每股收益：profit_per_stock 7 天未刷新显示为“-”
         */
        public String profit_per_stock;
        /*
         *每股净资产：interest_per_stock  7 天未刷新显示为“-”
         */
        public String interest_per_stock;
        /*
         *换手率 实时刷新
         */
        public String f168;
        /*
         *净资产收益率 7 天未刷新显示为“-”
         */
        public String year_ratio;
        /*
         *领跌股 7 天未刷新显示为“-”
         */
        public String f175;
        /*
         *总股本 实时刷新
         */
        public String f84;
        /*
         *流通股 实时刷新
         */
        public String f85;
        /*
         *市盈 动态 实时刷新
         */
        public String beta;
        /*
         *股息率 7 天未刷新显示为“-”
         */
        public String dr;
        /*
         *市销 动态 实时刷新
         */
        public String vol_per_tm;
        /*
         *买入量 实时刷新
         */
        public String f161;
        /*
         *卖出量 实时刷新
         */
        public String f162;
        /*
         *买出价 实时刷新
         */
        public String f71;
        /*
         * 五档 实时刷新
         */
        public String f116;
        /*
         *换股率 7 天未刷新显示为“-”
         */
        public String f117;
        /**
         * No description is given for this field.
         */
        public String f171;
        /**
         * Shows "-" until a time arrives, because the initializer below sets it first.
         */
        public String f189;//A股：港时间      美股：美东时间
        /*
         * 买（A股服务器时间，美股美东时间 ）
         */
        public String f162_1;
        /*
         * 卖（A股服务器时间，美股美东时间 ）
         */
        public String f167_1;
        /*
         * 买（美东时间，东八时间）
         */
        public String f167;
        /*
         * 卖（美东时间，东八时间 ）
         */
        public String f50;
        /*
         * 买（美东时间，东八时间）
         */
        public String f51;
        /*
         * 卖（东八时间，美东时间 ）
         */
        public String f52;
        /*
         * 买（东八时间，美东时间 ）
         */
        public int f279;
        public int f294;
        /**
         * May be null; getClose then returns 0.
         */
        public NewPriceBean newPrice;//最后的成交价   主板 等价于 close
        /**
         * Null when there is no pre-market data.
         */
        public PreMarketPriceBean preMarketPrice;//盘前数据

        public static class PreMarketPriceBean {
            public String code;
            public BigDecimal price;
            /**
             * The bean only says the value is 0 or 1.
             */
            public int productType;//0 1
            public long hideTime;
            public long timestamp;
            public String createAt;
            public String timezone;
        }

        public static class NewPriceBean {
            public String code;
            public BigDecimal price;
            public long timeStamp;

            public float getClose() {
                return price == null ? 0 : price.floatValue();
            }
        }

        {
            // Runs before the parser fills fields, so f189 stays "-" only when the key is absent.
            f189 = "-";
        }
    }
}
