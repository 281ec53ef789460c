/*
 * Runs one shared 60-second countdown on a TextView. When it starts, the view is disabled and
 * recoloured, and each one-second tick shows the seconds left. When time runs out, the colour is
 * restored, translated resend text is shown and the view is re-enabled. Starting again cancels any
 * running timer. cancelCountDown stops the timer without restoring the view.
 */
package com.selrevan.mvvm.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.selrevan.mvvm.lang.LangKt;

/**
 * 倒计时辅助
 */
public class CountDownHelper {

    /**
     * Static, so only one countdown exists in the process. It keeps the last bound TextView
     * reachable until it finishes or is cancelled.
     */
    private static CountDownTimer countDownTimer;

    public static void startCountDown(TextView bind) {
        long num = 60000L;
        bind.setEnabled(false);
        bind.setTextColor(Color.parseColor("#66000000"));

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(num, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // The integer division truncates, so 59500 ms left shows "59s".
                    bind.setText(millisUntilFinished / 1000 + "s");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    bind.setTextColor(Color.parseColor("#266FE8"));
                    bind.setText(LangKt.translate("重新发送"));
                    bind.setEnabled(true);
                    // The timer has already finished at this point. Clearing the field lets the
                    // next startCountDown begin without cancelling anything.
                    countDownTimer.cancel();
                    countDownTimer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public static void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
