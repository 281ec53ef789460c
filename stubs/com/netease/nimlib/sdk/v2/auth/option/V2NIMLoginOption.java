// Stand-in for the IM SDK's V2 login option.
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {
}
