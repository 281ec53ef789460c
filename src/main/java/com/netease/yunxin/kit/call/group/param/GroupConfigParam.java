package com.netease.yunxin.kit.call.group.param;

import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;

/**
 * 通话全局参数配置
 */
public class GroupConfigParam {
    /**
     * app key
     */
    public final String appKey;
    /**
     * RTC 安全模式，默认为 1
     */
    public final int rtcSafeMode;
    /**
     * 通话时当前用户在 RTC 的 uid
     */
    public final long currentUserRtcUid;
    /**
     * 呼叫超时时长，默认30
     */
    public final int timeout;
    /**
     * rtc 扩展信息
     */
    public final CallExtension rtcExtension;

    public GroupConfigParam(String appKey,
                            int rtcSafeMode,
                            long currentUserRtcUid,
                            int timeout,
                            CallExtension rtcExtension) {
        this.appKey = appKey;
        this.rtcSafeMode = rtcSafeMode;
        this.currentUserRtcUid = currentUserRtcUid;
        this.timeout = timeout;
        this.rtcExtension = rtcExtension;
    }

    /**
     * GroupConfigParam构造器
     */
    public static class Builder {
        private String appKey;
        /**
         * Defaults apply only through the Builder; the public constructor takes every value as
         * given.
         */
        private int rtcSafeMode = 1;
        /**
         * Defaults to 0 when currentUserRtcUid() is never called.
         */
        private long currentUserRtcUid;
        /**
         * Stays 30 unless timeout() is called; no range check, so zero or negative values pass
         * through unchanged.
         */
        private int timeout = 30;
        private CallExtension rtcExtension;

        /**
         * 构造器
         */
        public Builder() {
            // empty method
        }

        /**
         * 设置 app key
         *
         * @param appKey app key
         * @return Builder
         */
        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * @return GroupConfigParam
         */
        public GroupConfigParam build() {
            // Each build reads the current Builder fields, so a Builder can be reused and later
            // setters affect only later builds.
            return new GroupConfigParam(appKey, rtcSafeMode, currentUserRtcUid, timeout, rtcExtension);
        }

        /**
         * 设置通话时当前用户在 RTC 的 uid
         *
         * @param currentUserRtcUid 通话时当前用户在 RTC 的 uid
         * @return Builder
         */
        public Builder currentUserRtcUid(long currentUserRtcUid) {
            this.currentUserRtcUid = currentUserRtcUid;
            return this;
        }

        /**
         * 设置 rtc 扩展信息
         *
         * @param rtcCallExtension rtc 扩展信息
         * @return Builder
         */
        public Builder rtcCallExtension(CallExtension rtcCallExtension) {
            this.rtcExtension = rtcCallExtension;
            return this;
        }

        /**
         * 设置 rtc 安全模式
         *
         * @param rtcSafeMode rtc 安全模式
         * @return Builder
         */
        public Builder rtcSafeMode(int rtcSafeMode) {
            this.rtcSafeMode = rtcSafeMode;
            return this;
        }

        /**
         * 呼叫超时时长，不设置的话默认30
         *
         * @param timeout 呼叫超时时长
         * @return Builder
         */
        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }
    }
}
