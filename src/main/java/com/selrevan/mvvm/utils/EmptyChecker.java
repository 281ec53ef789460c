/*
 * Null-or-empty checks for arbitrary objects and for lists.
 */
package com.selrevan.mvvm.utils;

import java.util.List;

public class EmptyChecker {

    public static boolean isEmpty(Object object) {
        // Compares string forms, so Integer 0, the text "null" and "." all count as empty, while
        // 0.0, printed as "0.0", does not.
        if (object == null || ("" + object).equals("") || ("" + object).equals("null") || ("" + object).equals("0") || ("" + object).equals(".")) {
            return true;
        }
        return false;
    }

    public static <T> boolean isListEmpty(List<T> list) {
        if (null == list || list.size() == 0) {
            return true;
        }
        return false;
    }
}
