/*
 * Maps one instrument's detail: identity, exchange, prices, trading mode, category and several
 * switches and counts. The codes for indexShow, category, tradeMode and transaction are listed in
 * the comment below. Four getters give defaults for boxed fields that may be absent.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.io.Serializable;
import java.math.BigDecimal;

public class StockInfoBean extends HttpResponse {

    public DataBean data;

    //indexShow 1 -> 指数 0 -> 产品
    //category 3 ->外汇 2->指数 1->股票
    //tradeMode  2 -》INDEX 其他->PRODUCT
    //transaction 1-> 24小时 2=交易时间内

    public static class DataBean implements Serializable {

        public String id;
        public String createTime;
        public String updateTime;
        public String code;
        public String name;
        public String image;
        public String exchangeId;//交易所代码
        public String exchangeName;//交易所
        /**
         * Stored as text, and read through getTransaction so that a missing value gets a default.
         */
        public String transaction;
        public String symbol;//市场名称
        public String marketCode;
        public String openPrice;
        public String highPrice;
        public String lowPrice;
        public BigDecimal price;//价格
        public BigDecimal preClose;//昨收
        public String area;
        public String financeType;//金融分类
        public Integer tradeMode;//交易模式
        public int buySwitch;
        public int category;//类别   3 ->外汇 2->指数 1->股票
        public int type;//类型  0 ->指数   1->股票
        //交易时间
        public Object tradeTime;
        public String currency;
        public int statue;
        public int trade;
        public int indexShow;//是否为指数
        public int weight;

        public Integer totalNum;
        public Integer nightNum;
        public int transactionAuth;
        //未开通=0;已开通CBBC=1;已开通衍生品=2;已开通交叉=3;
        public Integer futuresType;
        public String datasourceCode;

        /**
         * Null maps to 0, which the comment above lists as not opened. getNightNum and getTotalNum
         * also map null to 0.
         */
        public Integer getFuturesType() {
            return futuresType == null ? 0 : futuresType;
        }

        public Integer getNightNum() {
            return nightNum == null ? 0 : nightNum;
        }

        public Integer getTotalNum() {
            return totalNum == null ? 0 : totalNum;
        }

        /**
         * A missing value is treated as "2", the same as an explicit "2". Example: null gives "2"
         * and "1" stays "1".
         */
        public String getTransaction() {
            return transaction == null ? "2" : transaction;
        }
    }
}
