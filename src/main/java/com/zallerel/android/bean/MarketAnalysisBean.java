/*
 * Response whose data holds eleven integer counts, each named after a percentage range. The range
 * boundaries and whether they overlap are not defined in code.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class MarketAnalysisBean extends HttpResponse  {

    /**
     * code : 200
     * msg : 操作成功
     * data : {"minusTenToMinusSevenPercent":15,"greaterThanTenPercent":0,"lessThanMinusTenPercent":67,"minusSevenToMinusFivePercent":6,"zeroPercent":11,"minusFiveToMinusTwoPercent":20,"twoToFivePercent":4,"zeroToTwoPercent":13,"sevenToTenPercent":0,"minusTwoToZeroPercent":18,"fiveToSevenPercent":0}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * minusTenToMinusSevenPercent : 15
         * greaterThanTenPercent : 0
         * lessThanMinusTenPercent : 67
         * minusSevenToMinusFivePercent : 6
         * zeroPercent : 11
         * minusFiveToMinusTwoPercent : 20
         * twoToFivePercent : 4
         * zeroToTwoPercent : 13
         * sevenToTenPercent : 0
         * minusTwoToZeroPercent : 18
         * fiveToSevenPercent : 0
         */
        public int minusTenToMinusSevenPercent;
        public int greaterThanTenPercent;
        public int lessThanMinusTenPercent;
        public int minusSevenToMinusFivePercent;
        public int zeroPercent;
        public int minusFiveToMinusTwoPercent;
        public int twoToFivePercent;
        public int zeroToTwoPercent;
        public int sevenToTenPercent;
        public int minusTwoToZeroPercent;
        public int fiveToSevenPercent;
    }
}
