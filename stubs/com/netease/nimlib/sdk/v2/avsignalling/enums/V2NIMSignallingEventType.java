// Stand-in for the IM SDK's V2 signalling event type.
package com.netease.nimlib.sdk.v2.avsignalling.enums;

public enum V2NIMSignallingEventType {
    V2NIM_SIGNALLING_EVENT_TYPE_JOIN,
    V2NIM_SIGNALLING_EVENT_TYPE_CONTROL
}
