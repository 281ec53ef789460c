// Stand-in for the call kit's int constant annotation NECallInitRtcMode.
package com.netease.yunxin.kit.call.p2p.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NECallInitRtcMode {
}
