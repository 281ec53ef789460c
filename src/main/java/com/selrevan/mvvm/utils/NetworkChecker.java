/*
 * Shows a short network-error toast when the device is offline and tells callers whether to stop.
 * handleFetchError checks a fetch result, checkNetwork acts as a gate, and runIfNetworkAvailable
 * runs an action only while connected.
 */
package com.selrevan.mvvm.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.selrevan.mvvm.R;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.common.utils.NetworkUtils;

public final class NetworkChecker {

    /**
     * Returns true for any unsuccessful result, so the caller should stop. The toast appears only
     * when offline. A null or successful result returns false.
     */
    public static boolean handleFetchError(Context context, FetchResult<?> result) {
        if (result == null) {
            return false;
        }

        if (!result.isSuccess()) {
            if (!NetworkUtils.isConnected()) {
                Toast.makeText(context, R.string.team_network_error, Toast.LENGTH_SHORT).show();
            } else if (result.getError() != null) {
                result.getError().getCode();
            }
            return true;
        }
        return false;
    }

    public static boolean checkNetwork(Context context) {
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(context, R.string.team_network_error, Toast.LENGTH_SHORT).show();
            // Returns false after showing the toast, so callers can return early.
            return false;
        }
        return true;
    }

    public static void runIfNetworkAvailable(Context context, @NonNull Runnable action) {
        if (NetworkUtils.isConnected()) {
            // The action runs synchronously on the caller's thread.
            action.run();
        } else {
            Toast.makeText(context, R.string.team_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
