// Stand-in for the IM SDK's V2 progress callback (percent 0-100).
package com.netease.nimlib.sdk.v2;

public interface V2NIMProgressCallback {
    void onProgress(int progress);
}
