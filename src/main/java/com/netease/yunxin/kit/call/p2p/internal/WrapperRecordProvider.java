/*
 * Turns call records into CallOrderListener callbacks: callState 3, 2, 5 and 4 map to onReject,
 * onCanceled, onBusy and onTimeout, each passed the channel type, the record's accId and 0, and
 * other states are dropped. The constructor stores the listener and sets its enable flag, and with
 * a null listener nothing is sent.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;

class WrapperRecordProvider implements NERecordProvider {
  CallOrderListener callOrderListener;

  public WrapperRecordProvider(boolean enable, CallOrderListener listener) {
    this.callOrderListener = listener;
    if (null != callOrderListener) {
      listener.setEnable(enable);
    }
  }

  /**
   * Converts callType through typeOfValue and falls back to the audio channel type when no match
   * is returned.
   */
  private V2NIMSignallingChannelType getChannelTypeFromCallType(int callType) {
    V2NIMSignallingChannelType channelType = V2NIMSignallingChannelType.typeOfValue(callType);
    if (null == channelType) {
      channelType = V2NIMSignallingChannelType.V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO;
    }
    return channelType;
  }

  @Override
  public void onRecordSend(NERecord record) {
    if (null == callOrderListener) {
      return;
    }
    switch (record.callState) {
      case 3:
        callOrderListener.onReject(
            getChannelTypeFromCallType(record.callType), record.accId, 0);
        break;
      case 2:
        callOrderListener.onCanceled(
                getChannelTypeFromCallType(record.callType), record.accId, 0);
        break;
      case 5:
        callOrderListener.onBusy(
            getChannelTypeFromCallType(record.callType), record.accId, 0);
        break;
      case 4:
        callOrderListener.onTimeout(
            getChannelTypeFromCallType(record.callType), record.accId, 0);
        break;
      default:
    }
  }
}
