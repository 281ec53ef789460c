// Stand-in for the NERTC call kit's call state base (idle 0, calling out 1, invited 2, in call 3).
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

public abstract class CallState {
    protected final P2PInfoRecorder recorder;
    protected int status;

    protected CallState(P2PInfoRecorder recorder) {
        this.recorder = recorder;
    }

    public int getStatus() {
        return status;
    }

    public abstract void callOut();

    public abstract void onInvited();

    public abstract void dialog();

    public abstract void release();

    /** The error code an action (1 call, 2 cancel, 3 accept, 4 reject, 5 hang up, 6 switch) gets in this state, 0 if allowed. */
    public abstract int errorCode(int action);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{status=" + status + "}";
    }
}
