// Stand-in for the IM SDK's V2 storage service: an "upload" keeps the file where it is and answers its
// file:// address; downloads need the cloud and fail.
package com.netease.nimlib.sdk.v2.storage;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;

import java.io.File;

public class V2NIMStorageService {
    public V2NIMUploadFileTask createUploadFileTask(V2NIMUploadFileParams params) {
        return new V2NIMUploadFileTask(params);
    }

    public void uploadFile(V2NIMUploadFileTask task, V2NIMSuccessCallback<String> success,
                           V2NIMFailureCallback failure, V2NIMProgressCallback progress) {
        File file = new File(task.uploadParams.getFilePath());
        if (!file.isFile()) {
            failure.onFailure(new V2NIMError(414, "no such file: " + file));
            return;
        }
        if (progress != null) {
            progress.onProgress(100);
        }
        success.onSuccess(file.toURI().toString());
    }

    public void downloadFile(String url, String filePath, V2NIMSuccessCallback<String> success,
                             V2NIMFailureCallback failure, V2NIMProgressCallback progress) {
        failure.onFailure(new V2NIMError(NIMLocalStore.NO_CLOUD, "no download on this device: " + url));
    }
}
