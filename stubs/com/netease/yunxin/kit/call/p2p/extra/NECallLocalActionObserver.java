// Stand-in for the call kit's local-action observer.
package com.netease.yunxin.kit.call.p2p.extra;

public interface NECallLocalActionObserver {
    void onLocalAction(int type, int action, Object data);
}
