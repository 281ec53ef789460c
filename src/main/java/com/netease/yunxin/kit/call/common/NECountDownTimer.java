/*
 * Wraps an Android CountDownTimer that fires a tick each second and a final callback, while
 * keeping at most one countdown alive. Both start and cancel only log on the calling thread and
 * post their real work to the main looper. Because of that, isRunning and countDownTimer change
 * only on the main thread, in the order the calls were made. A start while a countdown runs is
 * ignored, and cancel stops it and clears the timer.
 */
package com.netease.yunxin.kit.call.common;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

public class NECountDownTimer {

  private static final String TAG = "NECountDownTimer";

  /**
   * A single main-looper handler is shared by every instance, so the posted starts and cancels run
   * one after another on the main thread.
   */
  private static final Handler handler = new Handler(Looper.getMainLooper());

  private boolean isRunning = false;
  private CountDownTimer countDownTimer;

  public void cancel() {
    ALog.d(TAG, new ParameterMap("cancel")
        .append("isRunning", isRunning)
        .append("countDownTimer", countDownTimer)
        .toValue());

    // Posting the cancel orders it after any start posted earlier, so a start followed at once by
    // cancel still ends stopped.
    handler.post(() -> {
      if (!isRunning) {
        return;
      }
      isRunning = false;
      if (countDownTimer != null) {
        countDownTimer.cancel();
        ALog.d(TAG, "cancel");
      }
      countDownTimer = null;
    });
  }

  public void start(String callId, long millisInFuture, TimerNotify notify) {
    ALog.d(TAG, new ParameterMap("start")
        .append("isRunning", isRunning)
        .append("countDownTimer", countDownTimer)
        .append("callId", callId)
        .append("millisInFuture", millisInFuture)
        .append("notify", notify)
        .toValue());

    handler.post(() -> {
      // A start while running is dropped, so the active callId and duration stay in place.
      if (isRunning) {
        return;
      }

      if (countDownTimer != null) {
        countDownTimer.cancel();
        ALog.d(TAG, "cancel before start.");
      }

      // Ticks every 1000 ms. For millisInFuture 30000, onTick reports roughly 30000, 29000 and so
      // on down, then onFinish fires.
      countDownTimer = new CountDownTimer(millisInFuture, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          ALog.d(TAG, "onTick " + millisUntilFinished);
          isRunning = true;
          if (notify != null) {
            notify.onTick(callId, millisUntilFinished);
          }
        }

        @Override
        public void onFinish() {
          ALog.d(TAG, "onFinish");
          isRunning = false;
          if (notify != null) {
            notify.onFinish();
          }
        }
      };
      countDownTimer.start();
      ALog.d(TAG, "start");
      // Set straight after starting so a second start posted before the first tick is ignored.
      isRunning = true;
    });
  }

  public interface TimerNotify {
    void onTick(String callId, long millisUntilFinished);

    void onFinish();
  }
}
