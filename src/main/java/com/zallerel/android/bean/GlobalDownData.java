/*
 * Serializable group record with id, name, status, weight and an untyped financeIndices, holding a
 * list of ViewVoListDTO quote rows. Each row keeps price and preClose as nullable Doubles, and
 * reads them two ways. getPrice and getPreClose turn null into 0, while the BigDecimal getters
 * return null so that a missing value can be told apart. Many row fields are typed Object because
 * the sample shows the same keys as both numbers and strings. wsRefresh, curTime, priceOld and
 * indexName do not appear in the sample payload and are set by client code directly.
 */
package com.zallerel.android.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GlobalDownData implements Serializable {
    /**
     * id : 1
     * name : FTSE 100 Index
     * viewVoList : [{"code":"FTSE","name":"FTSE 100","market":"HKG","type":"index_cfi","chf":0,"preClose":0,"price":0,"hs":0,"scale":0,"trade":0,"turnover":"0","zf":"0","symbol":"FTSE 100","currency":"","dtsy":0,"lb":"0","exchangeId":"","up":null,"uptime":null,"image":"https://www.google.com/images/branding/product/ico/googleg_lodp.ico","kline":0}]
     * status : 1
     * weight : 1
     * financeIndices : {}
     */
    private String id;
    private String name;
    private List<ViewVoListDTO> viewVoList;

    /**
     * Typed Object, and the sample shows an empty JSON object, so callers must check the runtime
     * type before using it.
     */
    public Object getFinanceIndices() {
        return financeIndices;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public List<ViewVoListDTO> getViewVoList() {
        return viewVoList;
    }

    public Integer getWeight() {
        return weight;
    }

    /**
     * Declaring these after the getters makes no difference in Java; they stay nullable Integers
     * and are returned unboxed as is.
     */
    private Integer status;
    private Integer weight;

    public void setFinanceIndices(Object financeIndices) {
        this.financeIndices = financeIndices;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setViewVoList(List<ViewVoListDTO> viewVoList) {
        this.viewVoList = viewVoList;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    private Object financeIndices;



    /**
     * The nested class must also be Serializable, or serializing a GlobalDownData whose viewVoList
     * holds rows would fail.
     */
    public  static class ViewVoListDTO implements Serializable{

        /**
         * Public with no accessor and false by default; only code outside this class sets or reads
         * it.
         */
        public boolean wsRefresh;

        public BigDecimal getBigPrePrice() {
            // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather
            // than its long binary expansion.
            return preClose == null ? null : BigDecimal.valueOf(preClose);
        }

        public BigDecimal getBigPrice() {
            return price == null ? null : BigDecimal.valueOf(price);
        }

        public BigDecimal getBigPriceSubPreClose() {
            // Returns null when either value is missing or when price is exactly 0. Price 12.5
            // with preClose 12.0 gives 0.5, while price 0 gives null even if preClose is set. A
            // zero preClose is not excluded.
            return price == null || preClose == null || price == 0 ? null : BigDecimal.valueOf(price).subtract(BigDecimal.valueOf(preClose));
        }



        /**
         * code : FTSE
         * name : FTSE 100
         * market : HKG
         * type : index_cfi
         * chf : 0
         * preClose : 0.0
         * price : 0.0
         * hs : 0
         * scale : 0
         * trade : 0
         * turnover : 0
         * zf : 0
         * symbol : FTSE 100
         * currency :
         * dtsy : 0
         * lb : 0
         * exchangeId :
         * up : null
         * uptime : null
         * image : https://www.google.com/images/branding/product/ico/googleg_lodp.ico
         * kline : 0
         */
        public String indexName="";
        private Object chf;
        /**
         * curTime and priceOld start at 0 and have no setters; client code writes them directly.
         */
        public long curTime=0;
        private String code;
        public double priceOld=0;
        private String name;
        private String market;
        private String type;
        /**
         * Boxed so that an absent price stays null; the plain getters hide that by returning 0.
         */
        private Double preClose;
        private Double price;
        private Object hs;
        private Integer scale;
        private Integer trade;
        private Object turnover;
        private Object zf;
        private String symbol;
        private String currency;
        private Object dtsy;
        private Object lb;
        private Object exchangeId;
        private Integer up;
        private Object uptime;
        private String image;
        private Object kline;

        public Object getChf() {
            return chf;
        }

        public String getCode() {
            // Concatenation turns a null code into the text "null", so this getter never returns
            // null.
            return code+"";
        }

        public String getCurrency() {
            return currency;
        }

        public Object getDtsy() {
            return dtsy;
        }

        public Object getExchangeId() {
            return exchangeId;
        }

        public Object getHs() {
            return hs;
        }

        public String getImage() {
            return image;
        }

        public String getIndexName() {
            return indexName;
        }

        public int getItemType() {

            // Every row reports -1, whatever its fields hold.
            return -1;
        }

        public Object getKline() {
            return kline;
        }

        public Object getLb() {
            return lb;
        }

        public String getMarket() {
            return market;
        }

        public String getName() {
            return name+"";
        }

        public Double getPreClose() {
            // Null becomes 0.0, so a caller cannot tell a missing close from a real zero;
            // getBigPrePrice keeps that difference.
            return preClose==null?0:preClose;
        }

        public Double getPrice() {
            // Same null-to-0.0 rule as getPreClose; getBigPrice and getBigPriceSubPreClose still
            // see the raw null.
            return price==null?0:price;
        }

        public Integer getScale() {
            return scale;
        }

        public String getSymbol() {
            return symbol;
        }

        public Integer getTrade() {
            return trade;
        }

        public Object getTurnover() {
            return turnover;
        }

        public String getType() {
            return type;
        }

        public Integer getUp() {
            return up;
        }

        public Object getUptime() {
            return uptime;
        }

        public Object getZf() {
            return zf;
        }


        public void setChf(Object chf) {
            this.chf = chf;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDtsy(Object dtsy) {
            this.dtsy = dtsy;
        }

        public void setExchangeId(Object exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setHs(Object hs) {
            this.hs = hs;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setKline(Object kline) {
            this.kline = kline;
        }

        public void setLb(Object lb) {
            this.lb = lb;
        }

        public void setMarket(String market) {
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

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setTrade(Integer trade) {
            this.trade = trade;
        }

        public void setTurnover(Object turnover) {
            this.turnover = turnover;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUp(Integer up) {
            this.up = up;
        }

        public void setUptime(Object uptime) {
            this.uptime = uptime;
        }

        public void setZf(Object zf) {
            this.zf = zf;
        }



    }


}
