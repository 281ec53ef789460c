// Stand-in for the NERTC call kit's RTC callback fan-out: the main callback given to NERtcEx passes each event
// on to every added callback.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

public final class NERtcCallbackProxyMgr extends NERtcProxyMgr<NERtcCallbackExTemp> {
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();

    public static NERtcCallbackProxyMgr getInstance() {
        return INSTANCE;
    }

    private NERtcCallbackProxyMgr() {
        initInnerCallback(new NERtcCallbackExTemp() {
            @Override
            public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
                iterateCallback(c -> c.onJoinChannel(result, channelId, elapsed, uid));
            }

            @Override
            public void onLeaveChannel(int result) {
                iterateCallback(c -> c.onLeaveChannel(result));
            }
        });
    }
}
