/*
 * Parsed contacts reply: the fields of HttpResponse plus data, a list of friends whose fields are
 * read through getters only.
 */
package com.selrevan.mvvm.bean;

import java.util.List;

/**
 * Reply to the contacts request (chat/contacts): the user's friends.
 */
public class ContactBean extends HttpResponse {

    /**
     * Null when the reply carries no list; getData returns the field itself, so callers check for
     * null.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One friend: the IM account, the profile and the remark the user gave them.
     */
    public static class DataDTO {
        private String id;
        private String accid;
        private String nickname;
        private String avatar;
        private String remark;

        public String getId() {
            return id;
        }

        public String getAccid() {
            return accid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemark() {
            return remark;
        }
    }
}
