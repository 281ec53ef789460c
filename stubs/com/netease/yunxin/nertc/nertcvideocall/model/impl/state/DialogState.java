// Stand-in for the NERTC call kit's in-call state.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

public class DialogState extends CallState {
    public DialogState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 3;
    }

    @Override
    public void callOut() {
    }

    @Override
    public void onInvited() {
    }

    @Override
    public void dialog() {
    }

    @Override
    public void release() {
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public int errorCode(int action) {
        return action == 5 || action == 6 ? 0 : 20004;
    }
}
