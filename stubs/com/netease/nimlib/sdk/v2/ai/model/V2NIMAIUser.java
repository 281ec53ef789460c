// Stand-in for the IM SDK's V2 AI user.
package com.netease.nimlib.sdk.v2.ai.model;

public class V2NIMAIUser {
}
