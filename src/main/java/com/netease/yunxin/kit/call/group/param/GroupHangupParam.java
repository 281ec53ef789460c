/*
 * Holds the call id and an optional reason for hanging up a group call; the one-argument
 * constructor delegates with a null reason.
 */
package com.netease.yunxin.kit.call.group.param;

/**
 * 挂断通话参数
 */
public class GroupHangupParam extends BaseActionParam {

    public final String reason;

    public GroupHangupParam(String callId) {
        this(callId, null);
    }

    @Override
    public String toString() {
        // The reason is not quoted, so a missing reason prints as reason=null.
        return "GroupHangupParam{" +
                "callId='" + callId + '\'' +
                ", reason=" + reason +
                '}';
    }

    /**
     * 构造器
     *
     * @param callId 呼叫id
     * @param reason 原因
     */
    public GroupHangupParam(String callId, String reason) {
        super(callId);
        this.reason = reason;
    }
}
