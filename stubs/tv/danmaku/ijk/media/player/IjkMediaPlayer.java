// Stand-in for ijkplayer's IjkMediaPlayer (not served; its native decoder can't run here), as the
// replay player JCVideoPlayer calls it: it decodes nothing; prepareAsync reports prepared, start and
// pause set whether it plays, and the position stays where a seek put it.
package tv.danmaku.ijk.media.player;

import android.view.Surface;

import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    private String dataSource;
    private OnPreparedListener onPrepared;
    private OnSeekCompleteListener onSeekComplete;
    private boolean playing;
    private long position;

    public void setDataSource(String path, Map<String, String> headers) {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        position = 0;
        // The listener runs at once on the calling thread, before prepareAsync returns, whereas
        // the library calls it later, when preparing ends.
        if (onPrepared != null) {
            onPrepared.onPrepared(this);
        }
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long msec) {
        position = msec;
        if (onSeekComplete != null) {
            onSeekComplete.onSeekComplete(this);
        }
    }

    public long getCurrentPosition() {
        return position;
    }

    /** No media is read, so the length is unknown. */
    public long getDuration() {
        return 0;
    }

    public void reset() {
        pause();
        position = 0;
        dataSource = null;
    }

    public void release() {
        reset();
        onPrepared = null;
        onSeekComplete = null;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    /**
     * These setters drop their listener, so completion, buffering, error, info and size events
     * never fire here, unlike the library player.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setLooping(boolean looping) {
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    public void setOption(int category, String name, long value) {
    }

    public void setSurface(Surface surface) {
    }
}
