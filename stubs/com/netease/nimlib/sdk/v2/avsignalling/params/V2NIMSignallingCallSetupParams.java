// Stand-in for the IM SDK's V2 signalling call-setup (accept and join) params.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

public class V2NIMSignallingCallSetupParams {
    public final String channelId;
    public final String callerAccountId;
    public final String requestId;

    private V2NIMSignallingCallSetupParams(Builder b) {
        channelId = b.channelId;
        callerAccountId = b.callerAccountId;
        requestId = b.requestId;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingCallSetupParams{channelId='" + channelId + "', caller='" + callerAccountId + "'}";
    }

    public static class Builder {
        private final String channelId;
        private final String callerAccountId;
        private final String requestId;

        public Builder(String channelId, String callerAccountId, String requestId) {
            this.channelId = channelId;
            this.callerAccountId = callerAccountId;
            this.requestId = requestId;
        }

        /**
         * This stub drops the signalling config, RTC config and server extension; the SDK's
         * builder keeps them for the accept and join.
         */
        public Builder signallingConfig(V2NIMSignallingConfig config) {
            return this;
        }

        public Builder rtcConfig(V2NIMSignallingRtcConfig config) {
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            return this;
        }

        public V2NIMSignallingCallSetupParams build() {
            return new V2NIMSignallingCallSetupParams(this);
        }
    }
}
