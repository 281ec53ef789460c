// Stand-in for the call kit engine's int constant annotation TerminalNotifyType.
package com.netease.yunxin.kit.call.p2p.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface TerminalNotifyType {
}
