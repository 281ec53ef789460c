package com.selrevan.mvvm.bean;

/**
 * Reply to a friend or group-member operation; readers use only code and msg.
 */
public class DealFriendBean extends HttpResponse {
}
