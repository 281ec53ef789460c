/*
 * Holds one real-time quote push as a list of DataDTO entries, one per instrument, each carrying
 * price, previous close and other market figures read from the response. Several getters turn a
 * missing number into 0 so views can format it without null checks, while the BigDecimal helpers
 * derive the change from the previous close. Each entry also has three public fields that no
 * method here reads. They keep the last update time, a refresh flag and the prior price alongside
 * the payload.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * 实时报价的对象
 */
public class MarketStockSSEBean extends HttpResponse {
    /**
     * One entry per instrument. It stays null if the response has no data array.
     */
    public List<DataDTO> data;

    /**
     * The payload fields are private and reached only through the getters below. Getters differ in
     * how they treat null, so pick the one whose null or zero behaviour the caller needs.
     */
    public static class DataDTO {
        private Double chf;
        private String code;
        private String currency;
        private Double dtsy;
        private Object exchangeId;
        private Double hs;
        private String image;
        /**
         * Each inner list is one row of float values. Nothing here checks how long a row is or
         * what order its values come in.
         */
        private List<List<Float>> kline;
        private Double lb;
        private Object market;
        private String name;
        private Double preClose;
        private Double price;
        private Integer scale;
        private Object symbol;
        private Object trade;
        private Double turnover;
        private String type;
        private Integer up;
        private Integer uptime;
        private List<GlobalDownData.ViewVoListDTO> viewVoList;
        private Double zf;

        /**
         * Unlike the payload fields, these three are public with no getters, so callers read and
         * write them directly. curTime and priceOld start at 0 until something assigns them.
         */
        public long curTime = 0;//最后一次更新时间
        public boolean wsRefresh;//是否更新
        public double priceOld = 0d;//旧的价格

        /**
         * Keeps null when the price is missing, unlike getPrice, which gives 0d.
         * BigDecimal.valueOf goes through Double.toString, so a price of 0.1 becomes exactly 0.1,
         * not its binary expansion.
         */
        public BigDecimal getBigPrice() {
            if (price == null) {
                return null;
            } else {
                return BigDecimal.valueOf(price);
            }
        }

        /**
         * 大数-昨收
         */
        public BigDecimal getBigPriceSubPreClose() {
            // A price of exactly 0 is treated like a missing one and also yields null. Example:
            // price 10.5 and preClose 10.2 give 0.3, price 0 and preClose 9.8 give null rather
            // than -9.8.
            if (price == null || preClose == null || price == 0) {
                return null;
            } else {
                return BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(preClose));
            }
        }

        public Double getChf() {
            return chf;
        }

        public String getCode() {
            return code;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * dtsy, hs, lb, preClose, price, turnover and zf all map null to 0d in their getters. chf,
         * scale, up and uptime pass null through unchanged.
         */
        public Double getDtsy() {
            return dtsy == null ? 0d : dtsy;
        }

        public Object getExchangeId() {
            return exchangeId;
        }

        public Double getHs() {
            return hs == null ? 0d : hs;
        }

        public String getImage() {
            return image;
        }

        public List<List<Float>> getKline() {
            return kline;
        }

        public Double getLb() {
            return lb == null ? 0d : lb;
        }

        public Object getMarket() {
            return market;
        }

        public String getName() {
            return name;
        }

        public Double getPreClose() {
            return preClose == null ? 0d : preClose;
        }

        public Double getPrice() {
            return price == null ? 0d : price;
        }

        /**
         * Same rule as getBigPriceSubPreClose, but it returns BigDecimal.ZERO instead of null.
         * Callers can then do arithmetic without a null check, though they cannot tell a missing
         * price from a real zero change.
         */
        public BigDecimal getPriceSubPreClose() {
            if (price == null || preClose == null || price == 0) {
                return BigDecimal.ZERO;
            } else {
                return BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(preClose));
            }
        }

        public Integer getScale() {
            return scale;
        }

        public Object getSymbol() {
            return symbol;
        }

        public Object getTrade() {
            return trade;
        }

        public Double getTurnover() {
            return turnover == null ? 0d : turnover;
        }

        public String getType() {
            return type;
        }

        /**
         * type转为int，无法解析时返回0
         */
        public int getTypeInt() {
            // Any parse failure yields 0, including a null type (NumberFormatException) and text
            // such as "A1". So 0 also stands for an unparsable value. Example: "12" gives 12.
            try {
                return Integer.parseInt(type);
            } catch (Exception e) {
                return 0;
            }
        }

        public Integer getUp() {
            return up;
        }

        public Integer getUptime() {
            return uptime;
        }

        public List<GlobalDownData.ViewVoListDTO> getViewVoList() {
            return viewVoList;
        }

        public Double getZf() {
            return zf == null ? 0d : zf;
        }

        public void setChf(Double chf) {
            this.chf = chf;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDtsy(Double dtsy) {
            this.dtsy = dtsy;
        }

        public void setExchangeId(Object exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setHs(Double hs) {
            this.hs = hs;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setKline(List<List<Float>> kline) {
            this.kline = kline;
        }

        public void setLb(Double lb) {
            this.lb = lb;
        }

        public void setMarket(Object market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreClose(Double preClose) {
            this.preClose = preClose;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setScale(Integer scale) {
            this.scale = scale;
        }

        public void setSymbol(Object symbol) {
            this.symbol = symbol;
        }

        public void setTrade(Object trade) {
            this.trade = trade;
        }

        public void setTurnover(Double turnover) {
            this.turnover = turnover;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUp(Integer up) {
            this.up = up;
        }

        public void setUptime(Integer uptime) {
            this.uptime = uptime;
        }

        public void setViewVoList(List<GlobalDownData.ViewVoListDTO> viewVoList) {
            this.viewVoList = viewVoList;
        }

        public void setZf(Double zf) {
            this.zf = zf;
        }
    }
}
