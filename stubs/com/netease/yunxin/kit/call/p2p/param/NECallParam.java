// Stand-in for the call kit's call param.
package com.netease.yunxin.kit.call.p2p.param;

import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;

public class NECallParam {
    public final String accId;
    public final int callType;
    public final String extraInfo;
    public final String rtcChannelName;
    public final String globalExtraCopy;
    public final NECallPushConfig pushConfig;

    private NECallParam(Builder b) {
        accId = b.accId;
        callType = b.callType;
        extraInfo = b.extraInfo;
        rtcChannelName = b.rtcChannelName;
        globalExtraCopy = b.globalExtraCopy;
        pushConfig = b.pushConfig;
    }

    @Override
    public String toString() {
        return "NECallParam{accId='" + accId + "', callType=" + callType + "}";
    }

    public static class Builder {
        private final String accId;
        private int callType = 1;
        private String extraInfo;
        private String rtcChannelName;
        private String globalExtraCopy;
        private NECallPushConfig pushConfig;

        public Builder(String accId) {
            this.accId = accId;
        }

        public Builder callType(int callType) {
            this.callType = callType;
            return this;
        }

        public Builder extraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder rtcChannelName(String rtcChannelName) {
            this.rtcChannelName = rtcChannelName;
            return this;
        }

        public Builder globalExtraCopy(String globalExtraCopy) {
            this.globalExtraCopy = globalExtraCopy;
            return this;
        }

        public Builder pushConfig(NECallPushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public NECallParam build() {
            return new NECallParam(this);
        }
    }
}
