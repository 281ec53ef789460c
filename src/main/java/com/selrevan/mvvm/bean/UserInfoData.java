/*
 * Plain holder of a reader's nickname and avatar. Unlike the response beans, it does not extend
 * HttpResponse, and both fields start null until set.
 */
package com.selrevan.mvvm.bean;

/**
 * One reader of a message: the nickname and avatar the read-receipt list shows.
 */
public class UserInfoData {
    private String userNickName;
    private String userAvatar;

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
