/*
 * Mutable record for one chat message: id, sender nickname, avatar, text, a direction code and a
 * notice flag. An instance is either built empty and filled through setters, or filled at once by
 * the six-argument constructor. Nothing here checks the direction value.
 */
package com.zallerel.android.bean;

public class ChatBean {
    private String msgId;
    private String nickName;
    private String avatar;
    private String message;
    /**
     * 0是自己1是对方
     */
    private int direction;
    /**
     * The accessors follow the boolean bean convention, isNotice and setNotice, so the property
     * name they expose is "notice".
     */
    private boolean isNotice;

    public ChatBean() {

    }

    public String getAvatar() {
        return avatar;
    }

    public int getDirection() {
        return direction;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isNotice() {
        return isNotice;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    /**
     * The first four parameters are all Strings, so swapping msgId, nickName, avatar or message
     * compiles without error and only shows up as wrong display data.
     */
    public ChatBean(String msgId, String nickName, String avatar, String message, int direction, boolean isNotice) {
        this.msgId = msgId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.message = message;
        this.direction = direction;
        this.isNotice = isNotice;
    }
}
