// Stand-in for Artemis (network diagnosis) task base: run() does the task's steps in order.
package com.netease.yunxin.artemis.Artemis;

import org.json.JSONObject;

public abstract class ArtemisBaseTask {
    protected final String mTaskType;
    protected final String mTaskId;
    protected final String mUid;
    protected final int mTimeout;
    protected final JSONObject mParams;
    protected final String mExtra;
    protected final String mReportAddr;
    protected final int mListenerId;
    protected final String mTraceId;
    protected final String mAppKey;
    final YXArtemisRunTaskCallback callback;

    protected ArtemisBaseTask(String taskType, String taskId, String uid, int timeout, JSONObject params,
                              String extra, String reportAddr, int listenerId, String traceId, String appKey,
                              YXArtemisRunTaskCallback callback) {
        mTaskType = taskType;
        mTaskId = taskId;
        mUid = uid;
        mTimeout = timeout;
        mParams = params;
        mExtra = extra;
        mReportAddr = reportAddr;
        mListenerId = listenerId;
        mTraceId = traceId;
        mAppKey = appKey;
        this.callback = callback;
    }

    public abstract void taskRun();

    public abstract void aggregateResult();

    public abstract void finishTask();

    public void run() {
        taskRun();
        aggregateResult();
        finishTask();
    }
}
