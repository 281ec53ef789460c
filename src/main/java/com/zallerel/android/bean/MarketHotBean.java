/*
 * Response listing named groups, each with a type string and a PriceBean list. getType turns that
 * string into an int for callers.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;
import com.selrevan.mvvm.bean.PriceBean;

import java.util.ArrayList;

public class MarketHotBean extends HttpResponse {

    public ArrayList<DataBean> data;

    public static class DataBean {
        public String name;
        public String type;
        /**
         * Starts as an empty list, so a group built in code without rows iterates safely.
         */
        public ArrayList<PriceBean> list = new ArrayList<>();

        public int getType() {
            try {
                // "3" gives 3, while null, "abc" or " 3" make parseInt throw, and the catch
                // returns 0; a real type 0 therefore looks the same as a bad value.
                return Integer.parseInt(type);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
