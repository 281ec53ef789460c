/*
 * Public fields and Serializable, so the whole user can go into an Intent or Bundle. The three
 * flags are boxed Integers, so an absent one reads as null, not 0.
 */
package com.zallerel.android.bean;

import java.io.Serializable;

/**
 * The signed-in user of a login or register answer (RegisterBean.data); BaseApp.saveUserInfo keeps
 * its fields in the preferences.
 */
public class User implements Serializable {
    public String id;
    public String token;
    public String nickname;
    public String avatar;
    public String yx_token;
    public String accid;
    public Integer add_friend;//添加好友
    public Integer create_group;//创建群聊
    public Integer is_underage;//1-未成年
}
