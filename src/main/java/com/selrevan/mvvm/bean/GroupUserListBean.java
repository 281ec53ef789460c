/*
 * Parsed page of a group's members. Each DataDTO carries type besides the server's fields, so the
 * member list can mix member rows with the add and remove tiles it builds itself.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

/**
 * Response holding one page of a group's members.
 */
public class GroupUserListBean extends HttpResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One member. type is not sent by the server: 1 (the default) is a member row, while the
     * member list adds 2 (add member) and 3 (remove member) tiles itself.
     */
    public static class DataDTO {
        /**
         * Public and set to 1 at construction, so any DataDTO made with new is a member row until
         * type is changed.
         */
        public int type = 1;
        private String accid;
        private String avatar;
        private String nickname;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
