// Stand-in for the NERTC SDK's video render interface (nothing is rendered on this device).
package com.netease.lava.api;

public interface IVideoRender {
    enum ScalingType {
        SCALE_ASPECT_BALANCED
    }

    enum VideoBufferType {
        VIDEO_BUFFER_TYPE_RAW_DATA
    }

    void setScalingType(ScalingType scalingType);
}
