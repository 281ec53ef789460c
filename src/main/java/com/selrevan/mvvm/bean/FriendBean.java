/*
 * Response carrying a list of DataDTO people, each with avatar, nickname, several ids and Integer
 * member, manager and no_speak values. NoSpeakAdapter reads avatar, nickname and accid from these
 * rows.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

public class FriendBean extends HttpResponse {
    private List<DataDTO> data;


    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String avatar;
        /**
         * member, manager and no_speak are boxed Integers, so an absent value reads as null rather
         * than 0.
         */
        private Integer member;
        private String chart;
        private Integer manager;
        private Integer no_speak;
        /**
         * Unlike in BlockedListData, id and user_id are strings here.
         */
        private String id;
        private String nickname;
        private String user_id;
        /**
         * accid is the value NoSpeakAdapter hands to its listener, and it is separate from both id
         * and user_id.
         */
        private String accid;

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

        public Integer getMember() {
            return member;
        }

        public void setMember(Integer member) {
            this.member = member;
        }

        public String getChart() {
            return chart;
        }

        public void setChart(String chart) {
            this.chart = chart;
        }

        public Integer getManager() {
            return manager;
        }

        public void setManager(Integer manager) {
            this.manager = manager;
        }

        /**
         * Accessors use camelCase names such as getNoSpeak and getUserId, while the fields keep
         * no_speak and user_id.
         */
        public Integer getNoSpeak() {
            return no_speak;
        }

        public void setNoSpeak(Integer no_speak) {
            this.no_speak = no_speak;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserId() {
            return user_id;
        }

        public void setUserId(String user_id) {
            this.user_id = user_id;
        }
    }
}
