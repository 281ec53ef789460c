// Stand-in for the live player kit's entry point.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public final class PlayerManager {
    private static SDKOptions options;

    private PlayerManager() {
    }

    public static void init(Context context, SDKOptions sdkOptions) {
        options = sdkOptions;
    }

    public static String getSDKInfo(Context context) {
        return "live player stand-in";
    }

    /**
     * Ignores context and options, which the kit applies to the player.
     */
    public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions options) {
        return new LivePlayer(url);
    }
}
