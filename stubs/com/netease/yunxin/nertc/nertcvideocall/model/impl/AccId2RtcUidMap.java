// Stand-in for the NERTC call kit's account <-> RTC uid map.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class AccId2RtcUidMap {
    private final Map<String, Long> uids = new LinkedHashMap<>();

    public synchronized void record(String accId, long rtcUid) {
        uids.put(accId, rtcUid);
    }

    public synchronized String getAccId(long rtcUid, boolean hitCache) {
        for (Map.Entry<String, Long> e : uids.entrySet()) {
            if (e.getValue() == rtcUid) {
                return e.getKey();
            }
        }
        return null;
    }

    public synchronized long getRtcUid(String accId, boolean hitCache) {
        Long uid = uids.get(accId);
        return uid == null ? 0 : uid;
    }

    public synchronized void clear() {
        uids.clear();
    }

    public synchronized void updateForNew(AccId2RtcUidMap other) {
        uids.clear();
        uids.putAll(other.uids);
    }

    @Override
    public synchronized String toString() {
        return uids.toString();
    }
}
