// Stand-in for the live player kit's play options.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public boolean hardwareDecode;
    public boolean isPlayLongTimeBackground;
    public VideoBufferStrategy bufferStrategy;
}
