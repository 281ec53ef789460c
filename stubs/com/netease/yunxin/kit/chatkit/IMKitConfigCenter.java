// Stand-in for the XKit chat kit feature switches: teams on, AI users off (none on this device).
package com.netease.yunxin.kit.chatkit;

public final class IMKitConfigCenter {
    private static boolean enableTeam = true;
    private static boolean enableAIUser = false;

    private IMKitConfigCenter() {
    }

    public static boolean getEnableTeam() {
        return enableTeam;
    }

    public static boolean getEnableAIUser() {
        return enableAIUser;
    }
}
