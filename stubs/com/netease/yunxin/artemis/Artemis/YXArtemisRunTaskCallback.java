// Stand-in for Artemis (network diagnosis) task callback: hears a task's result.
package com.netease.yunxin.artemis.Artemis;

public interface YXArtemisRunTaskCallback {
    void onTaskResult(ArtemisBaseTask task, String error, String result);
}
