/*
 * Parsed profile reply: data holds a friend's ids, names, description and block state, all as
 * Strings read and set through getters and setters.
 */
package com.selrevan.mvvm.bean;

/**
 * Response with a friend's profile: the shown names, the remark and whether the user blocked them.
 */
public class UserInfoBean extends HttpResponse {
    /**
     * Null when the reply has no profile.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Getters keep the server's snake_case names for user_id and is_blocked; is_blocked is "1"
     * when blocked.
     */
    public static class DataDTO {
        /**
         * id and user_id are separate fields, each read through its own getter.
         */
        private String id;
        private String avatar;
        private String nickname;
        private String user_id;
        private String remark;
        private String desc;
        /**
         * A String, so test it with "1".equals(getIs_blocked()), which also gives false when the
         * field is null.
         */
        private String is_blocked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIs_blocked() {
            return is_blocked;
        }

        public void setIs_blocked(String is_blocked) {
            this.is_blocked = is_blocked;
        }
    }
}
