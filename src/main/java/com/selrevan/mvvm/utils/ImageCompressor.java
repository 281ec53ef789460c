/*
 * Compresses an image file with the Luban library into the app's external "LuBan" files directory
 * and names the output after the current time in milliseconds. On success it logs the result's
 * pixel size and kilobyte size, then passes the compressed file to the caller's callback.
 * ignoreBy(1024) sets the size threshold in kilobytes below which Luban leaves a file
 * uncompressed. Empty paths are dropped by the filter.
 */
package com.selrevan.mvvm.utils;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.selrevan.mvvm.App;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import luban.Luban;

public class ImageCompressor {

    private static boolean isNotEmpty(String path) {
        return !TextUtils.isEmpty(path);
    }

    private static void logCompressResult(File file) {
        int[] imageResults = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header dimensions without allocating pixels. outWidth
        // and outHeight stay -1 if the file cannot be decoded.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        imageResults[0] = options.outWidth;
        imageResults[1] = options.outHeight;
        String msg = String.format(
                Locale.CHINA, "压缩后图片参数：%d*%d, %dk",
                imageResults[0], imageResults[1], file.length() >> 10);
        Log.d("testimg", "压缩outWidth----:" + imageResults[0]);
        Log.d("testimg", "压缩outHeight----:" + imageResults[1]);
        Log.d("testimg", "压缩大小----:" + (file.length() >> 10) + "K");
    }

    private static String getCompressDir() {
        // getExternalFilesDir returns the app-specific directory and creates it when external
        // storage is available.
        File dir = App.instance.getExternalFilesDir("LuBan");
        try {
            File parent = dir.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if(!dir.exists()){
                dir.createNewFile();
            }
        }catch (IOException ignored){
        }

        return dir.getAbsolutePath();
    }

    public static void compress(File file, CompressCallback listener) {
        Luban.with(App.instance)
                .load(file)
                .ignoreBy(1024)
                .setFocusAlpha(false)
                .setTargetDir(getCompressDir())
                .filter(ImageCompressor::isNotEmpty)
                .setCompressListener(new com.selrevan.mvvm.utils.OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 无需实现
                    }
                    @Override
                    public void onSuccess(File file) {
                        logCompressResult(file);

                        // The callback receives the compressed output file, not the original it
                        // was given.
                        listener.onCompressed(file);
                        Log.d("testimg", "压缩成功后的路径:" + file.getAbsolutePath());

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .setRenameListener(ImageCompressor::createFileName)
                .launch();
    }

    public interface CompressCallback {
        void onCompressed(File compressedFile);
    }

    // 以当前时间戳命名压缩后的文件
    private static String createFileName(String sourcePath) {
        // sourcePath is ignored, so two files compressed in the same millisecond get the same
        // name.
        return System.currentTimeMillis() + ".jpg";
    }
}
