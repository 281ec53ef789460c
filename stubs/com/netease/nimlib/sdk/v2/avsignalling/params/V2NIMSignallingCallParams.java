// Stand-in for the IM SDK's V2 signalling call params.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;

public class V2NIMSignallingCallParams {
    public final String calleeAccountId;
    public final String requestId;
    public final V2NIMSignallingChannelType channelType;
    public final String serverExtension;

    private V2NIMSignallingCallParams(Builder b) {
        calleeAccountId = b.calleeAccountId;
        requestId = b.requestId;
        channelType = b.channelType;
        serverExtension = b.serverExtension;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingCallParams{callee='" + calleeAccountId + "', requestId='" + requestId
                + "', channelType=" + channelType + "}";
    }

    public static class Builder {
        private final String calleeAccountId;
        private final String requestId;
        private final V2NIMSignallingChannelType channelType;
        private String serverExtension;

        public Builder(String calleeAccountId, String requestId, V2NIMSignallingChannelType channelType) {
            this.calleeAccountId = calleeAccountId;
            this.requestId = requestId;
            this.channelType = channelType;
        }

        /**
         * This stub drops the signalling, push and RTC configs and the channel extension; the
         * SDK's builder keeps them for the call.
         */
        public Builder signallingConfig(V2NIMSignallingConfig config) {
            return this;
        }

        public Builder pushConfig(V2NIMSignallingPushConfig config) {
            return this;
        }

        public Builder rtcConfig(V2NIMSignallingRtcConfig config) {
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            this.serverExtension = serverExtension;
            return this;
        }

        public Builder channelExtension(String channelExtension) {
            return this;
        }

        public V2NIMSignallingCallParams build() {
            return new V2NIMSignallingCallParams(this);
        }
    }
}
