// Stand-in for the IM SDK's MiscService: the SDK keeps no cache files here and uploads no logs.
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMLocalStore;

import java.util.List;

public class MiscService {
    public AbortableFuture<Void> clearDirCache(List<DirCacheFileType> fileTypes, long startTime, long endTime) {
        return new NIMLocalStore.Done<>(null);
    }

    public InvocationFuture<Long> getSizeOfDirCache(List<DirCacheFileType> fileTypes, long startTime, long endTime) {
        return new NIMLocalStore.Done<>(0L);
    }

    public InvocationFuture<String> getSdkLogUpload(boolean partial, String extra, String chatroomId) {
        return new NIMLocalStore.Done<>(null, NIMLocalStore.NO_CLOUD);
    }
}
