// Stand-in for the IM SDK's V2 signalling listener.
package com.netease.nimlib.sdk.v2.avsignalling;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;

public interface V2NIMSignallingListener {
    void onOnlineEvent(V2NIMSignallingEvent event);
}
