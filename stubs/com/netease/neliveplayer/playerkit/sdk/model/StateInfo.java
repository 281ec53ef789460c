// Stand-in for the live player kit's state change (state and its cause code, 0 when there is no cause).
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.playerkit.sdk.constant.LivePlayerState;

public class StateInfo {
    private final LivePlayerState state;
    private final int causeCode;

    public StateInfo(LivePlayerState state, int causeCode) {
        this.state = state;
        this.causeCode = causeCode;
    }

    public LivePlayerState getState() {
        return state;
    }

    public int getCauseCode() {
        return causeCode;
    }
}
