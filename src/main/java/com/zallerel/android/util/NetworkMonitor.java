/*
 * Reports connectivity changes to one listener through a CONNECTIVITY_ACTION receiver registered
 * on the application context. All state is static. register stores the listener and marks the
 * receiver registered, and the receiver sorts the active network into Wi-Fi, mobile or
 * disconnected and calls the matching method. unregister detaches the receiver and logs any
 * exception instead of throwing it.
 */
package com.zallerel.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.selrevan.mvvm.utils.LogUtils2;

public class NetworkMonitor {

    /**
     * Set by register. unregister leaves it true, so a repeated unregister reaches
     * unregisterReceiver again, and the IllegalArgumentException that call throws is caught and
     * logged.
     */
    private static boolean registered = false;
    /**
     * Holds a single listener, so each register call replaces the previous one.
     */
    private static NetworkMonitor.NetworkListener listener;
    private static BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ConnectivityManager connMgr = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network means no connection, so onDisconnected is called.
                NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
                // 1.判断网络
                if (activeNetworkInfo != null) {
                    // 6.判断wify是否连接
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (listener != null) {
                            listener.onWifiConnected();
                        }
                    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        if (listener != null) {
                            listener.onMobileConnected();
                        }
                    } else {
                        // Any connected network type other than Wi-Fi or mobile, such as Ethernet,
                        // is also reported as disconnected.
                        if (listener != null) {
                            listener.onDisconnected();
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onDisconnected();
                    }
                }
            }
        }
    };


    public static void unregister(Context context)
    {
        try
        {
            if(registered)
            {
                // Uses the application context because that is where register attached the
                // receiver, and unregistering has to target the same context.
                context.getApplicationContext().unregisterReceiver(receiver);
            }
        }catch (Exception e)
        {
            LogUtils2.logErrorTagged("NetworkChange","网络注册监听——解除监听报错"+e.toString());
        }

    }

    /**
     * The listener callbacks run on the main thread, because the receiver is registered without a
     * Handler.
     */
    public static void register(Context context, NetworkMonitor.NetworkListener listener) {
        NetworkMonitor.listener = listener;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 34, receivers registered at runtime must declare whether they are exported.
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from the system or this app.
        if (Build.VERSION.SDK_INT >= 34) {
            context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(receiver, filter);
        }

        registered = true;
    }

    public interface NetworkListener {

        void onWifiConnected();

        void onMobileConnected();

        void onDisconnected();
    }
}
