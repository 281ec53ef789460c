/*
 * Maps the settings screen response: titled groups of ListBean rows. A row may hold a sub-list of
 * List2Bean links, an ItemBean switch with a key and an on or off value, and a switchOn flag.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingBean extends HttpResponse {
    public ArrayList<DataBean> data;

    public static class DataBean {
        public String title;
        public ArrayList<ListBean> list;

        public static class ListBean {
            public String href;
            public String front;
            public String name;
            public ArrayList<List2Bean> list;
            public ItemBean item;//开关
            public Boolean switchOn;//开关

            {
                // Runs on every construction of a ListBean, before any constructor body. An object
                // built this way starts with front as "" and switchOn as false instead of null.
                front = "";
                switchOn = false;
            }
        }
    }

    /**
     * Declared at the top level of SettingBean, not inside ListBean, though ListBean is the only
     * type here that refers to it.
     */
    public static class ItemBean {
        //0、推送规则；1、资料安全设置；2、黑名单
        public String key;
        //1、开启；0、关闭
        public int value;
    }

    public static class List2Bean implements Serializable {
        public String name;
        public String href;
    }

}
