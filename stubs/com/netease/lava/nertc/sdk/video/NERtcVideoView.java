// Stand-in for the NERTC SDK's video view: a plain SurfaceView that shows no video.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.netease.lava.api.IVideoRender;

public class NERtcVideoView extends SurfaceView implements IVideoRender {
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_BALANCED;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }
}
