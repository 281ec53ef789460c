// Stand-in for the IM SDK's V2 team service over the IM cloud stand-in's teams (the app server's groups).
package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public class V2NIMTeamService {
    public void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> success,
                            V2NIMFailureCallback failure) {
        // teamType is ignored here, so a team is looked up by teamId alone.
        V2NIMTeam team = NIMLocalStore.team(teamId);
        if (team != null) {
            success.onSuccess(team);
        } else if (failure != null) {
            failure.onFailure(new V2NIMError(803, "team not found: " + teamId));
        }
    }
}
