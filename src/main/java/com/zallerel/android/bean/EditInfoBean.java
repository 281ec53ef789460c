/*
 * Response whose data carries an account id, nickname, avatar and an integer status; status codes
 * are not interpreted here.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

public class EditInfoBean extends HttpResponse {

    public DataBean data;

    public static class DataBean {
        public long id;
        public String nickname;
        public String avatar;
        public int status;
    }
}
