// Stand-in for the IM SDK's V2 signalling join params.
package com.netease.nimlib.sdk.v2.avsignalling.params;

import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;

public class V2NIMSignallingJoinParams {
    public final String channelId;

    private V2NIMSignallingJoinParams(Builder b) {
        channelId = b.channelId;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingJoinParams{channelId='" + channelId + "'}";
    }

    public static class Builder {
        private final String channelId;

        public Builder(String channelId) {
            this.channelId = channelId;
        }

        /**
         * This stub drops all three options; the SDK's builder keeps them for the join.
         */
        public Builder signallingConfig(V2NIMSignallingConfig config) {
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            return this;
        }

        public Builder rtcConfig(V2NIMSignallingRtcConfig config) {
            return this;
        }

        public V2NIMSignallingJoinParams build() {
            return new V2NIMSignallingJoinParams(this);
        }
    }
}
