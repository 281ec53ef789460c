/*
 * A call state for an outgoing call that is still pending: repeat call-outs and incoming invites
 * are ignored here. dialog() moves the shared recorder to its dialog state and release() returns
 * it to idle. errorCode maps results 1, 3, 5 and 6 to fixed codes and everything else to 0.
 */
package com.netease.yunxin.nertc.nertcvideocall.model.impl.state;

import com.netease.yunxin.kit.call.p2p.internal.P2PInfoRecorder;

/**
 * 主动呼出
 */
public class CallOutState extends CallState {

    public CallOutState(P2PInfoRecorder recorder) {
        super(recorder);
        status = 1;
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

    /**
     * 将呼叫结果映射为错误码，未匹配时返回0
     */
    @Override
    public int errorCode(int result) {
        switch (result) {
            case 1:
                return 20002;
            case 3:
                return 20010;
            case 5:
                return 20018;
            case 6:
                return 20022;
            default:
                break;
        }
        return 0;
    }
}
