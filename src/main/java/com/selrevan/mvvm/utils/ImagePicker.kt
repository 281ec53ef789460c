/*
 * Turns a picked or captured image Uri into a local File and passes it to ImageCompressor along
 * with the caller's CompressCallback. takePhoto keeps the camera output Uri in pendingUri, and
 * resolvePendingUri later sends it through handleUri. Content Uris are named from their display
 * name and copied into the external "temp" folder on a worker thread, while file Uris go straight
 * to compression. The object also picks the storage permission for the running API level and opens
 * the app's settings screen.
 */
package com.selrevan.mvvm.utils

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.selrevan.mvvm.App
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.utils.ImageCompressor.CompressCallback as OnCompressListener
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.concurrent.thread

object ImagePicker {
    /**
     * Written by takePhoto and read by resolvePendingUri; it is never cleared, so resolving again
     * reprocesses the same capture.
     */
    private var pendingUri: Uri? = null

    /**
     * 获取原始文件名
     */
    private fun queryFileName(uri: Uri): String {
        // The name falls back to the current time in milliseconds when the query yields no cursor
        // or no rows.
        var fileName = System.currentTimeMillis().toString()
        val cursor = App.instance.contentResolver.query(
            uri, null, null, null, null
        )
        cursor?.let {
            // Only the first row is read; if the DISPLAY_NAME column is absent,
            // getColumnIndexOrThrow throws IllegalArgumentException.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // 获取列的索引
                val displayNameIndex =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                // 根据列索引得到文件名
                fileName = cursor.getString(displayNameIndex)
                cursor.close()
            }
        }
        return fileName
    }

    /**
     * 拷贝到临时文件夹
     */
    private fun copyToTempFile(uri: Uri, fileName: String, listener: OnCompressListener) {
        // The stream is opened on the calling thread. If opening fails, a toast shows and the
        // worker below skips the copy because inputStream stays null.
        var inputStream: InputStream? = null
        try {
            inputStream = App.instance.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            ToastUtils.showShortToast("upload error")
        }
        // Copying and the ImageCompressor.compress call both run on this worker thread rather than
        // the caller's.
        thread {
            try {
            val outFile = App.instance.getExternalFilesDir("temp")
            if (inputStream != null && outFile != null) {
                // An existing file with the same name is overwritten, because FileOutputStream
                // truncates it.
                val file = File(outFile, tempFileName(fileName))
                val fos = FileOutputStream(file)
                val bis = BufferedInputStream(inputStream!!)
                val bos = BufferedOutputStream(fos)
                val byteArray = ByteArray(1024)
                var bytes = bis.read(byteArray)
                // Copies in 1 KB chunks and stops once read returns -1 at the end of the stream.
                while (bytes > 0) {
                    bos.write(byteArray, 0, bytes)
                    bos.flush()
                    bytes = bis.read(byteArray)
                }
                bos.close()
                fos.close()
                ImageCompressor.compress(file, listener)
            }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Keeps only the last path segment, so "a/b/photo.jpg" becomes "photo.jpg". Empty, "." or ".."
     * names are replaced by a timestamp.
     */
    private fun tempFileName(fileName: String): String {
        val name = File(fileName).name
        return if (name.isEmpty() || name == "." || name == "..") {
            System.currentTimeMillis().toString()
        } else {
            name
        }
    }

    private fun fileToUri(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        val authority = context.packageName + ".FileProvider"
        return FileProvider.getUriForFile(context, authority, file)
    }

    fun getFileUri(context: Context, file: File): Uri {
        return fileToUri(context, file)
    }

    fun resolvePendingUri(listener: OnCompressListener) {
        pendingUri?.let {
            handleUri(it, listener)
        }
    }

    fun getStoragePermission(): String {
        // Below API 33 the write-storage permission is used; from API 33 on, READ_MEDIA_IMAGES is
        // used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_MEDIA_IMAGES
        }
    }

    fun takePhoto(context: FragmentActivity, reqCode: Int) {
        val file = AppUtils.getImageFile(System.currentTimeMillis().toString() + ".jpg")
        // The camera writes into this FileProvider Uri, which is kept so resolvePendingUri can
        // process it once the result returns.
        pendingUri = getFileUri(context, file!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingUri)
        context.startActivityForResult(intent, reqCode)
    }

    fun handleUri(uri: Uri, listener: OnCompressListener) {
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            // The display name is lowercased before it becomes the temp file name.
            val read = queryFileName(uri).lowercase()
            copyToTempFile(uri, read, listener)
        } else if (ContentResolver.SCHEME_FILE == uri.scheme) {
            // A file Uri without a path returns quietly, and any other scheme is ignored without
            // calling the listener.
            val file = File(uri.path ?: return)
            ImageCompressor.compress(file, listener)
        }
    }

    fun openAppSettings(context: Context) {
        ToastUtils.showShortToast(translate("请允许必要权限"))
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
}
