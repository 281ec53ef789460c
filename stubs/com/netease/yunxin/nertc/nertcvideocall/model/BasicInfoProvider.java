// Stand-in for the NERTC call kit's account lookup by RTC uid.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface BasicInfoProvider {
    String getAccIdByRtcUid(long rtcUid, boolean hitCache);
}
