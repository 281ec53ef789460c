/*
 * Downloads an image over HTTP and hands a decoded Bitmap, or an error signal, to a callback
 * supplied by the caller. One lazily created shared instance owns a single OkHttp client with
 * 20-second connect, write and read timeouts, and the static loadBitmap goes through that
 * instance. The first 8 bytes of each response body are dropped before decoding. Both callback
 * methods run on OkHttp's worker thread, not on the main thread.
 */
package com.selrevan.mvvm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapDownloader {
    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed instance.
     */
    private static volatile BitmapDownloader INSTANCE;
    private final OkHttpClient httpClient;

    public BitmapDownloader() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    public static void loadBitmap(String url, BitmapCallback callback) {
        getInstance().enqueueBitmap(url, callback);
    }

    public static BitmapDownloader getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a client.
        if (INSTANCE == null) {
            synchronized (BitmapDownloader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BitmapDownloader();
                }
            }
        }
        return INSTANCE;
    }

    public void enqueueBitmap(String urlString, BitmapCallback callback) {
        // Request.Builder.url throws IllegalArgumentException on a malformed URL. That exception
        // reaches the caller directly, and no callback method runs.
        Request.Builder requestBuilder = new Request.Builder().url(urlString);
        execute(requestBuilder.build(), callback);
    }

    private void execute(Request request, BitmapCallback callback) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call,@NonNull IOException e) {
                // Timeouts, unreachable hosts and cancelled calls end up here. With a null
                // callback only the log line is written.
                LogUtils2.logErrorTagged("eee", e.getLocalizedMessage());
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onResponse( @NonNull Call call,@NonNull Response response) throws IOException {
                // When there is no callback, the body is never read and nothing is decoded.
                if (callback != null) {
                    try {
                        byte[] bytes = response.body().bytes();
                        // 跳过前8个字节
                        final int skipBytes = 8;
                        // For a 108-byte body this keeps bytes 8 to 107, which is 100 bytes. If
                        // the body is shorter than 8 bytes, copyOfRange throws because from is
                        // greater than to, and the catch turns that into onError.
                        byte[] skippedBytes = Arrays.copyOfRange(bytes, skipBytes, bytes.length);
                        InputStream inputStream = new ByteArrayInputStream(skippedBytes);

                        // The HTTP status is not checked. decodeStream returns null for bytes it
                        // cannot decode, and that null goes to onLoaded rather than onError.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, null);
                        callback.onLoaded(bitmap);
                    } catch (Exception e) {
                        LogUtils2.logErrorTagged("eee3", "" + e.getMessage());
                        callback.onError();
                    }
                }
            }
        });
    }

    /**
     * Both methods are called on a background thread, so an implementation that updates views has
     * to post that work to the main thread itself.
     */
    public interface BitmapCallback {
        void onError();
        void onLoaded(Bitmap bitmap);
    }
}
