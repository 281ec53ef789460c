/*
 * Detects repeated signalling events so that callers can drop them. canFilterSameEvent returns
 * true for an event to skip and records each event it lets through in a shared static list, and
 * reset() empties that list. Both methods are synchronized on the class, so checks and inserts
 * from different threads do not interleave.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.List;

final class EventFilterHelper {

    private static final String TAG = "EventFilterHelper";

    private static final List<V2NIMSignallingEvent> handledIMEventList = new ArrayList<>();

    static synchronized boolean canFilterSameEvent(V2NIMSignallingEvent nimEvent) {
        boolean result = false;
        // A null event, or one without channel info, is reported as filterable and is not
        // recorded.
        if (nimEvent == null) {
            ALog.d(TAG, "canFilterSameEvent, event is null. - " + true);
            return true;
        }

        V2NIMSignallingChannelInfo channelInfo = nimEvent.getChannelInfo();
        if (channelInfo == null) {
            ALog.d(TAG, "canFilterSameEvent, baseInfo is null. - " + true);
            return true;
        }

        String inviterAccId = nimEvent.getOperatorAccountId();
        String channelId = channelInfo.getChannelId();

        V2NIMSignallingEventType handlingEventType = nimEvent.getEventType();

        for (V2NIMSignallingEvent event : handledIMEventList) {
            if (event == null) {
                continue;
            }

            V2NIMSignallingChannelInfo baseInfo = event.getChannelInfo();
            if (baseInfo == null) {
                continue;
            }

            // Because this tests the incoming type, JOIN and CONTROL events never match an entry,
            // always return false, and are appended on every call.
            if (handlingEventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_JOIN ||
                    handlingEventType == V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CONTROL) {
                // JOIN 和 CONTROL 事件不做重复过滤
                continue;
            }
            if (event.getEventType() != handlingEventType) {
                continue;
            }
            // TextUtils.equals treats two nulls as equal, so events with null channel or operator
            // ids still match each other.
            if (!TextUtils.equals(channelId, baseInfo.getChannelId())) {
                continue;
            }
            if (!TextUtils.equals(inviterAccId, event.getOperatorAccountId())) {
                continue;
            }
            result = true;
            break;
        }
        // Example: the first event of some type from operator A on channel C returns false and is
        // stored, and an identical second one returns true and is not stored again. The list only
        // grows until reset() is called.
        if (!result) {
            // 插入到处理队列
            handledIMEventList.add(nimEvent);
        }
        ALog.d(TAG, "canFilterSameEvent,  handlingEventType is " + handlingEventType + ".- " + result);
        return result;
    }

    static synchronized void reset() {
        handledIMEventList.clear();
    }
}
