/*
 * Carries one exchange price change from the socket feed. Its msg holds the price, previous close,
 * timestamp and a pre-market flag. The getters give a BigDecimal price with null turned into ZERO,
 * or double values for display.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.utils.DecimalUtils;

import java.math.BigDecimal;

/**
 * 交易所的价格实时变化的报文
 */
public class PriceWSBean extends WSBean {
    public MSGBean msg;

    public static class MSGBean {
        public BigDecimal preClose;
        public BigDecimal price;
        public long timeStamp;
        public boolean isPreMarketPrice;//true为盘前数据

        public BigDecimal getBigPrice() {
            return price == null ? BigDecimal.ZERO : price;
        }

        public double getPreClose() {
            // Returns 0 when DecimalUtils reports the value as zero, otherwise the doubleValue of
            // preClose.
            return DecimalUtils.INSTANCE.isZero(preClose) ? 0 : preClose.doubleValue();
        }

        public double getPrice() {
            // Same rule as getPreClose, applied to price.
            return DecimalUtils.INSTANCE.isZero(price) ? 0 : price.doubleValue();
        }
    }
}
