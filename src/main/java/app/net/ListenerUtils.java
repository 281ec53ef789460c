package app.net;

import java.util.List;

public class ListenerUtils {
    /**
     * Adds the listener when listened is true and removes it otherwise. A null list or listener
     * does nothing. Registering the same listener twice adds it twice.
     */
    public static <T> void setListenerRegistered(List<Listener<T>> list, Listener<T> listener, boolean listened) {
        if (list == null || listener == null) {
            return;
        }

        if (listened) {
            list.add(listener);
        } else {
            list.remove(listener);
        }
    }
}
