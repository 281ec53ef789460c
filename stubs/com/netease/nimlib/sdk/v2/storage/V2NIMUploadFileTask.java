// Stand-in for the IM SDK's V2 upload task.
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileTask {
    public final V2NIMUploadFileParams uploadParams;

    public V2NIMUploadFileTask(V2NIMUploadFileParams uploadParams) {
        this.uploadParams = uploadParams;
    }
}
