// Stand-in for the IM SDK's V2 user-status subscription listener.
package com.netease.nimlib.sdk.v2.subscription;

import java.util.List;

public interface V2NIMSubscribeListener {
    void onUserStatusChanged(List<Object> userStatusList);
}
