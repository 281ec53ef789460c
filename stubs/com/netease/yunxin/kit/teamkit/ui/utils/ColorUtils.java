// Stand-in for the XKit team kit avatar colours: one of a few colours, picked by the account.
package com.netease.yunxin.kit.teamkit.ui.utils;

public final class ColorUtils {
    private static final int[] COLORS = {0xFF60CFA7, 0xFF53C3F3, 0xFF537FF4, 0xFF854FE2, 0xFFBE65D9, 0xFFE9749D, 0xFFF9B751};

    private ColorUtils() {
    }

    public static int avatarColor(String accountId) {
        return COLORS[Math.abs(String.valueOf(accountId).hashCode() % COLORS.length)];
    }
}
