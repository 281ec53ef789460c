/*
 * Maps one page of trade records: page metadata, sort flags given twice, and a content list of
 * ContentBean trades. The sample in the comment below shows the full shape.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.ArrayList;

public class StockTradeInfoBean extends HttpResponse {

    /**
     * data : {"totalPages":1,"totalElements":20,"last":true,"size":20,"content":[{"code":"hk-00001","day":0,"type":2,"price":"247.800000","volume":"1000","timeStamp":1580175180,"time":"05:53:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.800000","volume":"2000","timeStamp":1580175180,"time":"05:53:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580175600,"time":"06:00:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580175600,"time":"06:00:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"6000","timeStamp":1580195400,"time":"11:30:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"1000","timeStamp":1580195719,"time":"11:35:19"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"5000","timeStamp":1580195940,"time":"11:39:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580195940,"time":"11:39:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"2000","timeStamp":1580196060,"time":"11:41:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"7000","timeStamp":1580196480,"time":"11:48:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"3000","timeStamp":1580196540,"time":"11:49:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580196720,"time":"11:52:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"7000","timeStamp":1580196780,"time":"11:53:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580197080,"time":"11:58:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"2000","timeStamp":1580197080,"time":"11:58:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.800000","volume":"3000","timeStamp":1580197320,"time":"12:02:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.800000","volume":"2000","timeStamp":1580197380,"time":"12:03:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.800000","volume":"6000","timeStamp":1580218860,"time":"18:01:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.800000","volume":"6000","timeStamp":1580218860,"time":"18:01:00"}],"number":0,"sort":{"sorted":true,"unsorted":false,"empty":false},"numberOfElements":20,"pageable":{"offset":0,"pageSize":20,"unpaged":false,"sort":{"sorted":true,"unsorted":false,"empty":false},"pageNumber":0,"paged":true},"first":true,"empty":false}
     * code : 200
     * desc : 操作成功
     */

    public DataBean data;

    /**
     * In the sample, totalElements 20 with size 20 gives totalPages 1. Page number 0 is therefore
     * both first and last, so first and last are both true.
     */
    public static class DataBean {

        /**
         * totalPages : 1
         * totalElements : 20
         * last : true
         * size : 20
         * content : [{"code":"hk-00001","day":0,"type":2,"price":"247.800000","volume":"1000","timeStamp":1580175180,"time":"05:53:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.800000","volume":"2000","timeStamp":1580175180,"time":"05:53:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580175600,"time":"06:00:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580175600,"time":"06:00:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"6000","timeStamp":1580195400,"time":"11:30:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"1000","timeStamp":1580195719,"time":"11:35:19"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"5000","timeStamp":1580195940,"time":"11:39:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580195940,"time":"11:39:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"2000","timeStamp":1580196060,"time":"11:41:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"7000","timeStamp":1580196480,"time":"11:48:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"3000","timeStamp":1580196540,"time":"11:49:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580196720,"time":"11:52:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.600000","volume":"7000","timeStamp":1580196780,"time":"11:53:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"1000","timeStamp":1580197080,"time":"11:58:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.600000","volume":"2000","timeStamp":1580197080,"time":"11:58:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.800000","volume":"3000","timeStamp":1580197320,"time":"12:02:00"},{"code":"hk-00001","day":0,"type":2,"price":"247.800000","volume":"2000","timeStamp":1580197380,"time":"12:03:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.800000","volume":"6000","timeStamp":1580218860,"time":"18:01:00"},{"code":"hk-00001","day":0,"type":1,"price":"247.800000","volume":"6000","timeStamp":1580218860,"time":"18:01:00"}]
         * number : 0
         * sort : {"sorted":true,"unsorted":false,"empty":false}
         * numberOfElements : 20
         * pageable : {"offset":0,"pageSize":20,"unpaged":false,"sort":{"sorted":true,"unsorted":false,"empty":false},"pageNumber":0,"paged":true}
         * first : true
         * empty : false
         */

        public int totalPages;
        public int totalElements;
        public boolean last;
        public int size;
        public int number;
        /**
         * SortBeanX and PageableBean.SortBean are separate classes with the same three flags. One
         * maps the top-level sort and the other the sort inside pageable.
         */
        public SortBeanX sort;
        public int numberOfElements;
        /**
         * In the sample, page 0 with pageSize 20 starts at offset 0.
         */
        public PageableBean pageable;
        public boolean first;
        public boolean empty;
        /**
         * Starts as an empty list when the object is constructed, so rows can be added without a
         * null check.
         */
        public ArrayList<ContentBean> content = new ArrayList<>();

        public static class SortBeanX {
            /**
             * sorted : true
             * unsorted : false
             * empty : false
             */

            public boolean sorted;
            public boolean unsorted;
            public boolean empty;
        }

        public static class PageableBean {
            /**
             * offset : 0
             * pageSize : 20
             * unpaged : false
             * sort : {"sorted":true,"unsorted":false,"empty":false}
             * pageNumber : 0
             * paged : true
             */

            public int offset;
            public int pageSize;
            public boolean unpaged;
            public SortBean sort;
            public int pageNumber;
            public boolean paged;

            public static class SortBean {
                /**
                 * sorted : true
                 * unsorted : false
                 * empty : false
                 */

                public boolean sorted;
                public boolean unsorted;
                public boolean empty;
            }
        }

        /**
         * One trade. Its only constructor takes noData, so a ContentBean cannot be built in code
         * without choosing that flag.
         */
        public static class ContentBean {
            /**
             * code : hk-00001
             * day : 0
             * type : 2
             * price : 247.800000
             * volume : 1000
             * timeStamp : 1580175180
             * time : 05:53:00
             */

            public String code;
            public int day;
            /**
             * The sample has only the values 1 and 2, the same codes S1Bean's comment gives for
             * sell and buy.
             */
            public int type;
            /**
             * Kept as text, so the trailing zeros in values like "247.800000" stay until the
             * caller parses them.
             */
            public String price;
            public String volume;
            /**
             * A long in the payload, with a separate time string beside it.
             */
            public long timeStamp;
            public String time;

            /**
             * noData is not among the sample's keys. It is set only by the constructor.
             */
            public boolean noData;

            public ContentBean(boolean noData) {
                this.noData = noData;
            }

            /**
             * Parses the volume text and returns 0 on any failure. Example: "1000" gives 1000.0,
             * while null throws NullPointerException inside parseDouble and "abc" throws
             * NumberFormatException, and both are caught and give 0.
             */
            public double getVolume() {
                try {
                    double v = Double.parseDouble(volume);
                    return v;
                } catch (Exception e) {
                    return 0;
                }
            }
        }
    }
}
