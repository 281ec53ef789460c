package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import com.netease.yunxin.kit.conversationkit.ui.fun.page.NumberFormatUtils;

import java.util.List;

public final class SingleItemListHelper {

    /**
     * Wraps a single item as a one-element list.
     */
    public static List<Object> wrapAsList(Object item) {
        return NumberFormatUtils.asList(new Object[]{item});
    }
}
