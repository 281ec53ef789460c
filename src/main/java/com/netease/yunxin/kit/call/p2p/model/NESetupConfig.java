/*
 * Holds the setup options of the call component: app key, local RTC uid, RTC options, whether to
 * join RTC at call time, when to initialise RTC, and a call extension, plus framework and channel
 * strings that are not final. Instances come either from the public six-argument constructor,
 * which leaves framework and channel null, or from Builder. Builder gathers values through chained
 * setters, and build() passes all of them to the private eight-argument constructor.
 * toReportParamMap flattens the core fields into a map and turns the two object-valued options
 * into strings.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;

import java.util.HashMap;
import java.util.Map;

/**
 * 音视频呼叫参数配置
 */
public class NESetupConfig {

    //AppKey
    @SerializedName("appKey")
    public final String appKey;
    //当前用户的Rtc Uid
    @SerializedName("currentUserRtcUid")
    public final long currentUserRtcUid;
    //rtc的配置信息
    @SerializedName("rtcConfig")
    public final NERtcOption rtcConfig;
    //是否一呼叫时，加入Rtc
    @SerializedName("enableJoinRtcWhenCall")
    public final boolean enableJoinRtcWhenCall;
    //音视频呼叫时，在什么时候初始化
    @SerializedName("initRtcMode")
    @NECallInitRtcMode
    public final int initRtcMode;
    //Rtc呼叫扩展配置
    @SerializedName("rtcCallExtension")
    public final CallExtension rtcCallExtension;
    //扩展信息，上层框架
    @SerializedName("framework")
    public String framework;
    //扩展信息，渠道号
    @SerializedName("channel")
    public String channel;

    /**
     * framework and channel are left out of this map. The RTC options and the extension are stored
     * as text, so a null one appears as the string "null".
     */
    public Map<String, Object> toReportParamMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appKey);
        // The long uid is boxed to Long, and the boolean and int values are boxed the same way.
        params.put("currentUserRtcUid", currentUserRtcUid);
        params.put("rtcConfig", String.valueOf(rtcConfig));
        params.put("enableJoinRtcWhenCall", enableJoinRtcWhenCall);
        params.put("initRtcMode", initRtcMode);
        params.put("rtcCallExtension", String.valueOf(rtcCallExtension));
        return params;
    }

    @Override
    public String toString() {
        // Unlike toReportParamMap, this text also shows framework and channel.
        return "NESetupConfig{" +
                "appKey='" + appKey +
                ", currentUserRtcUid=" + currentUserRtcUid +
                ", rtcConfig=" + rtcConfig +
                ", enableJoinRtcWhenCall=" + enableJoinRtcWhenCall +
                ", initRtcMode=" + initRtcMode +
                ", rtcCallExtension=" + rtcCallExtension +
                ", framework=" + framework +
                ", channel=" + channel +
                '}';
    }

    /**
     * 构造方法，新构建的NESetupConfig
     *
     * @param appKey                AppKey
     * @param currentUserRtcUid     当前用户的RtcUid
     * @param rtcConfig             Rtc配置
     * @param enableJoinRtcWhenCall 是否一呼叫时，即加入Rtc
     * @param initRtcMode           音视频呼叫时，在什么时候初始化
     * @param rtcCallExtension      Rtc呼叫扩展配置
     */
    public NESetupConfig(String appKey,
                         long currentUserRtcUid,
                         NERtcOption rtcConfig, boolean enableJoinRtcWhenCall,
                         int initRtcMode,
                         CallExtension rtcCallExtension) {
        // framework and channel are not set here and stay null unless assigned later, which works
        // because those two fields are not final.
        this.appKey = appKey;
        this.currentUserRtcUid = currentUserRtcUid;
        this.rtcConfig = rtcConfig;
        this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
        this.initRtcMode = initRtcMode;
        this.rtcCallExtension = rtcCallExtension;
    }

    /**
     * 构造方法 私有构造方法，用来Builder创建新的NESetupConfig
     *
     * @param appKey                AppKey
     * @param currentUserRtcUid     当前用户的RtcUid
     * @param rtcConfig             Rtc配置
     * @param enableJoinRtcWhenCall 是否一呼叫时，即加入Rtc
     * @param initRtcMode           音视频呼叫时，在什么时候初始化
     * @param rtcCallExtension      Rtc呼叫扩展配置
     * @param framework             上层框架
     * @param channel               渠道号
     */
    private NESetupConfig(String appKey,
                          long currentUserRtcUid,
                          NERtcOption rtcConfig, boolean enableJoinRtcWhenCall,
                          int initRtcMode,
                          CallExtension rtcCallExtension,
                          String framework,
                          String channel) {
        // Only Builder.build calls this constructor, passing framework and channel along with the
        // six core values.
        this.appKey = appKey;
        this.currentUserRtcUid = currentUserRtcUid;
        this.rtcConfig = rtcConfig;
        this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
        this.initRtcMode = initRtcMode;
        this.rtcCallExtension = rtcCallExtension;
        this.framework = framework;
        this.channel = channel;
    }

    /**
     * NESetupConfig的Builder
     */
    public static class Builder {

        /**
         * The app key is the only value Builder requires. Fields never set keep Java defaults: a
         * null option and extension, uid 0, and false for enableJoinRtcWhenCall. initRtcMode
         * starts at 1.
         */
        private final String appKey;
        //是否自动加入信令频道
        private boolean enableAutoJoinSignalChannel;
        //Rtc的配置
        private NERtcOption rtcOption;
        //Rtc呼叫扩展配置
        private CallExtension callExtension;
        //上层框架
        private String framework;
        //渠道号
        private String channel;
        //当前用户的Rtc Uid
        private long currentUserRtcUid;
        //是否一呼叫时，即加入Rtc
        private boolean enableJoinRtcWhenCall;
        //音视频呼叫时，在什么时候初始化
        @NECallInitRtcMode
        private int initRtcMode = 1;

        /**
         * 构造方法
         *
         * @param appKey AppKey
         */
        public Builder(String appKey) {
            this.appKey = appKey;
        }

        /**
         * 构建新的NESetupConfig
         *
         * @return NESetupConfig
         */
        public NESetupConfig build() {
            // Each call makes a new NESetupConfig from the builder's current values, so the
            // builder can be changed and built again.
            return new NESetupConfig(this.appKey,
                    this.currentUserRtcUid,
                    this.rtcOption, this.enableJoinRtcWhenCall,
                    this.initRtcMode,
                    this.callExtension,
                    this.framework,
                    this.channel);
        }

        /**
         * 设置渠道号
         *
         * @param channel 渠道号
         * @return Builder
         */
        public Builder channel(String channel) {
            this.channel = channel;
            // Each setter returns this for chaining. Calling a setter twice keeps the last value.
            return this;
        }

        /**
         * 设置当前用户的Rtc Uid
         *
         * @param currentUserRtcUid 当前用户的Rtc Uid
         * @return Builder
         */
        public Builder currentUserRtcUid(long currentUserRtcUid) {
            this.currentUserRtcUid = currentUserRtcUid;
            return this;
        }

        /**
         * 设置是否自动加入信令频道
         *
         * @param enableAutoJoinSignalChannel 是否自动加入信令频道
         * @return Builder
         */
        public Builder enableAutoJoinSignalChannel(boolean enableAutoJoinSignalChannel) {
            this.enableAutoJoinSignalChannel = enableAutoJoinSignalChannel;
            return this;
        }

        /**
         * 是否一呼叫时，即加入Rtc
         *
         * @param enableJoinRtcWhenCall 是否一呼叫时即加入Rtc
         * @return Builder
         */
        public Builder enableJoinRtcWhenCall(boolean enableJoinRtcWhenCall) {
            this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
            return this;
        }

        /**
         * 设置上层框架
         *
         * @param framework 上层框架
         * @return Builder
         */
        public Builder framework(String framework) {
            this.framework = framework;
            return this;
        }

        /**
         * 音视频呼叫时，在什么时候初始化
         *
         * @return Builder
         */
        public Builder initRtcMode(@NECallInitRtcMode int initRtcMode) {
            // No runtime range check is done here; any int passed is stored as is.
            this.initRtcMode = initRtcMode;
            return this;
        }

        /**
         * 设置额外数据
         *
         * @param callExtension 额外数据
         * @return Builder
         */
        public Builder rtcCallExtension(CallExtension callExtension) {
            // Passing null clears a value set earlier, and build() then passes null on.
            this.callExtension = callExtension;
            return this;
        }

        /**
         * 设置Rtc配置
         *
         * @param rtcOption Rtc配置
         * @return Builder
         */
        public Builder rtcOption(NERtcOption rtcOption) {
            // Same as above: a null option is stored and passed to the config unchanged.
            this.rtcOption = rtcOption;
            return this;
        }
    }
}
