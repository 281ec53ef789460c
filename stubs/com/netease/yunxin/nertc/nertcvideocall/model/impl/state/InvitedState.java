// Stand-in for the NERTC call kit's invited (ringing) state.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

public class InvitedState extends CallState {
    public InvitedState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 2;
    }

    @Override
    public void callOut() {
    }

    @Override
    public void onInvited() {
    }

    @Override
    public void dialog() {
        recorder.setCurrentState(recorder.getDialogState());
    }

    @Override
    public void release() {
        recorder.setCurrentState(recorder.getIdleState());
    }

    @Override
    public int errorCode(int action) {
        return action == 1 || action == 2 ? 20003 : 0;
    }
}
