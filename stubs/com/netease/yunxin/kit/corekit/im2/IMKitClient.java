// Stand-in for the XKit IM client: init keeps the application context; login and the account go to the
// local IM store through LoginProvider.
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.common.utils.XKitUtils;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider;

import java.util.Locale;

public final class IMKitClient {
    private IMKitClient() {
    }

    public static void init(Context context, SDKOptions sdkOptions, Locale language) {
        XKitUtils.init(context);
    }

    public static Context getApplicationContext() {
        return XKitUtils.getApplicationContext();
    }

    public static void login(String account, String token, V2NIMLoginOption option, FetchCallback<Void> callback) {
        LoginProvider.login(account, token, option, callback);
    }

    public static String account() {
        return LoginProvider.currentAccount();
    }

    public static V2NIMUser currentUser() {
        return LoginProvider.currentUser();
    }

    public static void addLoginListener(V2NIMLoginListener listener) {
        LoginProvider.addLoginListener(listener);
    }
}
