// Stand-in for the live player kit's buffer strategy.
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    LOW_LATENCY
}
