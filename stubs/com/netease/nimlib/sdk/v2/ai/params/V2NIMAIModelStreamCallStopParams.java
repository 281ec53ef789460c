// Stand-in for the IM SDK's V2NIMAIModelStreamCallStopParams.
package com.netease.nimlib.sdk.v2.ai.params;

public class V2NIMAIModelStreamCallStopParams {
}
