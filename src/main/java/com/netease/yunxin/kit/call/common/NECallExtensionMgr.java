/*
 * Holds one process-wide CallExtension that callers can replace and read back. The instance is
 * built lazily through a holder class and starts with a default NERtcCallExtension; destroy puts a
 * fresh default back. Every get and set is logged.
 */
package com.netease.yunxin.kit.call.common;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.NERtcCallExtension;

public final class NECallExtensionMgr {
  private static final String LOG_TAG = "NECallExtensionMgr";
  private CallExtension extension;

  public static NECallExtensionMgr getInstance(){
    return NECallExtensionMgr.Holder.instance();
  }

  /**
   * The JVM initialises the holder on the first getInstance call, which makes creation lazy and
   * thread-safe without locking.
   */
  private static final class Holder {
    private static final NECallExtensionMgr INSTANCE = new NECallExtensionMgr();

    static NECallExtensionMgr instance() {
      return INSTANCE;
    }
  }

  /**
   * Resets to a new default rather than null, so getCallExtension after destroy still returns an
   * object.
   */
  public void  destroy(){
    extension = new NERtcCallExtension();
  }

  public CallExtension getCallExtension() {
    ALog.i(LOG_TAG, new ParameterMap("getCallExtension").toValue());
    return extension;
  }

  public void setCallExtension(CallExtension extension) {
    ALog.i(LOG_TAG, new ParameterMap("setCallExtension")
        .append("extension", extension)
        .toValue());
    this.extension = extension;
  }

  private NECallExtensionMgr() {
    extension = new NERtcCallExtension();
  }
}
