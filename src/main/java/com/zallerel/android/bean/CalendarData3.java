/*
 * Response type that extends the shared HttpResponse with a list of DataDTO rows. Each row carries
 * a country code, an entry name, a clock time, a weekday label, a rest note, an exchange name and
 * a numeric timestamp. The accessors use camelCase names over snake_case fields, so a field rename
 * has to be matched by hand in both spellings.
 */
package com.zallerel.android.bean;

import com.selrevan.mvvm.bean.HttpResponse;

import java.util.List;

public class CalendarData3 extends HttpResponse {

    /**
     * getData returns this list as it stands, so callers must handle null when the response
     * carried no list.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * country : GB
         * exchange_name :
         * name : 默克博士爱登堡经济研究所连续购买经济学家的经济状况估算1.000（六月）
         * rest_note :
         * time : 08:00
         * week_day : 周四
         */

        private String country;
        private String exchange_name;
        private String name;
        private String rest_note;
        private String time;
        /**
         * A boxed Integer stays null when no value is set, and unboxing it then throws; it also
         * cannot hold values above 2147483647.
         */
        private Integer timestamp;
        private String week_day;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getExchangeName() {
            return exchange_name;
        }

        public void setExchangeName(String exchangeName) {
            this.exchange_name = exchangeName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRestNote() {
            return rest_note;
        }

        public void setRestNote(String restNote) {
            this.rest_note = restNote;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Integer getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Integer timestamp) {
            this.timestamp = timestamp;
        }

        public String getWeekDay() {
            return week_day;
        }

        public void setWeekDay(String weekDay) {
            this.week_day = weekDay;
        }
    }
}
