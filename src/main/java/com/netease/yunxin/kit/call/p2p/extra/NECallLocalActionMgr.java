/*
 * Keeps a single lazily created instance that relays each onLocalAction call to the observers
 * supplied by its NERtcProxyMgr base.
 */
package com.netease.yunxin.kit.call.p2p.extra;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcProxyMgr;

public class NECallLocalActionMgr extends NERtcProxyMgr<NECallLocalActionObserver> implements NECallLocalActionObserver {

    public static NECallLocalActionMgr getInstance() {
        return Holder.getLocalActionMgrInstance();
    }

    @Override
    public void onLocalAction(int code, int action, Object data) {
        this.iterateCallback(observer -> observer.onLocalAction(code, action, data));
    }

    private static final class Holder {

        /**
         * Created on first access to Holder, and JVM class initialisation makes that happen once,
         * even across threads.
         */
        private static final NECallLocalActionMgr INSTANCE = new NECallLocalActionMgr();

        static NECallLocalActionMgr getLocalActionMgrInstance() {
            return INSTANCE;
        }
    }

    private NECallLocalActionMgr() {
        // Passes itself to initInnerCallback while the single instance is being built.
        initInnerCallback(this);
    }
}
