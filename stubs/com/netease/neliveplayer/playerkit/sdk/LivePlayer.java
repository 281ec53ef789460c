// Stand-in for the live player kit's player: it plays nothing; it tells its observers preparing/prepared,
// playing, paused and stopped as the calls arrive.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.constant.LivePlayerState;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.IRenderView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LivePlayer {
    private final String url;
    private final List<LivePlayerObserver> observers = new CopyOnWriteArrayList<>();
    private LivePlayerState state = LivePlayerState.STOPPED;
    private boolean mute;
    private long startTime;
    private long position;

    LivePlayer(String url) {
        this.url = url;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Attaches nothing here; the kit's player renders its video into this view.
     */
    public void setupRenderView(IRenderView renderView, VideoScaleMode scaleMode) {
    }

    public void start() {
        if (state == LivePlayerState.PLAYING) {
            return;
        }
        // Preparing and prepared are reported at once inside this call, while the kit reports them
        // only after opening the stream.
        if (state == LivePlayerState.STOPPED) {
            position = 0;
            for (LivePlayerObserver o : observers) {
                o.onPreparing();
            }
            MediaInfo info = new MediaInfo(url);
            for (LivePlayerObserver o : observers) {
                o.onPrepared(info);
            }
        }
        startTime = System.currentTimeMillis();
        setState(LivePlayerState.PLAYING);
    }

    public void stop() {
        if (state == LivePlayerState.STOPPED) {
            return;
        }
        position = getCurrentPosition();
        setState(LivePlayerState.STOPPED);
    }

    /** The app going to the background pauses the player; coming back resumes it. */
    public void onActivityStop(boolean isPlayInBackground) {
        if (state == LivePlayerState.PLAYING) {
            position = getCurrentPosition();
            setState(LivePlayerState.PAUSED);
        }
    }

    public void onActivityResume(boolean isResumeToPlay) {
        if (state == LivePlayerState.PAUSED && isResumeToPlay) {
            startTime = System.currentTimeMillis();
            setState(LivePlayerState.PLAYING);
        }
    }

    public boolean isPlaying() {
        return state == LivePlayerState.PLAYING;
    }

    /**
     * Only stored here; the kit's player silences its audio.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Milliseconds played, counted from the start calls. */
    public long getCurrentPosition() {
        return state == LivePlayerState.PLAYING ? position + System.currentTimeMillis() - startTime : position;
    }

    private void setState(LivePlayerState newState) {
        state = newState;
        StateInfo info = new StateInfo(newState, 0);
        for (LivePlayerObserver o : observers) {
            o.onStateChanged(info);
        }
    }
}
