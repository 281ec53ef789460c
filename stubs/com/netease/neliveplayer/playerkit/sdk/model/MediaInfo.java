// Stand-in for the live player kit's media info (what is known of a stream that is not really opened).
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
    private final String url;

    public MediaInfo(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "MediaInfo{url='" + url + "'}";
    }
}
