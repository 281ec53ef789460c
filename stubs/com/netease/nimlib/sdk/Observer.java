// Stand-in for the IM SDK's com.netease.nimlib.sdk.Observer (event observer of the *ServiceObserver classes).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
