/*
 * A process-wide wrapper whose methods forward straight to the SDK's own OneKeyLoginManager
 * singleton, so the SDK holds all the state.
 */
package feige;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;

/**
 * The app's entry to the one-key (carrier number) login SDK: init with the app's credentials, then
 * prefetch the number; both report code and result text to the caller.
 */
public class FeigeManager {
    /**
     * Built when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final FeigeManager INSTANCE = new FeigeManager();

    public static FeigeManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        OneKeyLoginManager.getInstance().setDebug(debug);
    }

    public void init(Context context, String appId, String appKey, String appSecret, InitListener callback) {
        // The SDK hands its result to callback instead of returning it.
        OneKeyLoginManager.getInstance().init(context, appId, callback);
    }

    public void prefetchNumber(GetPhoneInfoListener callback) {
        // The prefetch outcome also arrives only through callback.
        OneKeyLoginManager.getInstance().getPhoneInfo(callback);
    }
}
