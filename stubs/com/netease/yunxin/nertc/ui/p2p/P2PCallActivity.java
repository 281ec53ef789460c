// Stand-in for the NERTC call kit UI's calling screen: shows whom it calls, places the call through the
// in-tree NERTCVideoCallImpl and closes when the call ends (hang-up or no answer).
package com.netease.yunxin.nertc.ui.p2p;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.yunxin.kit.call.p2p.internal.CallUtils;
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl;
import com.netease.yunxin.kit.call.p2p.model.NECallType;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;

public class P2PCallActivity extends Activity {
    public static final String EXTRA_CALLED_ACC_ID = "calledAccId";
    public static final String EXTRA_CALL_TYPE = "callType";

    private TextView stateView;

    private final NERTCCallingDelegate delegate = new NERTCCallingDelegate() {
        @Override public void onError(int errorCode, String errorMsg, boolean needFinish) { if (needFinish) finish(); }
        @Override public void onInvited(InvitedInfo invitedInfo) { }
        @Override public void onUserEnter(String userId) { }
        @Override public void onCallEnd(String userId) { finish(); }
        @Override public void onUserLeave(String userId) { finish(); }
        @Override public void onUserDisconnect(String userId) { finish(); }
        @Override public void onRejectByUserId(String userId) { finish(); }
        @Override public void onUserBusy(String userId) { finish(); }
        @Override public void onCancelByUserId(String userId) { finish(); }
        @Override public void onCameraAvailable(String userId, boolean available) { }
        @Override public void onVideoMuted(String userId, boolean isMuted) { }
        @Override public void onAudioMuted(String userId, boolean isMuted) { }
        @Override public void onJoinChannel(String accId, long uid, String channelName, long rtcChannelId) { }
        @Override public void onAudioAvailable(String userId, boolean available) { }
        @Override public void onDisconnect(int res) { finish(); }
        @Override public void onUserNetworkQuality(Entry<String, Integer>[] stats) { }
        @Override public void onCallTypeChange(NECallTypeChangeInfo info) { }
        @Override public void timeOut() { finish(); }
        @Override public void onFirstVideoFrameDecoded(String userId, int width, int height) { }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String calledAccId = getIntent().getStringExtra(EXTRA_CALLED_ACC_ID);
        int callType = getIntent().getIntExtra(EXTRA_CALL_TYPE, NECallType.AUDIO);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView nameView = new TextView(this);
        nameView.setText(CallUtils.getName(calledAccId, calledAccId));
        nameView.setTextSize(22);
        root.addView(nameView);
        stateView = new TextView(this);
        root.addView(stateView);
        Button hangup = new Button(this);
        hangup.setText(android.R.string.cancel);
        hangup.setOnClickListener(v -> NERTCVideoCallImpl.sharedInstance().cancel(null));
        root.addView(hangup);
        setContentView(root);

        NERTCVideoCallImpl.sharedInstance().addDelegate(delegate);
        ChannelType channelType = callType == NECallType.VIDEO ? ChannelType.VIDEO : ChannelType.AUDIO;
        NERTCVideoCallImpl.sharedInstance().call(calledAccId, channelType, null, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(V2NIMSignallingRoomInfo roomInfo) {
                stateView.setText("…");
            }

            @Override
            public void onJoinFail(String msg, int code) {
                stateView.setText(msg);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        NERTCVideoCallImpl.sharedInstance().removeDelegate(delegate);
        super.onDestroy();
    }
}
