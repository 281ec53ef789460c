/*
 * Offers small UI helpers: converting density-independent pixels to pixels and showing a short
 * Toast from any thread. showToast sets the main-looper Handler first, then calls runOnMainThread,
 * which runs the task directly on the main thread or posts it there from other threads.
 */
package app.auth.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * UI 工具类
 */
public class UiUtils {

    private static Handler mainHandler;

    /**
     * mainHandler must already be set before this runs, and showToast sets it first.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5, which casts to 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 显示 Toast（主线程）
     * @param context 上下文
     * @param message 消息内容
     */
    public static void showToast(final Context context, final String message) {
        // A new Handler is created on every call, before runOnMainThread needs it.
        mainHandler = new Handler(Looper.getMainLooper());
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
