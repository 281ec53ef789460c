/*
 * Collects call telemetry and hands it to the XKit reporter under one module name. init stores the
 * current account and RTC init mode in static fields and registers the module, so it should run
 * before any report. Both report methods read the account at send time and drop null events.
 * CallKitCommonEvent is a reusable builder that times call phases: it records start marks in a map
 * and turns each into a duration when the matching end method is called. toIntervalEvent then
 * packs these into a caller or callee event and resets the builder. CallKitApiEvent wraps a single
 * ApiEvent with its ids, parameters and result.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.corekit.report.ApiEvent;
import com.netease.yunxin.kit.corekit.report.Event;
import com.netease.yunxin.kit.corekit.report.EventPriority;
import com.netease.yunxin.kit.corekit.report.XKitReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * 呼叫相关事件上报
 */
public final class CallEventReporter {

    /**
     * The same name is used for registration in init and for every report, so the two stay
     * matched.
     */
    private static final String MODULE_NAME = "CallKit";
    private static final String EVENT_NAME_API = "CallKit_API_Event";
    private static final String EVENT_NAME_CALLER_REPORT = "CallKit_Caller_Report";
    private static final String EVENT_NAME_CALLEE_REPORT = "CallKit_Callee_Report";
    /**
     * Shared by all events and read when an event is converted, so an account switch through
     * setCurrentUserAccId affects events reported afterwards, even ones built before the switch.
     */
    private static String currentUserAccId;
    /**
     * Stays 1 until init is called, and while it is 1 toIntervalEvent reports initRtcCost as 0.
     */
    private static int initRtcMode = 1;

    static int getInitRtcMode() {
        return initRtcMode;
    }

    static String getCurrentUserAccId() {
        return currentUserAccId;
    }

    /**
     * 初始化
     *
     * @param appKey    应用key
     * @param imAccId   NIM SDK登录的accId
     * @param deviceId  设备id
     * @param channelId 渠道id
     */
    public static void init(String appKey, int initRtcMode, String imAccId, String deviceId, String channelId) {
        currentUserAccId = imAccId;
        CallEventReporter.initRtcMode = initRtcMode;
        XKitReporter.init();
        // Registers the module with the call engine's version; calling init again overwrites the
        // stored account and init mode.
        XKitReporter.registerModule(MODULE_NAME, NECallEngine.getVersion(), appKey, deviceId,
                channelId, true);
    }

    /**
     * 上报接口调用相关的事件（一般是成功或失败事件，或者需要记录参数的事件）
     *
     * @param event api事件
     */
    public static void reportApiEvent(CallKitApiEvent event) {
        if (event == null) {
            return;
        }
        // The event is converted only here, so the account id attached is the one current at
        // report time.
        XKitReporter.INSTANCE.report(MODULE_NAME, currentUserAccId, event.toApiEvent());
    }

    /**
     * 上报时长相关的事件
     *
     * @param event 时长类事件
     */
    public static void reportCommonEvent(CallKitCommonEvent event) {
        if (event == null) {
            return;
        }
        // toIntervalEvent clears the builder, so reporting the same instance a second time sends
        // zeros and a null callId.
        XKitReporter.INSTANCE.report(MODULE_NAME, currentUserAccId, event.toIntervalEvent());
    }

    /**
     * 更新当前使用用户的accId，用于切换账号后更新
     *
     * @param accId accId
     */
    public static void setCurrentUserAccId(String accId) {
        currentUserAccId = accId;
    }

    /**
     * Holds the metrics for one call at a time; toIntervalEvent or clear resets it, so one
     * instance can be reused across calls.
     */
    public static class CallKitCommonEvent {
        private static final String KEY_TIME_WAIT = "wait";
        private static final String KEY_TIME_RTC_JOIN = "rtcJoin";
        private static final String KEY_TIME_RTC_VIDEO = "rtcVideo";
        private static final String KEY_TIME_RTC_AUDIO = "rtcAudio";
        private static final String KEY_TIME_ACCEPT = "accept";
        private static final String KEY_TIME_FIRST_VIDEO_FRAME = "firstVideoFrame";
        private static final String KEY_TIME_FIRST_AUDIO_FRAME = "firstAudioFrame";
        private static final String KEY_TIME_RTC_INIT_COST = "initRtcCost";
        private static final String KEY_TIME_CALL_COST = "callCost";
        //保存开始计时的时间
        private final Map<String, Long> timeMap = new HashMap<>();
        private boolean isCaller;
        private boolean isQuickCall;
        private boolean isRemoteJoinRtc;
        private boolean joinRtcWhenCall;
        private boolean isAccepted;
        private String callId;
        /**
         * Wall-clock milliseconds from startTime(), unlike the durations, which come from the
         * monotonic clock.
         */
        private long startTime;
        private long rtcJoinTime;
        private long rtcVideoTime;
        private long rtcAudioTime;
        private long rtcCid;
        private long rtcUid;
        private long acceptTime;
        private long waitTime;
        private long firstVideoFrameTime;
        private long firstAudioFrameTime;
        private long initRtcCostTime;

        private long callCostTime;

        /**
         * 判断当前实例是否有效（callId不为空）
         */
        public boolean isValid() {
            // A null or empty callId makes the instance invalid, which is also its state right
            // after clear.
            return !TextUtils.isEmpty(callId);
        }

        /**
         * 当前是否为主叫
         *
         * @param caller 是否为主叫
         * @return 事件本身
         */
        public CallKitCommonEvent isCaller(boolean caller) {
            isCaller = caller;
            return this;
        }

        /**
         * 当前呼叫是否已接听
         *
         * @param accepted 是否已接听
         * @return 事件本身
         */
        public CallKitCommonEvent isAccepted(boolean accepted) {
            isAccepted = accepted;
            return this;
        }

        /**
         * 当前呼叫是否是快拨
         *
         * @param quickCall 是否是快拨
         * @return 事件本身
         */
        public CallKitCommonEvent isQuickCall(boolean quickCall) {
            isQuickCall = quickCall;
            return this;
        }

        /**
         * 当前呼叫是否是主叫操作直接加入的rtc房间
         *
         * @param joinRtcWhenCall 是否是主叫操作直接加入的rtc房间
         * @return 事件本身
         */
        public CallKitCommonEvent joinRtcWhenCall(boolean joinRtcWhenCall) {
            this.joinRtcWhenCall = joinRtcWhenCall;
            return this;
        }

        /**
         * 当前呼叫是否是被叫主动加入的rtc房间
         *
         * @param remoteJoinRtc 是否是被叫主动加入的rtc房间
         * @return 事件本身
         */
        public CallKitCommonEvent isRemoteJoinRtc(boolean remoteJoinRtc) {
            isRemoteJoinRtc = remoteJoinRtc;
            return this;
        }

        /**
         * 当前呼叫本方加入RTC的cid
         *
         * @param cid 加入RTC的后分配的cid
         * @return 事件本身
         */
        public CallKitCommonEvent rtcCid(long cid) {
            rtcCid = cid;
            return this;
        }

        /**
         * 当前呼叫本方加入RTC的uid
         *
         * @param uid 加入RTC的uid
         * @return 事件本身
         */
        public CallKitCommonEvent rtcUid(long uid) {
            rtcUid = uid;
            return this;
        }

        /**
         * 当前呼叫的id
         *
         * @param callId 当前呼叫的id
         * @return 事件本身
         */
        public CallKitCommonEvent callId(String callId) {
            this.callId = callId;
            return this;
        }

        /**
         * 呼叫耗时计时开始
         */
        public CallKitCommonEvent callCostTimeStart() {
            // Calling a start method again overwrites the earlier mark, so the end method measures
            // from the latest start.
            timeMap.put(KEY_TIME_CALL_COST, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * 呼叫耗时计时结束
         */
        public CallKitCommonEvent callCostTimeEnd() {
            // If callCostTimeStart was never called, the duration is 0 rather than an error.
            callCostTime = getTime(KEY_TIME_CALL_COST);
            return this;
        }

        /**
         * 等待计时开始
         */
        public CallKitCommonEvent waitTimeStart() {
            timeMap.put(KEY_TIME_WAIT, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * 等待计时结束
         */
        public CallKitCommonEvent waitTimeEnd() {
            waitTime = getTime(KEY_TIME_WAIT);
            return this;
        }

        /**
         * rtc加入计时开始
         */
        public CallKitCommonEvent rtcJoinTimeStart() {
            timeMap.put(KEY_TIME_RTC_JOIN, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * rtc加入计时结束
         */
        public CallKitCommonEvent rtcJoinTimeEnd() {
            rtcJoinTime = getTime(KEY_TIME_RTC_JOIN);
            return this;
        }

        /**
         * rtc 初始化耗时计时开始
         */
        public CallKitCommonEvent rtcInitCostTimeStart() {
            timeMap.put(KEY_TIME_RTC_INIT_COST, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * rtc 初始化耗时计时结束
         */
        public CallKitCommonEvent rtcInitCostTimeEnd() {
            initRtcCostTime = getTime(KEY_TIME_RTC_INIT_COST);
            return this;
        }

        /**
         * rtc视频计时开始
         */
        public CallKitCommonEvent rtcVideoTimeStart() {
            timeMap.put(KEY_TIME_RTC_VIDEO, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * rtc视频计时结束
         */
        public CallKitCommonEvent rtcVideoTimeEnd() {
            rtcVideoTime = getTime(KEY_TIME_RTC_VIDEO);
            return this;
        }

        /**
         * rtc 音频计时开始
         */
        public CallKitCommonEvent rtcAudioTimeStart() {
            timeMap.put(KEY_TIME_RTC_AUDIO, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * rtc 音频计时结束
         */
        public CallKitCommonEvent rtcAudioTimeEnd() {
            rtcAudioTime = getTime(KEY_TIME_RTC_AUDIO);
            return this;
        }

        /**
         * 判断rtc音频时长是否有效
         */
        public boolean isRtcAudioTimeAvailable() {
            // A phase ended without a matching start yields 0, so > 0 separates measured phases
            // from unmeasured ones. A phase shorter than 1 ms also reads as 0.
            return rtcAudioTime > 0;
        }

        /**
         * 判断rtc视频时长是否有效
         */
        public boolean isRtcVideoTimeAvailable() {
            return rtcVideoTime > 0;
        }

        /**
         * 接听计时开始
         */
        public CallKitCommonEvent acceptTimeStart() {
            timeMap.put(KEY_TIME_ACCEPT, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * 接听计时结束
         */
        public CallKitCommonEvent acceptTimeEnd() {
            acceptTime = getTime(KEY_TIME_ACCEPT);
            return this;
        }

        /**
         * 首次视频帧计时开始
         */
        public CallKitCommonEvent firstVideoFrameTimeStart() {
            timeMap.put(KEY_TIME_FIRST_VIDEO_FRAME, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * 首次视频帧计时结束
         */
        public CallKitCommonEvent firstVideoFrameTimeEnd() {
            firstVideoFrameTime = getTime(KEY_TIME_FIRST_VIDEO_FRAME);
            return this;
        }

        /**
         * 首次音频帧计时开始
         */
        public CallKitCommonEvent firstAudioFrameTimeStart() {
            timeMap.put(KEY_TIME_FIRST_AUDIO_FRAME, SystemClock.elapsedRealtime());
            return this;
        }

        /**
         * 首次音频帧计时结束
         */
        public CallKitCommonEvent firstAudioFrameTimeEnd() {
            firstAudioFrameTime = getTime(KEY_TIME_FIRST_AUDIO_FRAME);
            return this;
        }

        /**
         * 记录呼叫开始时间
         */
        public CallKitCommonEvent startTime() {
            // Uses System.currentTimeMillis so startTime is an absolute time that can be compared
            // with reportTime.
            startTime = System.currentTimeMillis();
            return this;
        }

        /**
         * 根据记录的时间计算对应的耗时
         */
        private Long getTime(String key) {
            Long timeKey = timeMap.get(key);
            // A missing or non-positive start mark gives 0. For example, a start mark of 10000
            // read at 12500 returns 2500 ms.
            if (timeKey != null && timeKey > 0) {
                return SystemClock.elapsedRealtime() - timeKey;
            }
            return 0L;
        }

        /**
         * Caller events carry callCost and joinRtcWhenCall, while callee events carry accept and
         * isAccepted, and both share the common fields. Each duration is the value its end method
         * last stored, so a phase that was never ended reports 0.
         */
        EventForCallkit toIntervalEvent() {
            EventForCallkit event;
            if (isCaller) {
                event = new EventForCallkit(EVENT_NAME_CALLER_REPORT,
                        EventPriority.HIGH);
                event.addParam(KEY_TIME_CALL_COST, callCostTime);
                event.addParam("joinRtcWhenCall", joinRtcWhenCall);

            } else {
                event = new EventForCallkit(EVENT_NAME_CALLEE_REPORT,
                        EventPriority.HIGH);
                event.addParam(KEY_TIME_ACCEPT, acceptTime);
                event.addParam("isAccepted", isAccepted);
            }
            event.addParam("callId", callId);
            event.addParam("isCaller", isCaller);
            event.addParam("userAccId", currentUserAccId);
            event.addParam(KEY_TIME_WAIT, waitTime);
            event.addParam(KEY_TIME_RTC_JOIN, rtcJoinTime);
            event.addParam(KEY_TIME_RTC_VIDEO, rtcVideoTime);
            event.addParam(KEY_TIME_RTC_AUDIO, rtcAudioTime);
            event.addParam(KEY_TIME_FIRST_VIDEO_FRAME, firstVideoFrameTime);
            event.addParam(KEY_TIME_FIRST_AUDIO_FRAME, firstAudioFrameTime);
            event.addParam("rtcCid", rtcCid);
            event.addParam("rtcUid", rtcUid);
            event.addParam("initRtcMode", getInitRtcMode());
            // In init mode 1, the RTC init cost is sent as 0 whatever was measured.
            if (getInitRtcMode() == 1) {
                event.addParam("initRtcCost", 0);
            } else {
                event.addParam("initRtcCost", initRtcCostTime);
            }
            event.addParam("isQuickCall", isQuickCall);
            event.addParam("isRemoteJoinRtc", isRemoteJoinRtc);
            event.addParam("startTime", startTime);
            // reportTime is taken when the event is built, not when the reporter sends it.
            event.addParam("reportTime", System.currentTimeMillis());
            // The builder is reset after every conversion, so the returned event is the only place
            // this call's data remains.
            clear();
            return event;
        }

        /**
         * 清理所有数据
         */
        public void clear() {
            // Dropping all start marks means the next call's end methods return 0 until new starts
            // are recorded.
            timeMap.clear();
            callId = null;
            isCaller = false;
            joinRtcWhenCall = false;
            isQuickCall = false;
            isRemoteJoinRtc = false;
            isAccepted = false;
            startTime = 0;
            rtcCid = 0;
            callCostTime = 0;
            waitTime = 0;
            acceptTime = 0;
            rtcJoinTime = 0;
            rtcVideoTime = 0;
            rtcAudioTime = 0;
            initRtcCostTime = 0;
            firstAudioFrameTime = 0;
            firstVideoFrameTime = 0;
        }
    }

    /**
     * Builder for one API result event; it wraps a single ApiEvent that toApiEvent mutates and
     * returns, so repeated conversions return the same object.
     */
    public static class CallKitApiEvent {
        private final ApiEvent event;
        private final Map<String, Object> paramsMap = new HashMap<>();
        /**
         * The result code is 0 unless code() is called.
         */
        private int code = 0;
        private String msg;
        private String params;

        public CallKitApiEvent(String eventId) {
            event = new ApiEvent(eventId);
        }

        public CallKitApiEvent callId(String callId) {
            event.setId1(callId);
            return this;
        }

        public CallKitApiEvent rtcCid(long rtcCid) {
            // The RTC cid is stored as the event's second id in text form; for example, 123
            // becomes "123".
            event.setId2(String.valueOf(rtcCid));
            return this;
        }

        public CallKitApiEvent param(String key, Object values) {
            paramsMap.put(key, values);
            return this;
        }

        /**
         * Merges into the existing entries, and a key in values replaces an earlier entry with the
         * same key.
         */
        public CallKitApiEvent paramMap(Map<String, Object> values) {
            paramsMap.putAll(values);
            return this;
        }

        public CallKitApiEvent params(Object params) {
            // A JSON string set here takes precedence over paramsMap in toApiEvent.
            this.params = GsonUtils.toJson(params);
            return this;
        }

        public CallKitApiEvent code(int code) {
            this.code = code;
            return this;
        }

        public CallKitApiEvent msg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Objects are serialised to JSON, while a String argument resolves to msg(String) at
         * compile time and is stored unchanged.
         */
        public CallKitApiEvent msg(Object msg) {
            this.msg = GsonUtils.toJson(msg);
            return this;
        }

        ApiEvent toApiEvent() {
            // Only one parameter source is used: the JSON string if it is non-empty, otherwise the
            // map if it is non-empty, otherwise none.
            if (!TextUtils.isEmpty(params)) {
                event.setParamsForce(params);
            } else if (!paramsMap.isEmpty()) {
                event.setParams(paramsMap);
            }
            // User id and result are applied at conversion, so the account current at report time
            // is what gets attached.
            event.setUserId(currentUserAccId);
            event.setResult(code, msg);
            return event;
        }

        /**
         * Shortcut for reportApiEvent on this instance, which sends the event immediately.
         */
        public void toReport() {
            CallEventReporter.reportApiEvent(this);
        }
    }

    /**
     * Event implementation used for interval reports; parameters go into a plain map that toMap
     * exposes.
     */
    private static class EventForCallkit implements Event {
        private final String eventId;
        private final EventPriority priority;
        private final Map<String, Object> map = new HashMap<>();

        public EventForCallkit(String eventId, EventPriority priority) {
            this.eventId = eventId;
            this.priority = priority;
        }

        public void addParam(String key, Object value) {
            map.put(key, value);
        }

        @Override
        public String getEventId() {
            return eventId;
        }

        @Override
        public EventPriority getPriority() {
            return priority;
        }

        @Override
        public Map<String, Object> toMap() {
            // Returns the live map, not a copy, so later addParam calls show up in it.
            return map;
        }
    }
}
