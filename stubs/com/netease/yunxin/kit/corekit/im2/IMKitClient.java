// Stand-in for the XKit IM client: init keeps the application context and starts the kits, which
// register their pages at their routes (the contact kit's add-friend, selector and search pages, the
// chat kit's chat pages); login and the account go to the IM stand-in through LoginProvider.
package com.netease.yunxin.kit.corekit.im2;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginListener;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatActivity;
import com.netease.yunxin.kit.common.utils.XKitUtils;
import com.netease.yunxin.kit.contactkit.ui.normal.addfriend.AddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.search.GlobalSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.selector.ContactSelectorActivity;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.provider.LoginProvider;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Locale;

public final class IMKitClient {
    private IMKitClient() {
    }

    public static void init(Context context, SDKOptions sdkOptions, Locale language) {
        // This stub ignores sdkOptions and language and only sets up the utilities and the routes.
        // The XKit client uses the options to initialize the IM SDK.
        XKitUtils.init(context);
        XKitRouter.registerRouter("imkit://contact/addFriend.page", AddFriendActivity.class);
        XKitRouter.registerRouter("imkit://contact/selector.page", ContactSelectorActivity.class);
        XKitRouter.registerRouter("imkit://search/search.page", GlobalSearchActivity.class);
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", ChatActivity.class);
        XKitRouter.registerRouter("imkit://chat/teamChat.page", ChatActivity.Team.class);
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
