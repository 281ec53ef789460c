// Stand-in for the IM SDK's V2 upload request (a local file path).
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileParams {
    private final String filePath;

    public V2NIMUploadFileParams(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
