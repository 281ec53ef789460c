// Stand-in for the NERTC call kit's callback fan-out base: keeps callbacks and hands each to an action.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NERtcProxyMgr<T> {
    private final List<T> callbacks = new CopyOnWriteArrayList<>();
    private T innerCallback;

    public interface Action<T> {
        void run(T callback);
    }

    protected void initInnerCallback(T innerCallback) {
        this.innerCallback = innerCallback;
    }

    public T getMainInnerCallback() {
        return innerCallback;
    }

    public void addCallback(T callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(T callback) {
        callbacks.remove(callback);
    }

    public void clear() {
        callbacks.clear();
    }

    protected void iterateCallback(Action<T> action) {
        for (T callback : callbacks) {
            action.run(callback);
        }
    }
}
