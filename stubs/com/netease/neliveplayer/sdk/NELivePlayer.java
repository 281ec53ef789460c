// Stand-in for the live player SDK's listener types.
package com.netease.neliveplayer.sdk;

import java.util.Map;

public abstract class NELivePlayer {
    public interface OnSupportDecodeListener {
        void onSupportDecode(boolean isSupport);
    }

    public interface OnDataUploadListener {
        boolean onDataUpload(String url, String data);

        boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filePaths);
    }
}
