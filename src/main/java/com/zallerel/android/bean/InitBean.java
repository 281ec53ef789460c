/*
 * Response carrying startup settings from the server as plain strings: protocol titles and URLs,
 * API addresses, a proxy id, tab settings, a share URL, an app key and other texts, plus a
 * navigation list. Nothing here parses or checks these values; callers read the public fields
 * directly.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.ArrayList;

/**
 * 系统初始化
 */
public class InitBean extends HttpResponse {

    public DataBean data;

    public static class DataBean {
        public String language;
        public String user_protocol_title;
        public String child_private_url;
        public String exchange_api;//异动提醒和主流/稀缺币提醒
        public String exchange_news_api;//头条财讯
        public String exchange_proxy_id;//头条财讯
        public String user_protocol_url;
        public String private_protocol_title;
        public String site_name;
        public String private_protocol_url;
        public String app_startup_prompt;
        public String app_market_tab;
        public String share_url;
        public String app_live_tab;
        public String app_calendar_tab;
        public String yx_app_key;
        public String plat_service;
        public String cancel_user;
        public String about_us;
        public String child_private_title;
        /**
         * Can be null when the response has no navigation; each entry gives a name, icons and
         * colors for normal and selected states, a url, app types and an extra string.
         */
        public ArrayList<Navigation> navigation;
        public static class Navigation {
            /**
             * An integer jump code whose values are not defined in this class.
             */
            public int jump_type;
            public String name;
            public String icon;
            public String sel_icon;
            public String color;
            public String sel_color;
            public String url;
            public String app_types;
            public String extend;
        }
    }
}
