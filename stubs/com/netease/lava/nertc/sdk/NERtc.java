// Stand-in for the NERTC SDK's engine base: version information.
package com.netease.lava.nertc.sdk;

public abstract class NERtc {
    public static NERtcVersion version() {
        return new NERtcVersion();
    }

    public static final class NERtcVersion {
        /**
         * Fixed here; the SDK reports its own version.
         */
        public final String versionName = "5.0.0-local";
    }
}
