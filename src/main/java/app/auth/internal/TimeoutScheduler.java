/*
 * Schedules delayed timeout failures for login requests on one shared single-thread scheduler.
 * scheduleTimeout queues a task that, after delayMillis, reports the timeout result code and the
 * request's identifiers to the given callbacks. shutdown stops the scheduler and drops pending
 * tasks, and the next scheduleTimeout creates a fresh scheduler. Tasks are not cancelled one by
 * one; only shutdown stops them.
 */
package app.auth.internal;

import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.ResultCode;

/**
 * 超时调度器
 */
public class TimeoutScheduler {

    /**
     * With a single worker thread, timeout callbacks run one at a time in order of their due time.
     */
    private static ScheduledExecutorService executorService = new ScheduledThreadPoolExecutor(1);

    public static synchronized void shutdown() {
        ExecutorService service = executorService;
        if (service != null) {
            // shutdownNow removes tasks still waiting, so their timeout callbacks never run.
            service.shutdownNow();
        }
    }

    /**
     * 调度超时任务，传入正式的回调，由调度器来触发
     */
    public static void scheduleTimeout(String requestId, long delayMillis, LoginAuthCallbacks callbacks,
                                       long requestFlag, long proxyType, long playSwitch) {
        ExecutorService service = executorService;
        // A shut-down executor rejects new tasks, so a new one is created before scheduling.
        if (service == null || service.isShutdown()) {
            executorService = new ScheduledThreadPoolExecutor(1);
        }
        executorService.schedule(new Runnable() {
            @Override
            public void run() {
                ResultCode code = ResultCode.TIME_OUT_CODE;
                // The message is the result code's message with the delay appended; for example, a
                // delay of 5000 appends "5000".
                callbacks.getTokenFailed(code.getCode(),
                        code.getInnerCode(),
                        code.getInnerDesc(),
                        code.getMessage() + delayMillis,
                        requestId,
                        requestFlag,
                        proxyType,
                        playSwitch);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
