// Stand-in for Artemis (network diagnosis) result reporter: results stay on this device; they are logged
// and handed to the task's callback.
package com.netease.yunxin.artemis.Artemis;

import com.netease.yunxin.kit.alog.ALog;

public final class ArtemisResultReporter {
    private static final ArtemisResultReporter INSTANCE = new ArtemisResultReporter();

    public static ArtemisResultReporter getInstance() {
        return INSTANCE;
    }

    public void reportResult(ArtemisBaseTask task, String error, String result, String reportAddr) {
        ALog.i("Artemis", task.mTaskType + " " + (error != null ? "error " + error : result));
        if (task.callback != null) {
            task.callback.onTaskResult(task, error, result);
        }
    }
}
