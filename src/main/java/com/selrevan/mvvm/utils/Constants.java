/*
 * Holds app-wide string keys, route paths, flags and two resolved color ints. Every field is
 * public static and not final, so any caller can reassign it.
 */
package com.selrevan.mvvm.utils;

import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.App;
import com.selrevan.mvvm.R;

/**
 * 功能：常量
 */
public class Constants {

    public static String wxAppId = "YOUR_WX_APP_ID";
    public static String blankValue = "";
    public static String chatSettingPagePath = "path_chat_setting_page";
    public static String placeholderText = "";
    public static String userInfoShowPath = "path_user_info_show";
    public static String chatNameKey = "chat_name";
    public static String chatIdKey = "chat_id";
    public static String userIdExtra = "USERID";
    public static String groupListPath = "path_group_list";
    public static String newFriendPath = "path_new_friend";
    public static String chatContractPath = "path_chat_contract";
    public static String notifyPermissionKey = "NOTIFY_PERMISSION";
    public static String isUsherKey = "is_usher";
    public static String quickOrderSettingPath = "path_quick_order_setting";
    public static boolean enabled = false;
    public static String enabledFlag = "1";
    /**
     * Resolved once, when this class is first loaded, through App.instance, so that instance must
     * already be set by then. A later theme or configuration change does not update these ints.
     */
    public static int redColor = ContextCompat.getColor(App.instance, R.color.red_e3);
    public static int greenColor = ContextCompat.getColor(App.instance, R.color.green_00);
    public static String chatIconKey = "chat_icon";
    public static String accountIdKey = "user_accid";
    public static String yxTokenKey = "user_yx_token";
    public static String homeNotifyRefreshAction = "home_notify_refresh";
    public static String usherAccountIdKey = "usheraccid";
    public static String userIdKey = "user_id";

    /**
     * Shared mutable int that starts at 0. Its meaning comes only from the callers that change it.
     */
    public static  int counter = 0;

}
