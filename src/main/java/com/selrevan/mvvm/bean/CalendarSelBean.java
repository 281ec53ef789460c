/*
 * Response whose data carries a list of country strings and a list of start integers.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

public class CalendarSelBean extends HttpResponse {
    public DataBean data;
    public static class DataBean{
        public List<String> country;
        public List<Integer> start;
    }
}
