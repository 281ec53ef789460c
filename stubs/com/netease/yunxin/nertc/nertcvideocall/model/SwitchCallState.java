// Stand-in for the NERTC call kit's switch-call-type state annotation.
package com.netease.yunxin.nertc.nertcvideocall.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SwitchCallState {
}
