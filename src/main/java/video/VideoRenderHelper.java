/*
 * Every method ignores the renderer it receives. Release and the three setters have empty bodies.
 * getBufferType always returns the raw-data buffer type and isMirrored always returns false,
 * whatever the renderer's state.
 */
package video;

import com.netease.lava.api.IVideoRender;
import com.netease.yunxin.lite.video.VideoViewActionListener;

public final class VideoRenderHelper {

    public static void releaseRender(IVideoRender renderer) {
    }

    public static IVideoRender.VideoBufferType getBufferType(IVideoRender renderer) {
        return IVideoRender.VideoBufferType.VIDEO_BUFFER_TYPE_RAW_DATA;
    }

    public static boolean isMirrored(IVideoRender renderer) {
        return false;
    }

    public static void setActionListener(IVideoRender renderer, VideoViewActionListener listener, int type) {
    }

    public static void setMirror(IVideoRender renderer, boolean mirror) {
    }

    public static void setBufferType(IVideoRender renderer, IVideoRender.VideoBufferType type) {
    }
}
