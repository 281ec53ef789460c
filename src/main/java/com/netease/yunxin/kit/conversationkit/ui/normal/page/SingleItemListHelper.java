/*
 * Wraps one object as a fixed-size, single-element list for header data.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import java.util.Arrays;

import java.util.List;

public final class SingleItemListHelper {

    public static List<Object> wrapAsList(Object item) {
        return Arrays.asList(new Object[]{item});
    }
}
