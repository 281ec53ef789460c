// Stand-in for the XKit chat kit team search hit.
package com.netease.yunxin.kit.chatkit.model;

import com.netease.nimlib.sdk.search.model.RecordHitInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class TeamSearchInfo {
    private final V2NIMTeam team;
    private RecordHitInfo hitInfo;

    public TeamSearchInfo(V2NIMTeam team) {
        this.team = team;
    }

    public V2NIMTeam getTeam() {
        return team;
    }

    public RecordHitInfo getHitInfo() {
        return hitInfo;
    }

    public void setHitInfo(RecordHitInfo hitInfo) {
        this.hitInfo = hitInfo;
    }
}
