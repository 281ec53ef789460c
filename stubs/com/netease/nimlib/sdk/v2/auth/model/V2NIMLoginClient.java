// Stand-in for the IM SDK's V2 login client.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMLoginClient {
}
