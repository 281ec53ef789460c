/*
 * Carries the push settings for a call: whether to push, the notification title and content, a
 * custom payload kept as JSON text, and a badge flag. It can be passed between Android components
 * as a Parcelable. The convenience constructors default needPush and needBadge to true. They turn
 * a Map payload into JSON text through four recursive helpers that walk nested Maps, Lists,
 * JSONObjects and JSONArrays. A failed conversion is logged and leaves the payload null instead of
 * throwing. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.netease.yunxin.kit.call.p2p.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 呼叫PushConfig，用来配置透传信息、推送信息等等
 */
public class NECallPushConfig implements Parcelable {

    /**
     * Tag passed to ALog when payload conversion fails.
     */
    private static final String TAG = "NECallPushConfig";
    //配置是否需要推送
    @SerializedName("needPush")
    public final boolean needPush;
    //推送通知栏 标题
    @SerializedName("pushTitle")
    public final String pushTitle;
    //推送通知栏 内容
    @SerializedName("pushContent")
    public final String pushContent;
    //推送 自定义信息
    @SerializedName("pushPayload")
    public final String pushPayload;
    //是否需要角标
    @SerializedName("needBadge")
    public final boolean needBadge;

    /**
     * Android needs this static CREATOR to rebuild the object from a Parcel; it hands off to the
     * protected Parcel constructor.
     */
    public static final Creator<NECallPushConfig> CREATOR = new Creator<NECallPushConfig>() {
        @Override
        public NECallPushConfig createFromParcel(Parcel in) {
            return new NECallPushConfig(in);
        }

        @Override
        public NECallPushConfig[] newArray(int size) {
            return new NECallPushConfig[size];
        }
    };

    @Override
    public String toString() {
        return "NECallPushConfig{" +
                "needPush=" + needPush +
                ", pushTitle='" + pushTitle + '\'' +
                ", pushContent='" + pushContent + '\'' +
                ", pushPayload=" + pushPayload + '\'' +
                ", needBadge=" + needBadge +
                '}';
    }

    /**
     * Reads in exactly the order writeToParcel writes: needPush byte, title, content, payload,
     * needBadge byte. Changing the order on one side only would shift every field.
     */
    protected NECallPushConfig(Parcel in) {
        // Any non-zero byte reads as true.
        this.needPush = in.readByte() != 0;
        this.pushTitle = in.readString();
        this.pushContent = in.readString();
        this.pushPayload = in.readString();
        this.needBadge = in.readByte() != 0;
    }

    /**
     * 用来配置透传信息、推送信息等等
     *
     * @param pushTitle   推送通知栏标题
     * @param pushContent 推送通知栏内容
     */
    public NECallPushConfig(String pushTitle, String pushContent) {
        // Passes no payload, so pushPayload ends up null while needPush and needBadge both become
        // true.
        this(pushTitle, pushContent, (Map<String, Object>) null);
    }

    /**
     * 用来配置透传信息、推送信息等等
     *
     * @param pushTitle   推送通知栏标题
     * @param pushContent 推送通知栏内容
     * @param pushPayload 推送通知栏自定义信息
     */
    public NECallPushConfig(String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        // needPush defaults to true here.
        this(true, pushTitle, pushContent, pushPayload);
    }

    /**
     * 用来配置透传信息、推送信息等等
     *
     * @param needPush    是否需要推送
     * @param pushTitle   推送通知栏标题
     * @param pushContent 推送通知栏内容
     */
    public NECallPushConfig(boolean needPush, String pushTitle, String pushContent, Map<String, Object> pushPayload) {
        // needBadge is fixed to true and the Map is turned into JSON text before the full
        // constructor stores it.
        this(needPush, pushTitle, pushContent, getJsonStringFromMap(pushPayload), true);
    }

    /**
     * 静态方法，将Map转换为Json字符串
     *
     * @param input 配置的用户信息
     * @return 返回Json格式的字符串
     */
    private static String getJsonStringFromMap(Map<?, ?> input) {
        String result = null;
        // A null or empty map gives a null payload, not the text "{}".
        if (input == null || input.isEmpty()) {
            return null;
        }
        try {
            // For example, a map {a=[1, {b=2}]} becomes the text {"a":[1,{"b":2}]}; key order
            // follows the map's iteration order.
            result = recursiveParseMap(input).toString();
        } catch (Exception exception) {
            // The exception is swallowed, so result stays null and construction goes on without a
            // payload.
            ALog.e(TAG, "getJsonStringFromMap exception =" + exception.getMessage());
        }
        return result;
    }

    //递归将JSONArray转换为List
    private static List<Object> recursiveParseJsonArray(JSONArray json) throws JSONException {
        // Turns a JSONArray into a List, rebuilding nested arrays as Lists and nested objects as
        // Maps; other values are kept as they are.
        if (json == null) {
            return null;
        }

        List<Object> payloadList = new ArrayList<>(json.length());
        for (int i = 0, l = json.length(); i < l; ++i) {
            Object v = json.get(i);
            if (v instanceof JSONArray) {
                v = recursiveParseJsonArray((JSONArray) v);
            } else if (v instanceof JSONObject) {
                v = recursiveParseJsonObject((JSONObject) v);
            }
            payloadList.add(v);
        }
        return payloadList;
    }

    //递归将JSONObject转换为Map
    private static Map<String, Object> recursiveParseJsonObject(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }

        // Same walk for objects: each key's value is turned into a List, a Map or left as is, so
        // the output holds no JSON types.
        Map<String, Object> payloadMap = new HashMap<>(json.length());
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String k = iterator.next();
            Object v = json.get(k);
            if (v instanceof JSONArray) {
                v = recursiveParseJsonArray((JSONArray) v);
            } else if (v instanceof JSONObject) {
                v = recursiveParseJsonObject((JSONObject) v);
            }
            payloadMap.put(k, v);
        }
        return payloadMap;
    }

    //递归将List转换为JSONArray
    private static JSONArray recursiveParseList(List<?> inList) throws JSONException {
        if (inList == null) {
            return null;
        }

        JSONArray json = new JSONArray();
        for (Object object : inList) {
            // Nested Lists and Maps become nested JSON containers; any other element is appended
            // unchanged.
            if (object instanceof List) {
                json.put(recursiveParseList((List<?>) object));
            } else if (object instanceof Map) {
                json.put(recursiveParseMap((Map<?, ?>) object));
            } else {
                // write value directly
                json.put(object);
            }
        }
        return json;
    }

    //递归将Map转换为JSONObject
    private static JSONObject recursiveParseMap(Map<?, ?> inDoNotChange)
            throws JSONException {
        if (inDoNotChange == null) {
            return null;
        }

        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> entry : inDoNotChange.entrySet()) {
            // Non-String keys are turned into text, so an Integer key 7 becomes "7". Two keys with
            // the same text collapse, and the later one in iteration order overwrites the earlier.
            String key = String.valueOf(entry.getKey());
            Object object = entry.getValue();
            if (object instanceof List) {
                JSONArray list = recursiveParseList((List<?>) object);
                json.put(key, list);
            } else if (object instanceof Map) {
                JSONObject map = recursiveParseMap((Map<?, ?>) object);
                json.put(key, map);
            } else if (object instanceof JSONObject) {
                // A JSONObject value is first unpacked into a Map and then rebuilt, so the output
                // holds a newly built JSONObject rather than the one passed in.
                JSONObject map = recursiveParseMap(recursiveParseJsonObject((JSONObject) object));
                json.put(key, map);
            } else if (object instanceof JSONArray) {
                // A JSONArray value is unpacked into a List and rebuilt the same way.
                JSONArray list = recursiveParseList(recursiveParseJsonArray((JSONArray) object));
                json.put(key, list);
            } else {
                // On Android, JSONObject.put with a null value removes the key, so null map
                // entries do not appear in the JSON.
                json.put(key, object);
            }
        }
        return json;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as one byte, which the Parcel constructor reads back.
        dest.writeByte((byte) (needPush ? 1 : 0));
        dest.writeString(pushTitle);
        dest.writeString(pushContent);
        dest.writeString(pushPayload);
        dest.writeByte((byte) (needBadge ? 1 : 0));
    }

    /**
     * 用来配置透传信息、推送信息等等
     *
     * @param needPush    是否需要推送
     * @param pushTitle   推送通知栏标题
     * @param pushContent 推送通知栏内容
     * @param pushPayload 推送自定义内容
     * @param needBadge   是否需要角标
     */
    public NECallPushConfig(boolean needPush, String pushTitle, String pushContent, String pushPayload, boolean needBadge) {
        // The payload string is stored exactly as given; this path does no JSON check or
        // conversion.
        this.needPush = needPush;
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
        this.needBadge = needBadge;
    }
}
