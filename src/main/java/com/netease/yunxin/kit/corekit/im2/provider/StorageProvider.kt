/*
 * Wraps the IM SDK storage service so callers can download and upload files with the kit's
 * callback types or with a coroutine. The service is fetched once, when the object is first used,
 * and every method shares it. A null callback means success, errors and progress are dropped.
 */
package com.netease.yunxin.kit.corekit.im2.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageService
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileParams
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import java.io.File
import kotlin.coroutines.suspendCoroutine

internal object StorageProvider {
  private val storageService = NIMClient.getService(V2NIMStorageService::class.java)

  @JvmStatic
  fun downloadFile(
      url: String,
      path: String,
      callback: ProgressFetchCallback<String>?
  ) {
    // The SDK's success, error and progress lambdas map one-to-one onto the callback; errors pass
    // on the SDK code and description.
    storageService.downloadFile(url,
        path,
        { success: String ->
          callback?.onSuccess(success)
        },
        { error: V2NIMError ->
          callback?.onError(error.code, error.desc)
        }, { progress: Int ->
          callback?.onProgress(progress)
        })
  }

  @JvmStatic
  fun uploadFile(
      file: File,
      callback: FetchCallback<String>?
  ) {
    val params = V2NIMUploadFileParams(file.path)
    // Uploads need a task built from the parameters, and that task, not the file, is handed to
    // uploadFile.
    val task = storageService.createUploadFileTask(params)
    storageService.uploadFile(task,
        { result: String? ->
          callback?.onSuccess(result)
        },
        { error: V2NIMError ->
          callback?.onError(error.code, error.desc)
        },
        null)
  }

  suspend fun downloadFile(
      url: String,
      path: String
  ): ResultInfo<String> {
    // Failures do not throw: the coroutine resumes normally with ResultInfo(null, false,
    // ErrorMsg), so callers must check the result instead of catching. Progress updates are
    // ignored.
    return suspendCoroutine { continuation ->
      storageService.downloadFile(url,
          path,
          { success: String ->
            continuation.resumeWith(Result.success(ResultInfo(success)))
          },
          { error: V2NIMError ->
            continuation.resumeWith(
                Result.success(
                    ResultInfo(null, false, ErrorMsg(error.code, error.desc))
                )
            )
          }, { })
    }
  }
}
