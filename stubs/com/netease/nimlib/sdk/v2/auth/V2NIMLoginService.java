// Stand-in for the IM SDK's V2 login service: the login of NIMLocalStore (the IM cloud stand-in checks
// the account and token); as with the SDK, the login's own callbacks come afterwards on the main thread.
package com.netease.nimlib.sdk.v2.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMLocalStore;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class V2NIMLoginService {
    public void login(String accountId, String token, V2NIMLoginOption option,
                      V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        V2NIMError error = NIMLocalStore.login(accountId, token);
        if (error == null) {
            if (success != null) {
                new Handler(Looper.getMainLooper()).post(() -> success.onSuccess(null));
            }
        } else {
            for (V2NIMLoginListener l : NIMLocalStore.loginListeners) {
                l.onLoginFailed(error);
            }
            if (failure != null) {
                new Handler(Looper.getMainLooper()).post(() -> failure.onFailure(error));
            }
        }
    }

    public void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        NIMLocalStore.logout();
        if (success != null) {
            success.onSuccess(null);
        }
    }

    public V2NIMLoginStatus getLoginStatus() {
        return NIMLocalStore.loginStatus();
    }

    public void addLoginListener(V2NIMLoginListener listener) {
        NIMLocalStore.observe(NIMLocalStore.loginListeners, listener, true);
    }

    public void removeLoginListener(V2NIMLoginListener listener) {
        NIMLocalStore.observe(NIMLocalStore.loginListeners, listener, false);
    }
}
