// Stand-in for the IM SDK's V2 multi-client change kind (no other clients on this device).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginClientChange {
}
