// Stand-in for the IM SDK's v1 login data-sync status.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    BEGIN_SYNC,
    SYNC_COMPLETED
}
