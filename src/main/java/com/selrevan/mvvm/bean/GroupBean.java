/*
 * Parsed list of the user's groups: the fields of HttpResponse plus data, with each group read and
 * set through getters and setters.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

/**
 * Response listing the groups the user is in.
 */
public class GroupBean extends HttpResponse {
    /**
     * Null when the response has no list; setData stores the given reference without copying it.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One group; any field may be null when the response omits it.
     */
    public static class DataDTO {
        private String tid;
        private String nickname;
        private String avatar;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
