/*
 * Maps a list of price bars. Each bar has a timestamp, symbol, period, open, high, low and close,
 * change figures, previous close, volume, turnover and average, all as BigDecimal. The getters
 * convert the chart values to float and long with null turned into 0.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StockDataBean extends HttpResponse {
    /**
     * Starts as an empty list when the object is constructed, so code that builds a StockDataBean
     * itself can add to it without a null check.
     */
    public ArrayList<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public long timestamp;
        public String symbol;
        //版块

        public String name;
        //维度
        public String period;

        //最新价
        public BigDecimal close;
        //最高
        public BigDecimal high;
        //最低
        public BigDecimal low;
        //开盘
        public BigDecimal open;

        //涨幅
        public BigDecimal chf;

        //换手率？
        public BigDecimal che;

        //昨收
        public BigDecimal preClose;

        //成交量
        public BigDecimal volume;

        //成交额
        public BigDecimal turnover;

        //均价
        public BigDecimal avg;

        public int count;

        public float getClose() {
            // floatValue can lose digits that the BigDecimal kept. Example: 247.800000 becomes
            // 247.8f.
            return close == null ? 0 : close.floatValue();
        }

        public float getHigh() {
            return high == null ? 0 : high.floatValue();
        }

        public float getLow() {
            return low == null ? 0 : low.floatValue();
        }

        public float getOpen() {
            return open == null ? 0 : open.floatValue();
        }

        public long getVolume() {
            // longValue drops the fraction. Example: a volume of 1234.9 gives 1234.
            return volume == null ? 0 : volume.longValue();
        }

    }
}
