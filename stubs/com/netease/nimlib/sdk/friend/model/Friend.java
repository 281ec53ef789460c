// Stand-in for the IM SDK's v1 friend.
package com.netease.nimlib.sdk.friend.model;

public interface Friend {
    String getAccount();
}
