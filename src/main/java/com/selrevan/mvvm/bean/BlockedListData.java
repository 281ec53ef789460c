/*
 * Holds a response with a list of DataDTO entries and an Integer time. Each entry carries avatar,
 * chart, nickname and two Integer ids.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

public class BlockedListData extends HttpResponse {
    private List<DataDTO> data;
    /**
     * A boxed Integer, so it stays null when no value is set instead of defaulting to 0.
     */
    private Integer time;
    public List<DataDTO> getData() {
        return data;
    }
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public static class DataDTO {
        private String avatar;
        private String chart;
        /**
         * Both id and user_id are boxed Integers and stay null until set.
         */
        private Integer id;
        private String nickname;
        /**
         * The field keeps the snake_case name user_id, while its accessors use camelCase getUserId
         * and setUserId.
         */
        private Integer user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getChart() {
            return chart;
        }

        public void setChart(String chart) {
            this.chart = chart;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getUserId() {
            return user_id;
        }

        public void setUserId(Integer user_id) {
            this.user_id = user_id;
        }
    }

}
