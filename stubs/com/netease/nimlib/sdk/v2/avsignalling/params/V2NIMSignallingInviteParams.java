// Stand-in for the IM SDK's V2 signalling invite params.
package com.netease.nimlib.sdk.v2.avsignalling.params;

public class V2NIMSignallingInviteParams {
}
