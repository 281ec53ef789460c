// Stand-in for Artemis (network diagnosis) constants.
package com.netease.yunxin.artemis.common;

public final class ArtemisConstants {
    /** Prefix of a native probe's answer when it failed. */
    public static final String ERROR_PREFIX = "error:";

    private ArtemisConstants() {
    }
}
