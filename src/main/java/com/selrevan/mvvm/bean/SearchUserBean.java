/*
 * Parsed reply for one user: data holds the user's id, accid, profile and friend state as Strings,
 * read and set through getters and setters.
 */
package com.selrevan.mvvm.bean;

/**
 * Response for a user found by id; the add-friend reply has the same shape.
 */
public class SearchUserBean extends HttpResponse {
    /**
     * Null when the reply carries no user.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * is_friend is "1" when the user is already a friend and "0" otherwise.
     */
    public static class DataDTO {
        private String id;
        private String accid;
        private String avatar;
        private String nickname;
        /**
         * A String, so test it with "1".equals(getIs_friend()) rather than as a number; that test
         * is also false when the field is null.
         */
        private String is_friend;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getIs_friend() {
            return is_friend;
        }

        public void setIs_friend(String is_friend) {
            this.is_friend = is_friend;
        }
    }
}
