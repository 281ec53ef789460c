/*
 * Response holding a list of DataDTO entries, each with accid, avatar, a create_time string,
 * nickname and an Integer userId.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

public class NewFriendListBean extends HttpResponse{


    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * accid is a String, separate from the Integer userId.
         */
        private String accid;
        private String avatar;
        /**
         * create_time stays a raw String, and no parsing into a time value happens here.
         */
        private String create_time;
        private String nickname;
        /**
         * userId is already camelCase, while create_time is exposed through getCreateTime and
         * setCreateTime.
         */
        private Integer userId;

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

        public String getCreateTime() {
            return create_time;
        }

        public void setCreateTime(String create_time) {
            this.create_time = create_time;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
