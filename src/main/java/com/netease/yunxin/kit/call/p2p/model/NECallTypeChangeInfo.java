/*
 * Holds a target call type and a switch state, each limited by an annotation to its set of
 * constants, describing one change between voice and video.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.netease.yunxin.nertc.nertcvideocall.model.SwitchCallState;

/**
 * 语视频呼叫类型切换配置参数
 */
public class NECallTypeChangeInfo {

    /**
     * 切换的呼叫类型
     */
    @NECallType
    public final int callType;

    /**
     * 切换状态
     */
    @SwitchCallState
    public final int state;

    /**
     * create
     *
     * @param callType 当前呼叫类型
     * @param state    切换状态
     */
    public NECallTypeChangeInfo(int callType, int state) {
        this.callType = callType;
        this.state = state;
    }

    @Override
    public String toString() {
        // The text uses the label NESwitchParam, not the class name.
        return "NESwitchParam{" + "callType=" + callType + ", state=" + state + '}';
    }
}
