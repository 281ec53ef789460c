/*
 * Opens the system screen for this app's unknown-sources setting and, when the user returns,
 * checks whether installs are now allowed. sListener must be set before the activity starts. It is
 * called once and then cleared, and the activity finishes whatever the result.
 */
package com.selrevan.mvvm.version;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/** Asks for the "install unknown apps" permission the downloaded APK needs, then reports to sListener. */
public class AndroidOPermissionActivity extends Activity {
    public static AppDownloadManager.DownloadCallback sListener;
    private static final int REQUEST_INSTALL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + getPackageName())), REQUEST_INSTALL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sListener != null) {
            // The answer comes from the package manager rather than from resultCode, so it matches
            // what the user left switched on.
            if (getPackageManager().canRequestPackageInstalls()) {
                sListener.onSuccess();
            } else {
                sListener.onFailure();
            }
            sListener = null;
        }
        finish();
    }
}
