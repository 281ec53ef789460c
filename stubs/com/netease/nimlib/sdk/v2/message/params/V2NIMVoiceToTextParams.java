// Stand-in for the IM SDK's V2NIMVoiceToTextParams (passed through to the message service).
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMVoiceToTextParams {
}
