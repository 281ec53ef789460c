// Stand-in for the XKit team kit online cache: on this device only the logged-in account is online.
package com.netease.yunxin.kit.teamkit.ui.utils;

import com.netease.nimlib.sdk.NIMClient;

public final class TeamMemberOnlineCache {
    private TeamMemberOnlineCache() {
    }

    public static boolean isOnline(String accountId) {
        return accountId != null && accountId.equals(NIMClient.getCurrentAccount());
    }
}
