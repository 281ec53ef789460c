/*
 * Saves a Bitmap as a quality-100 JPEG through MediaStore, broadcasts a media-scan request, and
 * reports the outcome to a weakly held callback. From Android 10 the entry is placed under DCIM by
 * relative path. Below that version, its data path points into the app's external Pictures/images
 * directory, which getImageDir creates. The File reported on success is built from fileName, not
 * read back from MediaStore.
 */
package com.selrevan.mvvm.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.selrevan.mvvm.App;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class ImageSaver {
    private static ImageSaver instance;
    /**
     * Held weakly. If the callback object has been collected, the outcome is simply not reported.
     * Each save replaces this reference.
     */
    private WeakReference<SaveCallback> callbackRef;

    public static ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    /**
     * True when storage is mounted, or when the primary storage is built-in rather than removable.
     */
    public static boolean isExternalStorageAvailable() {
        // 判断外部存储是否已挂载或不可移除
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ||
                !Environment.isExternalStorageRemovable();
    }

    public String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    public String getImageDir() {
        // Yields a path ending in Pictures/images/. mkdir creates only that last level, since the
        // Pictures parent is already ensured by getPicturesDir.
        String dir = getPicturesDir() + "images" + File.separator;
        File directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdir();
        }
        return dir;
    }

    public String getPicturesDir() {
        String dir = App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator;
        File directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdir();
        }
        return dir;
    }

    public void saveImage(Bitmap bitmap, String fileName, SaveCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
        // A null bitmap reports an error at once and writes nothing.
        if (bitmap == null && callbackRef.get() != null) {
            callback.onSaveError();
            return;
        }
        OutputStream fos;
        try {
            String imageDir = getImageDir();
            String filePath = imageDir + fileName+".jpg";

            //使用contentValues对象设置文件的信息
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            //设置文件存储路径
            if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.Q) {
                //Android 10以上
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                //Android9以下
                contentValues.put(MediaStore.MediaColumns.DATA, filePath);
            }
            ContentResolver resolver = App.instance.getContentResolver();
            //根据以上contentValues设置到目标文件中去
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            boolean saved = false;
            if (imageUri != null) {
                //从uri中取出output流
                fos = resolver.openOutputStream(imageUri);
                if (fos != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    // 刷新并关闭输出流
                    fos.flush();
                    fos.close();
                    saved = true;

                    // 扫描图片，通知系统媒体库更新
                    File file = new File(filePath);
                    Uri uri;
                    // From Android N, a FileProvider content URI with authority packageName +
                    // ".FileProvider" is used instead of a file URI. getUriForFile throws for
                    // paths the provider does not cover, and such an exception goes to the catch
                    // below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(App.instance, App.instance.getPackageName() + ".FileProvider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    App.instance.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                }
            }

            // Success is reported only when the image was written, with the file where it was stored.
            File savedFile = new File(filePath);
            // From Android 10, the reported file is fileName.jpg in the public DCIM directory,
            // matching the relative path given to MediaStore.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                savedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName + ".jpg");
            }
            if (callbackRef.get() != null) {
                if (saved) {
                    callbackRef.get().onSaveSuccess(savedFile);
                } else {
                    callbackRef.get().onSaveError();
                }
            }
        } catch (Exception e) {
            // Any exception reports an error, including I/O, security or provider failures.
            if (callbackRef.get() != null) {
                callbackRef.get().onSaveError();
            }
        }
    }

    public interface SaveCallback {
        void onSaveSuccess(File imageFile);
        void onSaveError();
    }
}
