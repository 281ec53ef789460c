// Stand-in for the NERTC call kit's Gson helper.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
