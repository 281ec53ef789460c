/*
 * Exposes the SDK misc service for clearing and measuring cached files of the given types and for
 * uploading SDK logs. Each method hands the returned future to toFetchCallback, which passes the
 * result to the FetchCallback; if the service returns null, the callback is never invoked.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.misc.DirCacheFileType
import com.netease.nimlib.sdk.misc.MiscService
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.utils.toFetchCallback

object MiscProvider {

    private val miscService: MiscService = NIMClient.getService(MiscService::class.java)

    // 清除dir目录下文件（dir目录下不同类型的文件）
    fun clearDirCache(fileType: List<DirCacheFileType>, callback: FetchCallback<Void>?) {
        val future = miscService.clearDirCache(fileType, 0, 0)
        future?.toFetchCallback(callback)
    }

    // 获取dir目录下文件大小
    fun getDirCacheSize(fileType: List<DirCacheFileType>, callback: FetchCallback<Long>?) {
        val future = miscService.getSizeOfDirCache(fileType, 0, 0)
        future?.toFetchCallback(callback)
    }

    fun uploadLogs(callback: FetchCallback<String>?) {
        val future = miscService.getSdkLogUpload(false, "", "")
        future?.toFetchCallback(callback)
    }
}
