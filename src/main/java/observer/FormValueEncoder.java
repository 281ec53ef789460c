/*
 * Turns each connectivity broadcast into a network type and hands that type to every listener.
 */
package observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selrevan.mvvm.App;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The network observer of the live player screens: one receiver of connectivity changes, shared by
 * every registered listener; it is registered with the first listener and dropped with the last.
 */
public class FormValueEncoder {
    private static final FormValueEncoder INSTANCE = new FormValueEncoder();

    /**
     * A copy-on-write list lets onReceive iterate over a snapshot, so a listener can unregister
     * inside onEvent without a ConcurrentModificationException.
     */
    private final List<NumberFormatUtils<Integer>> observers = new CopyOnWriteArrayList<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // A missing service, no active network or a network that is not yet connected all give
            // -1; otherwise the platform type, such as TYPE_WIFI.
            int type = info != null && info.isConnected() ? info.getType() : -1;
            for (NumberFormatUtils<Integer> o : observers) {
                o.onEvent(type);
            }
        }
    };

    public static FormValueEncoder getInstance() {
        return INSTANCE;
    }

    public void observe(NumberFormatUtils<Integer> observer, boolean register) {
        Context context = App.Companion.getInstance();
        if (register) {
            // Only the first listener registers the receiver, so it is registered once however
            // many listeners join.
            if (observers.isEmpty()) {
                context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            observers.add(observer);
        } else if (observers.remove(observer) && observers.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }
}
