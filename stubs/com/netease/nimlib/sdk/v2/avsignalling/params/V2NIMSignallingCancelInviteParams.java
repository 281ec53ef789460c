// Stand-in for the IM SDK's V2NIMSignallingCancelInviteParams.
package com.netease.nimlib.sdk.v2.avsignalling.params;

public class V2NIMSignallingCancelInviteParams {
    public final String channelId;
    public final String accountId;
    public final String requestId;

    private V2NIMSignallingCancelInviteParams(Builder b) {
        channelId = b.channelId;
        accountId = b.accountId;
        requestId = b.requestId;
    }

    @Override
    public String toString() {
        return "V2NIMSignallingCancelInviteParams{channelId='" + channelId + "', accountId='" + accountId + "'}";
    }

    public static class Builder {
        private final String channelId;
        private final String accountId;
        private final String requestId;

        public Builder(String channelId, String accountId, String requestId) {
            this.channelId = channelId;
            this.accountId = accountId;
            this.requestId = requestId;
        }

        /**
         * This stub ignores offlineEnabled and serverExtension; the SDK's builder stores them and
         * sends them with the cancel.
         */
        public Builder offlineEnabled(boolean offlineEnabled) {
            return this;
        }

        public Builder serverExtension(String serverExtension) {
            return this;
        }

        public V2NIMSignallingCancelInviteParams build() {
            return new V2NIMSignallingCancelInviteParams(this);
        }
    }
}
