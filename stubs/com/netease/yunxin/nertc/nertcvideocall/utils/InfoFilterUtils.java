// Stand-in for the NERTC call kit's log filter: keeps a head of a secret, masks the rest.
package com.netease.yunxin.nertc.nertcvideocall.utils;

public final class InfoFilterUtils {
    private InfoFilterUtils() {
    }

    public static String subInfo(String info) {
        return subInfo(info, 0.3);
    }

    public static String subInfo(String info, double keep) {
        if (info == null) {
            return null;
        }
        int n = (int) (info.length() * keep);
        return info.substring(0, n) + "***";
    }
}
