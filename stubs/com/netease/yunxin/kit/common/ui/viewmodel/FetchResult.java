// Stand-in for the XKit common-ui fetch result: a status, the data and the error if any.
package com.netease.yunxin.kit.common.ui.viewmodel;

import com.netease.yunxin.kit.corekit.model.ErrorMsg;

public class FetchResult<T> {
    private LoadStatus loadStatus;
    private T data;
    private ErrorMsg error;

    public FetchResult(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public void setStatus(LoadStatus loadStatus) {
        this.loadStatus = loadStatus;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ErrorMsg getError() {
        return error;
    }


    public boolean isSuccess() {
        return loadStatus == LoadStatus.Success;
    }
}
