// Stand-in for the XKit router: page keys registered with an activity class open that activity, with the
// params as intent extras; keys nobody registered are logged and go nowhere.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.utils.XKitUtils;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class XKitRouter {
    private static final String TAG = "XKitRouter";
    private static final Map<String, Class<?>> routers = new HashMap<>();

    private XKitRouter() {
    }

    public static void registerRouter(String key, Class<?> pageClass) {
        routers.put(key, pageClass);
    }

    public static Navigator withKey(String key) {
        return new Navigator(key);
    }

    public interface NavigateCallback {
        void onResult(ResultInfo<Object> result);
    }

    public static final class Navigator {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;
        private int requestCode = -1;

        Navigator(String key) {
            this.key = key;
        }

        public Navigator withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Navigator withContext(Context context) {
            this.context = context;
            return this;
        }

        public Navigator withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public boolean navigate() {
            Class<?> page = routers.get(key);
            if (page == null) {
                ALog.w(TAG, "no page for " + key);
                return false;
            }
            Context from = context != null ? context : XKitUtils.getApplicationContext();
            Intent intent = new Intent(from, page);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) {
                    intent.putExtra(e.getKey(), (String) v);
                } else if (v instanceof Integer) {
                    intent.putExtra(e.getKey(), (int) (Integer) v);
                } else if (v instanceof Long) {
                    intent.putExtra(e.getKey(), (long) (Long) v);
                } else if (v instanceof Boolean) {
                    intent.putExtra(e.getKey(), (boolean) (Boolean) v);
                } else if (v instanceof Parcelable) {
                    intent.putExtra(e.getKey(), (Parcelable) v);
                } else if (v instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) v);
                } else if (v != null) {
                    ALog.w(TAG, "param " + e.getKey() + " can't go in an intent: " + v.getClass());
                }
            }
            if (from instanceof Activity && requestCode >= 0) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                if (!(from instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                from.startActivity(intent);
            }
            return true;
        }

        /** Runs the route and reports whether a page took it. */
        public void navigate(NavigateCallback callback) {
            boolean opened = navigate();
            callback.onResult(new ResultInfo<>(null, opened, null));
        }
    }
}
