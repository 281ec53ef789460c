// Stand-in for the live player kit's video scale mode.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    NONE,
    FIT
}
