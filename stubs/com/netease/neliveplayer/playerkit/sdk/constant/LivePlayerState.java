// Stand-in for the live player kit's player state.
package com.netease.neliveplayer.playerkit.sdk.constant;

public enum LivePlayerState {
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    STOPPED
}
