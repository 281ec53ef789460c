// Stand-in for the call kit's call-record provider.
package com.netease.yunxin.kit.call.p2p.model;

public interface NERecordProvider {
    void onRecordSend(NERecord record);
}
