/*
 * Response wrapping one DataDTO that describes a group: its tid, name, avatar and notice, member
 * and manager counts and caps, Integer flags, two member lists and a nested length-limit object.
 * Most fields are boxed and are returned exactly as set. getIs_quick is the only getter that
 * substitutes a value for null. The same ManagerListDTO type serves both manager_list and
 * user_list.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

public class GroupInfoBean extends HttpResponse {

    private DataDTO data;


    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Accessors here keep the snake_case field names, e.g. getNo_speak and getMax_user_count,
     * unlike FriendBean and BlockedListData, which expose camelCase getters.
     */
    public static class DataDTO {
        private String tid;
        /**
         * A nested object rather than a plain number; it holds separate int limits for nickname
         * and notice.
         */
        private LengthLimitDTO length_limit;
        private Integer no_speak;
        private Integer id;
        /**
         * manage_user, manager, edit_info and retract_message are boxed Integers, and this class
         * stores and returns them without interpreting them.
         */
        private Integer manage_user;
        private Integer manager;
        private String nickname;
        /**
         * Current counts and their caps come in pairs: manager_count with max_manager_count, and
         * user_count with max_user_count. This class does not compare one against the other.
         */
        private Integer manager_count;
        /**
         * leader is a String, while the other ids in this DTO are Integers.
         */
        private String leader;
        private Integer user_count;
        private String avatar;
        private String notice;
        private Integer top_contacts;
        private Integer max_user_count;
        /**
         * A boxed Boolean, so getIs_creator can return null as well as true or false. Unboxing a
         * null value into a boolean throws NullPointerException.
         */
        private Boolean is_creator;
        private Integer max_manager_count;
        /**
         * Both lists share the ManagerListDTO element type, so a user_list entry also carries a
         * manager value.
         */
        private List<ManagerListDTO> manager_list;
        private List<ManagerListDTO> user_list;
        /**
         * is_quick is kept as a String, not a Boolean, and product_code and product_type are
         * Strings too. All three match the String fields of QuickOrderData by name.
         */
        private String is_quick;
        private Integer edit_info;
        private Integer retract_message;
        private String product_code;//产品code
        private String product_type;//产品类型


        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public LengthLimitDTO getLength_limit() {
            return length_limit;
        }

        public void setLength_limit(LengthLimitDTO length_limit) {
            this.length_limit = length_limit;
        }

        public Integer getNo_speak() {
            return no_speak;
        }

        public void setNo_speak(Integer no_speak) {
            this.no_speak = no_speak;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getManage_user() {
            return manage_user;
        }

        public void setManage_user(Integer manage_user) {
            this.manage_user = manage_user;
        }

        public Integer getManager() {
            return manager;
        }

        public void setManager(Integer manager) {
            this.manager = manager;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getManager_count() {
            return manager_count;
        }

        public void setManager_count(Integer manager_count) {
            this.manager_count = manager_count;
        }

        public String getLeader() {
            return leader;
        }

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public Integer getUser_count() {
            return user_count;
        }

        public void setUser_count(Integer user_count) {
            this.user_count = user_count;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public Integer getTop_contacts() {
            return top_contacts;
        }

        public void setTop_contacts(Integer top_contacts) {
            this.top_contacts = top_contacts;
        }

        public Integer getMax_user_count() {
            return max_user_count;
        }

        public void setMax_user_count(Integer max_user_count) {
            this.max_user_count = max_user_count;
        }

        public Boolean getIs_creator() {
            return is_creator;
        }

        public void setIs_creator(Boolean is_creator) {
            this.is_creator = is_creator;
        }

        public Integer getMax_manager_count() {
            return max_manager_count;
        }

        public void setMax_manager_count(Integer max_manager_count) {
            this.max_manager_count = max_manager_count;
        }

        /**
         * The getter returns the stored list itself, so changes made through the returned list
         * show up in this object.
         */
        public List<ManagerListDTO> getManager_list() {
            return manager_list;
        }

        /**
         * The given reference is stored as is, and passing null leaves the list null.
         */
        public void setManager_list(List<ManagerListDTO> manager_list) {
            this.manager_list = manager_list;
        }

        public List<ManagerListDTO> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<ManagerListDTO> user_list) {
            this.user_list = user_list;
        }

        public String getIs_quick() {
            // A null is_quick comes back as an empty string, so callers can compare the result
            // without a null check. Every other getter here returns its field unchanged, including
            // null.
            return is_quick == null ? "" : is_quick;
        }

        public void setIs_quick(String is_quick) {
            this.is_quick = is_quick;
        }

        public Integer getEdit_info() {
            return edit_info;
        }

        public void setEdit_info(Integer edit_info) {
            this.edit_info = edit_info;
        }

        public Integer getRetract_message() {
            return retract_message;
        }

        public void setRetract_message(Integer retract_message) {
            this.retract_message = retract_message;
        }


        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        /**
         * Primitive ints, so an unset nickname or notice limit reads as 0 rather than null.
         */
        public static class LengthLimitDTO {
            private int nickname;
            private int notice;

            public int getNickname() {
                return nickname;
            }

            public void setNickname(int nickname) {
                this.nickname = nickname;
            }

            public int getNotice() {
                return notice;
            }

            public void setNotice(int notice) {
                this.notice = notice;
            }
        }

        /**
         * One member entry. Its accid string is separate from the Integer id and the String
         * user_id, and manager is a boxed Integer that may be null.
         */
        public static class ManagerListDTO {
            private Integer manager;
            private String avatar;
            private String user_id;
            private Integer id;
            private String nickname;
            private String accid;

            public Integer getManager() {
                return manager;
            }

            public void setManager(Integer manager) {
                this.manager = manager;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getAccid() {
                return accid;
            }

            public void setAccid(String accid) {
                this.accid = accid;
            }
        }
    }
}
