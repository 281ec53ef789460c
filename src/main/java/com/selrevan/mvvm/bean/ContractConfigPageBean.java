/*
 * Response whose data holds a page of records. Each record is mostly strings plus BigDecimal price
 * and preClose, with getters that supply defaults or derived values.
 */
package com.selrevan.mvvm.bean;

import java.math.BigDecimal;
import java.util.List;

public class ContractConfigPageBean extends HttpResponse {
    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String addTime;
            public String createId;
            public String createTime;
            public String currency;
            public String fee;
            public String followId;
            public String id;
            public String isFollow;
            public String name;
            public String openTimeJson;
            public BigDecimal preClose;
            public BigDecimal price;
            public String productType;
            public String showClient;
            public String symbol;
            public String tieHand;
            public String type;
            public String updateId;
            public String updateTime;
            public String url;
            public String weight;

            public int getProductType() {
                // A null productType becomes 0, and "3" becomes 3. A non-numeric string makes
                // Integer.parseInt throw NumberFormatException.
                return productType == null ? 0 : Integer.parseInt(productType);
            }

            public long curTime = 0;

            public String getIsFollow() {
                return isFollow == null ? "0" : isFollow;
            }

            public BigDecimal getBigPriceSubPreClose() {
                // Returns price minus preClose only when both are present and price is not equal
                // to BigDecimal.ZERO; otherwise it returns null. For example, price 105.50 and
                // preClose 100.00 give 5.50.
                if (price != null && preClose != null && !price.equals(BigDecimal.ZERO)) {
                    return price.subtract(preClose);
                }
                return null;
            }
        }
    }
}
