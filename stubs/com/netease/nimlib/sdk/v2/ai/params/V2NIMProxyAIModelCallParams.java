// Stand-in for the IM SDK's V2NIMProxyAIModelCallParams.
package com.netease.nimlib.sdk.v2.ai.params;

public class V2NIMProxyAIModelCallParams {
}
