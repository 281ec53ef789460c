// Stand-in for the NERTC call kit's idle state.
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

public class IdleState extends CallState {
    public IdleState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 0;
    }

    @Override
    public void callOut() {
        recorder.setCurrentState(recorder.getCallOutState());
    }

    @Override
    public void onInvited() {
        recorder.setCurrentState(recorder.getInvitedState());
    }

    @Override
    public void dialog() {
    }

    @Override
    public void release() {
    }

    @Override
    public int errorCode(int action) {
        return action == 1 ? 0 : 20001;
    }
}
