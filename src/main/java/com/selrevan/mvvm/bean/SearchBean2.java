/*
 * Parsed chat search reply: data holds two lists, friend and group, each with its own small DTO
 * type that is read and set through plain getters and setters.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

/**
 * Response of the chat search: the matching friends and the matching groups.
 */
public class SearchBean2 extends HttpResponse {
    /**
     * Null when the reply has no data; either list inside it may also be null.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private List<FriendDTO> friend;
        private List<GroupDTO> group;

        public List<FriendDTO> getFriend() {
            return friend;
        }

        public void setFriend(List<FriendDTO> friend) {
            this.friend = friend;
        }

        public List<GroupDTO> getGroup() {
            return group;
        }

        public void setGroup(List<GroupDTO> group) {
            this.group = group;
        }

        /**
         * A matched friend has only accid and nickname and no avatar, unlike a matched group.
         */
        public static class FriendDTO {
            private String accid;
            private String nickname;

            public String getAccid() {
                return accid;
            }

            public void setAccid(String accid) {
                this.accid = accid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Same fields as GroupBean.DataDTO but a separate type, so a search group cannot be passed
         * where a GroupBean.DataDTO is expected.
         */
        public static class GroupDTO {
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
}
