/*
 * Maps a list of index quotes. Each entry holds its name, code, previous close and live price,
 * plus client-side fields for the prior price, a socket refresh flag and the last update time. Its
 * three getters turn a null BigDecimal into ZERO.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.math.BigDecimal;
import java.util.List;

public class ProductIndexBean extends HttpResponse {
    public List<DataBean> data;

    public static class DataBean {
        /*
         *指数名称
         */
        public String name;
        /*
         *指数编码全大写
         */
        public String code;
        /*
         *昨收
         */
        public BigDecimal preClose;
        /*
         *实时价格
         */
        public BigDecimal price;
        /*
         *旧的实时价格
         */
        public BigDecimal priceOld;
        /*
         *是否WS变动
         */
        public boolean wsRefresh;
        /*
         *最后更新时间
         */
        public long curTime = 0;

        /**
         * These getters default to ZERO, but the fields are public, so reading preClose, price or
         * priceOld directly can still give null.
         */
        public BigDecimal getPreClose() {
            return preClose == null ? BigDecimal.ZERO : preClose;
        }

        public BigDecimal getPrice() {
            return price == null ? BigDecimal.ZERO : price;
        }

        public BigDecimal getPriceOld() {
            return priceOld == null ? BigDecimal.ZERO : priceOld;
        }
    }
}
