/*
 * Logs an account into the IM kit with a default login option. Success is reported through one
 * static callback shared by all calls, while failures are only logged with their code and message.
 */
package imlogin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrevan.mvvm.utils.LogUtils2;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public class ImLogin {

    private static LoginCallback callback;

    public static void setCallback(LoginCallback callback) {
        ImLogin.callback = callback;
    }

    public interface LoginCallback {
        void onSuccess();
    }

    public static void login(String account, String token) {
        V2NIMLoginOption v2NIMLoginOption = new V2NIMLoginOption();
        IMKitClient.login(account, token, v2NIMLoginOption, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void data) {
                // setCallback must have stored a non-null callback before this success arrives,
                // because the field is read at completion and not at login.
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, @NonNull String errorMsg) {
                LogUtils2.logErrorTagged("imLogin", "onError: " + errorCode + "  errorMsg = " + errorMsg);
            }
        });
    }

}
