/*
 * Response holding a list of messages, each with an id, title, content, sender id, creation time
 * and a nested DatasBean that carries only the avatar.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

public class MsgBean extends HttpResponse {

    /**
     * An int, unlike the String create_time on each message.
     */
    public int time;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String title;
        public String content;
        public String user_id;
        public String create_time;
        public DatasBean datas;

        public static class DatasBean {

            //用户头像
            public String avatar;
        }
    }

}
