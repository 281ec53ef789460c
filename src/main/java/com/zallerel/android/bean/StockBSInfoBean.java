/*
 * Maps five sell levels (s1 to s5) and five buy levels (b1 to b5) of an order book. Each level is
 * an S1Bean holding price and volume as strings. Every getter replaces a missing level with a new
 * empty S1Bean, so callers never get null. That placeholder is not stored, so each call creates a
 * fresh one with null price and volume.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.utils.EmptyChecker;

import java.math.BigDecimal;

public class StockBSInfoBean extends HttpResponse {


    public DataBean data;

    public static class DataBean {
        public S1Bean s1;//卖1
        public S1Bean s2;//卖2
        public S1Bean s3;//卖3
        public S1Bean s4;//卖4
        public S1Bean s5;//卖5
        public S1Bean b1;//买1
        public S1Bean b2;//买2
        public S1Bean b3;//买3
        public S1Bean b4;//买4
        public S1Bean b5;//买5

        public S1Bean getB1() {
            return b1 == null ? new S1Bean() : b1;
        }

        public S1Bean getB2() {
            return b2 == null ? new S1Bean() : b2;
        }

        public S1Bean getB3() {
            return b3 == null ? new S1Bean() : b3;
        }

        public S1Bean getB4() {
            return b4 == null ? new S1Bean() : b4;
        }

        public S1Bean getB5() {
            return b5 == null ? new S1Bean() : b5;
        }

        public S1Bean getS1() {
            return s1 == null ? new S1Bean() : s1;
        }

        public S1Bean getS2() {
            return s2 == null ? new S1Bean() : s2;
        }

        public S1Bean getS3() {
            return s3 == null ? new S1Bean() : s3;
        }

        public S1Bean getS4() {
            return s4 == null ? new S1Bean() : s4;
        }

        public S1Bean getS5() {
            return s5 == null ? new S1Bean() : s5;
        }

        public static class S1Bean {
            public String code;
            public int day;
            public int type; //"type": 1  1-卖出  2-买入
            public String price;
            public String volume;
            public String time;

            /**
             * Set when the object is created, so it records when the level was built or parsed,
             * not a time taken from the payload.
             */
            public long currentTimeMillis = System.currentTimeMillis();

            public BigDecimal getPrice() {
                // A string that EmptyChecker reports as empty gives ZERO. Otherwise it is parsed
                // exactly, e.g. "247.800000" keeps its six decimals. A non-numeric string makes
                // new BigDecimal throw NumberFormatException.
                return EmptyChecker.isEmpty(this.price) ? BigDecimal.ZERO : new BigDecimal(this.price);
            }

            /**
             * Same rule as getPrice. An empty placeholder level therefore shows ZERO for both
             * price and volume.
             */
            public BigDecimal getVolume() {
                return EmptyChecker.isEmpty(this.volume) ? BigDecimal.ZERO : new BigDecimal(this.volume);
            }
        }
    }
}
