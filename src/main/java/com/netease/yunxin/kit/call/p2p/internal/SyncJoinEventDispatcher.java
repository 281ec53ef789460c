/*
 * Defers work that needs a remote member's account id until the recorder can supply it. handleSync
 * runs the callback at once when the RTC uid already maps to an account, and otherwise appends it
 * to a static FIFO queue shared across calls. sendJoinEvent retries queued entries in order on
 * each join event, and clear empties the queue.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.text.TextUtils;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

import java.util.LinkedList;

final class SyncJoinEventDispatcher {
  private static final String TAG = "SyncJoinEventDispatcher";

  /**
   * Pending callbacks in arrival order. The list is static, so entries persist across calls until
   * they are run, dropped or cleared.
   */
  private static final LinkedList<TargetRunnable> targetList = new LinkedList<>();

  static void clear() {
    targetList.clear();
  }

  static void handleSync(P2PInfoRecorder recorder, long rtcUid, SyncRunnable runnable) {
    ALog.d(TAG, new ParameterMap("handleSync")
      .append("recorder", recorder)
      .append("rtcUid", rtcUid)
      .append("runnable", runnable)
      .toValue());

    if (runnable == null) {
      return;
    }

    if (recorder == null) {
      return;
    }

    // A null or empty result means the uid is not mapped yet, so the callback waits for
    // sendJoinEvent.
    String accId = recorder.getAccId(rtcUid, true);
    ALog.d(TAG, "handleSync accId is " + accId);
    if (TextUtils.isEmpty(accId)) {
      targetList.add(new TargetRunnable(runnable, rtcUid));
    } else {
      runnable.run(accId);
    }
  }

  static void sendJoinEvent(P2PInfoRecorder recorder, V2NIMSignallingEvent event) {
    ALog.d(TAG, new ParameterMap("sendJoinEvent")
      .append("recorder", recorder)
      .append("event", event)
      .toValue());

    if (event == null) {
      return;
    }

    if (recorder == null) {
      return;
    }

    // drains the pending targets; each poll shrinks the list
    for (int ignored = 0; ignored < targetList.size(); ) {
      TargetRunnable target = targetList.poll();
      // Entries with a null callback or an rtcUid of 0 can never resolve, so they are logged and
      // dropped rather than requeued.
      if (target != null && target.runnable != null && target.rtcUid != 0) {
        // The event serves only as a trigger. Resolution depends on the recorder's mapping at this
        // moment, not on the event's contents.
        String accId = recorder.getAccId(target.rtcUid, true);
        if (TextUtils.isEmpty(accId)) {
          ALog.e(TAG, new ParameterMap("sendJoinEvent-error")
            .append("accId", accId)
            .toValue());
          // Stops at the first uid that still has no account. That entry is put back at the head,
          // and it and the entries not yet polled stay queued for the next join event.
          targetList.addFirst(target);
          return;
        }
        target.runnable.run(accId);
      } else {
        ALog.e(TAG, new ParameterMap("sendJoinEvent-error")
          .append("target", target)
          .toValue());
      }
    }
  }

  /**
   * Pairs a deferred callback with the RTC uid whose account id it is waiting for.
   */
  static class TargetRunnable {
    final SyncRunnable runnable;
    final long rtcUid;

    public TargetRunnable(SyncRunnable runnable, long rtcUid) {
      this.runnable = runnable;
      this.rtcUid = rtcUid;
    }

    @Override
    public String toString() {
      return "TargetRunnable{" +
        "runnable=" + runnable +
        ", rtcUid=" + rtcUid +
        '}';
    }
  }

  /**
   * Receives the resolved account id, either immediately from handleSync or later from
   * sendJoinEvent.
   */
  interface SyncRunnable {
    void run(String accId);
  }
}
