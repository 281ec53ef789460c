/*
 * Plays a live stream from detail data loaded through ZhiBoVM and shows a chat fragment next to
 * it. initData requests the detail by the ID extra, and the observed result reaches getSucc. Only
 * for live status 1, getSucc reads intent options, binds the control views, builds and starts a
 * LivePlayer, and adds ChatFragment. Player callbacks swap the thumbnail for the live layout and
 * toggle the buffering prompt, while TimeHandler refreshes the elapsed-time text about once a
 * second. Lifecycle methods forward resume and stop to the player and hand software-decoded
 * playback to PlayerService, and orientation and picture-in-picture changes decide which views
 * show.
 */
package com.zallerel.android.activity;

import observer.FormValueEncoder;
import observer.NumberFormatUtils;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Rational;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.selrevan.mvvm.lang.LangKt;
import com.selrevan.mvvm.ui.base.BaseActivity;
import com.selrevan.mvvm.utils.AppUtils;
import com.selrevan.mvvm.utils.EmptyChecker;
import com.selrevan.mvvm.utils.ToastUtils;
import com.finance.newsapp.R;
import com.zallerel.android.bean.LiveDetailBean;
import com.zallerel.android.databinding.ActivityLiveAndChatBinding;
import com.zallerel.android.fragment.ChatFragment;
import com.zallerel.android.model.ZhiBoVM;
import com.zallerel.android.util.ActivityStack;
import com.zallerel.android.util.DebugLog;
import com.zallerel.android.util.RotationObserver;
import com.zallerel.android.util.live.PlayerService;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class LiveAndChatActivity extends BaseActivity<ZhiBoVM,ActivityLiveAndChatBinding> implements View.OnClickListener {

    private int liveId;
    /**
     * Starts at 1, and onResume, onStop and onDestroy treat 1 as the live case. Before the detail
     * arrives the player is still null, so those paths rely on their own null checks. getSucc
     * overwrites this with the server's status.
     */
    private int liveStatus = 1;
    // ================= 播放相关 =================
    protected String playUrl;
    protected LivePlayer player;
    /**
     * Nothing in this class assigns it, so it stays false here, which lets the PlayerService paths
     * run whenever decoding is software and keeps isPlayLongTimeBackground true.
     */
    protected boolean audioOnlyBackground;

    private AdvanceTextureView textureView;
    private AdvanceSurfaceView surfaceView;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private ImageView playPauseButton;
    private ImageView muteButton;
    private ImageView scaleButton;
    /**
     * Created only on API 26 and above, and minimize touches it only in that same branch.
     */
    private PictureInPictureParams.Builder pipBuilder;
    private Animation bottomInAnim;
    private Animation topInAnim;

    private String mediaType;
    private String decodeType;
    private String fileName;
    /**
     * Mirrors the last value passed to onPictureInPictureModeChanged; while true, adjustFullScreen
     * leaves the views alone so the PiP layout is not overridden.
     */
    private boolean inPictureInPicture = false;
    private boolean hardwareDecode = true;
    private boolean muted = false;
    private boolean scaled = false;
    private MediaInfo mediaInfo;
    /**
     * Set only by the back button before finish; on pre-O devices minimize then finishes instead
     * of showing the unsupported toast.
     */
    private boolean exitRequested = false;


    /**
     * Drives the once-a-second time refresh that initPlayerViews starts and releasePlayer cancels
     * by clearing all its messages.
     */
    private final Handler timeHandler = new TimeHandler(this);
    private RotationObserver lifecycleHelper;

    // 控制是否显示
    private boolean controlsVisible = false;
    private Handler uiHandler = new Handler();
    /**
     * Posted with a 3-second delay when the controls are shown by a tap, and removed when a second
     * tap hides them first, so a stale timer cannot hide controls shown later.
     */
    private Runnable hideControlsRunnable = this::hideControlsTimeout;

    /**
     * The ID is read back in initData with a default of 0 when the extra is missing.
     */
    public static void actionStart(Context context, int ID) {
        Intent intent = new Intent(context, LiveAndChatActivity.class);
        intent.putExtra("ID", ID);
        context.startActivity(intent);
    }

    public LiveAndChatActivity() {
    }



    // ================= 状态监听 =================
    private LivePlayerObserver playerObserver = new LivePlayerObserver() {

        @Override
        public void onPreparing() {
            DebugLog.log("kkkk","onPreparing");
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            // Stored so later code can read stream details; the thumbnail is hidden only once the
            // player is prepared, so it covers the surface until then.
            LiveAndChatActivity.this.mediaInfo = mediaInfo;
            v.thumb.setVisibility(View.GONE);
            v.liveLayout.setVisibility(View.VISIBLE);
            DebugLog.log("kkkk","onPrepared ="+mediaInfo.toString());

        }

        @Override
        public void onVideoDecoderOpen(int type) {
            // Only type 1 is reported as hardware decoding; every other value is logged as
            // software.
            String typeStr = (type == 1)
                    ? "硬件解码"
                    : "软解解码";
            DebugLog.log("livelog", " == 使用解码类型：" + typeStr);
        }

        @Override
        public void onFirstVideoRendered() {
            DebugLog.log("livelog", " == 视频第一帧已解析");
        }

        @Override
        public void onFirstAudioRendered() {
            DebugLog.log("livelog", " == 视频第一帧已解析");
        }

        @Override
        public void onBuffering(int pre) {

        }

        @Override
        public void onError(int code, int extra) {
            // Clears the buffering prompt so it does not stay on screen after a failure, then
            // shows a toast for every error code. Code -10001 only selects a different log line.
            v.playerControlLayout.bufferingPrompt.setVisibility(View.INVISIBLE);
            ToastUtils.INSTANCE.showShortToast(LangKt.translate("播放出错"));
            if (code == -10001) {
                DebugLog.log("livelog", " == 视频解析出错");
            } else {
                DebugLog.log("livelog", " == 播放错误   code :" + code);
            }
        }

        @Override
        public void onBufferingStart() {
            v.playerControlLayout.bufferingPrompt.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBufferingEnd() {
            v.playerControlLayout.bufferingPrompt.setVisibility(View.GONE);

        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            // Only the cause code -10103 is logged; the null check covers callbacks without state
            // info.
            if (stateInfo != null && stateInfo.getCauseCode() == -10103)
                DebugLog.log("livelog", " == 网络已断开");
        }

        @Override
        public void onHttpResponseInfo(int i, String s) {

        }
    };

    /**
     * The same instance is passed to FormValueEncoder with true in initPlayerViews and with false
     * in releasePlayer, so the subscribe and unsubscribe calls match.
     */
    private NumberFormatUtils<Integer> networkStateListener = new NumberFormatUtils<Integer>() {

    };

    private static class TimeHandler extends Handler {
        /**
         * A weak reference lets the activity be collected while messages are still queued; once it
         * is gone, the next tick stops rescheduling.
         */
        private final WeakReference<LiveAndChatActivity> activityRef;

        public TimeHandler(LiveAndChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                LiveAndChatActivity activity = activityRef.get();
                if (activity != null) {
                    // Reschedules for the next whole second of playback: a position of 2350 ms
                    // gives 1000 - 350 = 650 ms. With no player, updateCurrentTime returns 0, so
                    // the delay is a full 1000 ms.
                    long delay = activity.updateCurrentTime();
                    sendMessageDelayed(obtainMessage(1), 1000 - (delay % 1000));
                }
            }
        }
    }

    private static String formatTime(long time) {
        // Rounds to the nearest second before splitting. For 3725400 ms: 3725.4 + 0.5 gives 3725
        // s, which is h=1, m=2, s=5, or "01:02:05". Hours are not wrapped, so long streams show
        // more than two digits.
        int sec = (int) (time / 1000.0 + 0.5);
        int s = sec % 60;
        int m = (sec / 60) % 60;
        int h = sec / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", h, m, s).toString();
    }

    // ================= 控制层显示 =================
    private void showControls() {
        // The portrait layout shows the title bar, nohzhLayout1 and both the mute and scale
        // buttons.
        v.titleBarLayout.setVisibility(View.VISIBLE);
        v.nohzhLayout1.setVisibility(View.VISIBLE);

        v.playerControlLayout.videoPlayerMute.setVisibility(View.VISIBLE);
        v.playerControlLayout.videoPlayerScale.setVisibility(View.VISIBLE);
    }

    private void hideControls() {
        v.titleBarLayout.setVisibility(View.GONE);
        v.nohzhLayout1.setVisibility(View.GONE);

    }

    private void startPlayerService() {
        // The service is used only for software decoding when background playback stays on. The
        // same condition guards stopPlayerService and pausePlayerService, so start, hand-off and
        // stop stay paired.
        if (!hardwareDecode && !audioOnlyBackground) {
            PlayerService.start(this);
        }
    }

    private void adjustFullScreen(Configuration newConfig) {
        if (!inPictureInPicture) {
            DebugLog.log("pmhhh", "adjustFullScreen: " + newConfig.orientation);

            getWindow().getDecorView();
            // Landscape hides the title bar and nohzhLayout1 to give the video the screen, but
            // restores mute and scale because the PiP path may have hidden them.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideControls();
                v.playerControlLayout.videoPlayerMute.setVisibility(View.VISIBLE);
                v.playerControlLayout.videoPlayerScale.setVisibility(View.VISIBLE);

            } else {
                showControls();
            }

        }
    }

    private void stopPlayerService() {
        // Clears the player reference as well, so code that reads player afterwards sees null.
        if (!hardwareDecode && !audioOnlyBackground) {
            PlayerService.stop(this);
            player = null;
        }
    }

    @Override
    public void initData() {
        // Registers with ActivityStack; onDestroy removes it again.
        ActivityStack.getInstance().pushActivity(this);

        v.ibBack.setOnClickListener(this);
        v.liveTexture.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipBuilder = new PictureInPictureParams.Builder();
        }
        // onPause and onResume call unregister and register on this without a null check.
        lifecycleHelper = new RotationObserver(this, uiHandler);

        liveId = getIntent().getIntExtra("ID", 0);
        // Detail loading is asynchronous; everything player-related waits for the observer to call
        // getSucc.
        vm.loadDetail(liveId);
        vm.getDetailLiveData().observe(this, bean -> onLiveDetailLoaded(bean));
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initVM() {

    }

    private void onLiveDetailLoaded(LiveDetailBean bean) {
        getSucc(bean);
    }

    // ================= 画中画 =================
    public void minimize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Requests a 16:9 PiP window. On pre-O devices there is no PiP, so the method either
            // finishes, if the back button was pressed, or shows a toast.
            Rational rational = new Rational(16, 9);
            pipBuilder.setAspectRatio(rational).build();
            enterPictureInPictureMode(pipBuilder.build());
        } else if (exitRequested) {
            finish();
        } else {
            ToastUtils.INSTANCE.showShortToast(LangKt.translate("该设备不支持画中画"));
        }
    }

    private void addChatFragment(LiveDetailBean bean) {
        FragmentManager fm = getSupportFragmentManager();
        ChatFragment chatFragment = new ChatFragment();
        // The room name is the live ID as a string, and the chatroom ID and announcement come from
        // the same detail data.
        chatFragment.setRoomInfo(liveId + "", bean.getData().getChatroom_id(), bean.getData().getAnnouncement());
        // commitAllowingStateLoss lets the add succeed even if the detail arrives after state is
        // saved, at the cost of the transaction possibly being lost.
        fm.beginTransaction().add(R.id.container, chatFragment).show(chatFragment).commitAllowingStateLoss();
    }


    // ================= 点击事件 =================
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ibBack: {
                // Marks the exit before finishing so later code can tell a user exit from other
                // finishes.
                exitRequested = true;
                finish();
                break;
            }

            case R.id.live_texture: {

                // Each tap on the video flips visibility; showing arms the 3-second auto-hide, and
                // hiding cancels it.
                controlsVisible = !controlsVisible;

                if (controlsVisible) {
                    showPlayerControls();

                    // 3秒后自动消失
                    uiHandler.postDelayed(hideControlsRunnable, 3000);
                } else {
                    hidePlayerControls();
                    uiHandler.removeCallbacks(hideControlsRunnable);
                }
                DebugLog.log("kkaagg", "111");

                break;
            }
            case R.id.video_player_mute: {
                // Icon, player mute state and the muted flag change together, so they stay in step
                // across taps. The player must exist, which holds because this listener is only
                // set in initPlayerViews, just before startPlayer builds it.
                if (!muted) {
                    muteButton.setImageResource(R.drawable.nemediacontroller_mute01);
                    player.setMute(true);
                    muted = true;
                } else {
                    muteButton.setImageResource(R.drawable.nemediacontroller_mute02);
                    player.setMute(false);
                    muted = false;
                }
                break;
            }
            case R.id.video_player_scale: {
                // Forces landscape or portrait. If the rotation is delivered to
                // onConfigurationChanged, adjustFullScreen then updates the visible views.
                if (!scaled) {
                    scaleButton.setImageResource(R.drawable.nemediacontroller_scale02);
                    scaled = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    scaleButton.setImageResource(R.drawable.nemediacontroller_scale01);
                    scaled = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
            case R.id.player_exit: {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            }
            case R.id.mediacontroller_play_pause: {
                // A playing stream is stopped rather than paused, and a stopped one is started
                // again from the live source.
                if (player.isPlaying()) {
                    playPauseButton.setImageResource(R.drawable.nemediacontroller_pause);
                    player.stop();
                } else {
                    playPauseButton.setImageResource(R.drawable.nemediacontroller_play);
                    player.start();
                }
                break;
            }
            default:
                break;
        }

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after super so the visibility changes apply to the new configuration.
        adjustFullScreen(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player exists only when getSucc took the live-status-1 path; releasePlayer also
        // returns early if it is null.
        if (liveStatus == 1) {
            releasePlayer();
        }

        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with register in onResume so the rotation observer is active only while the
        // activity is in the foreground.
        lifecycleHelper.unregister();

    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPictureMode, Configuration newConfiguration) {
        super.onPictureInPictureModeChanged(inPictureInPictureMode, newConfiguration);
        inPictureInPicture = inPictureInPictureMode;
        DebugLog.log("pmhhh", "onPictureInPictureModeChanged: " + inPictureInPictureMode);


        // In PiP every overlay, including mute and scale, is hidden; leaving PiP restores the
        // portrait set, and adjustFullScreen on later changes then corrects it for orientation.
        if (inPictureInPictureMode) {
            hideControls();
            v.playerControlLayout.videoPlayerMute.setVisibility(View.GONE);
            v.playerControlLayout.videoPlayerScale.setVisibility(View.GONE);
        } else {
            showControls();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        if (liveStatus == 1) {
            if (player != null) {
                player.onActivityResume(true);
            }
        }

        // Reapplies layout for the current orientation, because configuration changes may have
        // happened while the activity was not visible.
        adjustFullScreen(getResources().getConfiguration());

        lifecycleHelper.register();
        RotationObserver.applyRotationSetting(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (liveStatus == 1) {
            // Hands the player to PlayerService before it is told the activity stopped. This
            // happens only in the software-decode case.
            pausePlayerService();
            if (player != null) {
                player.onActivityStop(true);
            }
        }

    }

    private void parseIntent() {
        mediaType = getIntent().getStringExtra("media_type");
        decodeType = getIntent().getStringExtra("decode_type");
        // Needs playUrl set beforehand, which is why getSucc assigns it before calling this; the
        // uri is later used only for the file name.
        uri = Uri.parse(this.playUrl);
        // Local audio always forces software decoding, whatever decode_type says.
        if (mediaType != null && mediaType.equals("localaudio")) {
            decodeType = "software";
        }

        // Hardware decoding is chosen only when decode_type is exactly "hardware"; a missing extra
        // means software, which also enables the PlayerService paths.
        if (decodeType != null && decodeType.equals("hardware")) {
            hardwareDecode = true;
        } else {
            hardwareDecode = false;
        }
    }

    private Uri uri;
    private void releasePlayer() {
        if (player == null) {
            return;
        }

        // Unregisters callbacks and the network listener first, so no callback touches views while
        // teardown runs.
        player.registerPlayerObserver(playerObserver, false);     // 取消状态通知
        FormValueEncoder.getInstance().observe(networkStateListener, false);
        // The render view is detached from the player before its surface is released, so the
        // player does not draw into a released surface.
        player.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        player.stop();      // 停止播放器
        player = null;
        stopPlayerService();
        // Clears every pending tick; otherwise TimeHandler would keep calling updateCurrentTime,
        // which would then return 0 each second.
        timeHandler.removeCallbacksAndMessages(null);
    }

    private long updateCurrentTime() {
        if (player == null) {
            return 0;
        }
        // The long position is narrowed to int, and the same value is both shown and returned to
        // TimeHandler for aligning the next tick.
        int time = (int) player.getCurrentPosition();
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(time));
        }
        return time;
    }

    private void startPlayer() {

        VideoOptions options = new VideoOptions();
        // hardware decode, false: software decode
        options.hardwareDecode = hardwareDecode;
        // play in background, true: don't stop play in background
        options.isPlayLongTimeBackground = !audioOnlyBackground;
        // Low-latency buffering fits live playback, where staying close to the live edge matters
        // more than smooth buffering.
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        player = PlayerManager.buildLivePlayer(this, this.playUrl, options);

        startPlayerService();
        // Playback starts and the observer is registered before a render view is attached.
        // surfaceView is never assigned in this class, so the texture view set by initPlayerViews
        // is used.
        startPlayback();
        if (this.surfaceView == null) {
            player.setupRenderView(textureView, VideoScaleMode.FIT);
        } else {
            player.setupRenderView(this.surfaceView, VideoScaleMode.FIT);
        }
        if (player != null) {
            player.onActivityResume(true);
        }
    }


    public void setFileName(String fileName) {
        this.fileName = fileName;
        // Checks that the view is non-null before setting the text.
        if (v.playerControlLayout.fileName != null) {
            v.playerControlLayout.fileName.setText(fileName);
        }
        v.playerControlLayout.fileName.setGravity(Gravity.CENTER);
    }

    protected void initPlayerViews() {

        textureView = v.liveTexture;
        v.playerControlLayout.playerExit.getBackground().setAlpha(0);
        if (uri != null) {
            List<String> segments = uri.getPathSegments();
            // Shows the last path segment of the play URL, so a path ending in "/live/abc" shows
            // "abc". With no segments it shows the literal text "null".
            setFileName(segments != null && !segments.isEmpty() ? segments.get(segments.size() - 1) : "null");
        }

        if (mediaType != null && mediaType.equals("localaudio")) {
            v.playerControlLayout.audioRemind.setVisibility(View.VISIBLE);
        } else {
            v.playerControlLayout.audioRemind.setVisibility(View.INVISIBLE);
        }
        playPauseButton = v.playerControlLayout.mediacontrollerPlayPause;
        playPauseButton.setImageResource(R.drawable.nemediacontroller_play);
        playPauseButton.setOnClickListener(this);
        v.playerControlLayout.playerExit.setOnClickListener(this);

        scaleButton = v.playerControlLayout.videoPlayerScale;
        muteButton = v.playerControlLayout.videoPlayerMute;
        muteButton.setOnClickListener(this);
        seekBar = v.playerControlLayout.mediacontrollerSeekbar;
        // Seeking is turned off for live streams; the bar stays visible but ignores drags.
        seekBar.setEnabled(false); // 禁用拖动跳转
        totalTimeView = v.playerControlLayout.mediacontrollerTimeTotal;
        totalTimeView.setText("--:--:--");
        currentTimeView = v.playerControlLayout.mediacontrollerTimeCurrent;
        currentTimeView.setText("--:--:--");
        // Starts the self-rescheduling time refresh; the first tick runs right away, before the
        // player exists, and shows 00:00:00.
        timeHandler.sendEmptyMessage(1);
        scaleButton = v.playerControlLayout.videoPlayerScale;
        scaleButton.setOnClickListener(this);
        // Keeps the screen on while the player view is set up; the flag lasts for the rest of this
        // window's life.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FormValueEncoder.getInstance().observe(networkStateListener, true);
    }

    private void showPlayerControls() {
        // Animations are loaded lazily on the first show and reused on later taps.
        if (bottomInAnim == null) {
            bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_in);
        }

        v.playerControlLayout.videoControllerLayout.setVisibility(View.VISIBLE);
        v.playerControlLayout.videoControllerLayout.startAnimation(bottomInAnim);

        if (topInAnim == null) {
            topInAnim = AnimationUtils.loadAnimation(this, R.anim.top_in);
        }

        v.playerControlLayout.playToolbar.setVisibility(View.VISIBLE);
        v.playerControlLayout.playToolbar.startAnimation(topInAnim);

        v.playerControlLayout.mediacontrollerPlayPause.setVisibility(View.VISIBLE);
    }

    private void hideControlsTimeout() {
        // Resets the toggle flag as well, so the next tap shows the controls again instead of
        // hiding already-hidden views.
        controlsVisible = false;
        hidePlayerControls();
    }

    private void hidePlayerControls() {

        v.playerControlLayout.videoControllerLayout.setVisibility(View.GONE);
        v.playerControlLayout.playToolbar.setVisibility(View.GONE);
        v.playerControlLayout.mediacontrollerPlayPause.setVisibility(View.GONE);
    }

    private void startPlayback() {

        // The observer must be registered before start so that onPreparing and onPrepared are not
        // missed.
        player.registerPlayerObserver(playerObserver, true);
        player.start();
    }

    private void pausePlayerService() {
        if (!hardwareDecode && !audioOnlyBackground) {
            // Gives the service the current player in the same software-decode case that started
            // the service.
            PlayerService.setPlayer(this.player);
        }
    }

    public void getSucc(LiveDetailBean bean) {
        // Only a non-empty bean with code 0 and non-empty data is used; anything else leaves the
        // screen unchanged with no message.
        if (!EmptyChecker.isEmpty(bean) && bean.getCode() == 0) {
            if (!EmptyChecker.isEmpty(bean.getData())) {
                this.playUrl = bean.getData().getRtmp_pull_url();
                this.liveStatus = bean.getData().getLive_status();
                // The thumbnail is loaded for any status, and for a live stream it stays until
                // onPrepared hides it.
                AppUtils.loadImageCached(this, bean.getData().getThumb_url(), v.thumb);
                if (this.liveStatus == 1) {
                    if (bean.getData().getTitle() != null) {
                        v.tvTitle.setText(bean.getData().getTitle() + "");
                    }
                    // The order matters: parseIntent needs playUrl and sets hardwareDecode,
                    // initPlayerViews sets textureView, and startPlayer then reads both. The chat
                    // fragment is added only for a live stream.
                    this.parseIntent();
                    this.initPlayerViews();
                    this.startPlayer();
                    addChatFragment(bean);
                }

                // Media name and image are filled in whether or not the stream is live.
                if (bean.getData().getMedia() != null) {
                    v.title.setText(bean.getData().getMedia() .getName() + "");
                    AppUtils.loadImageCached(this, bean.getData().getMedia().getImage(), v.newsImg);
                }

            }
        }
    }
}
