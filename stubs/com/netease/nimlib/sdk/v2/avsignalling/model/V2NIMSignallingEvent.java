// Stand-in for the IM SDK's V2 signalling event.
package com.netease.nimlib.sdk.v2.avsignalling.model;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;

public class V2NIMSignallingEvent {
    private final V2NIMSignallingEventType eventType;
    private final V2NIMSignallingChannelInfo channelInfo;
    private final String operatorAccountId;

    public V2NIMSignallingEvent(V2NIMSignallingEventType eventType, V2NIMSignallingChannelInfo channelInfo,
                                String operatorAccountId) {
        this.eventType = eventType;
        this.channelInfo = channelInfo;
        this.operatorAccountId = operatorAccountId;
    }

    public V2NIMSignallingEventType getEventType() {
        return eventType;
    }

    public V2NIMSignallingChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getOperatorAccountId() {
        return operatorAccountId;
    }
}
