// Stand-in for the NERTC call kit's RTC callback adapter: every callback does nothing unless overridden.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallback;

public abstract class NERtcCallbackExTemp implements NERtcCallback {
}
