// Stand-in for the IM SDK's V2 AI listener (no AI users on this device).
package com.netease.nimlib.sdk.v2.ai;

public interface V2NIMAIListener {
}
