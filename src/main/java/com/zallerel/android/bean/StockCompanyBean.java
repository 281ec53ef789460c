/*
 * Maps a company profile response: registration, management, business scope, location and
 * introduction, each in a plain and an en-prefixed version. There are no getters or defaults, and
 * every field is a String.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class StockCompanyBean extends HttpResponse {

    public DataBean data;

    public static class DataBean {

        public String id;
        public String createTime;
        public String updateTime;
        public String code;
        public String stockId;
        public String name;
        public String enName;
        public String type;
        public String chairman;
        public String secretary;
        public String manager;
        /**
         * Figures such as regCapital, employees and setupDate are also Strings. They must be
         * parsed before any arithmetic or date handling.
         */
        public String regCapital;
        public String setupDate;
        public String employees;
        public String office;
        public String website;
        public String enOffice;
        public String enChairman;
        public String businessScope;
        public String enBusinessScope;
        public String lang;
        public String enMainBusiness;
        public String enProvince;
        public String mainBusiness;
        public String introduction;
        public String enIntroduction;
        public String enCity;
        public String city;
        public String province;
    }
}
