// Stand-in for the call kit's code/message/result callback.
package com.netease.yunxin.kit.call.common.callback;

public interface Callback<T> {
    void onResult(int code, String msg, T result);
}
