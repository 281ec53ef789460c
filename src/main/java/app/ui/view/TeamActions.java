package app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selrevan.mvvm.R;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.photo.TransHelper;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择联系人并创建群聊
 */
public class TeamActions {

    /**
     * On success it sends a tip (advanced route only), invites the selected accounts, then opens
     * the team chat. Any other outcome is only logged.
     */
    private static void createTeamResult(
            String routerUrl, Context context, ArrayList<String> selectedAccounts, ResultInfo resultInfo) {
        // A success whose value is not a V2NIMCreateTeamResult is handled like a failure.
        if (resultInfo.getSuccess() && resultInfo.getValue() instanceof V2NIMCreateTeamResult) {
            V2NIMTeam team = ((V2NIMCreateTeamResult) resultInfo.getValue()).getTeam();
            // 如果是高级建群，则发送提示消息
            if ("imkit://team/createAdvancedTeam.action".equals(routerUrl)) {
                Map<String, Object> map = new HashMap<>(1);
                map.put(
                        "team_createTip",
                        context.getString(R.string.create_advanced_team_success));
                XKitRouter.withKey("imkit://chat/sendTeamTip.action")
                        .withParam("chat_sessionId", team.getTeamId())
                        .withParam("chat_message_time", team.getCreateTime())
                        .withParam("chat_remoteExtension", map)
                        .navigate();
            }
            //直接加入群
            XKitRouter.withKey("imkit://team/inviteJoinTeam.action")
                    .withParam("team_teamId", team.getTeamId())
                    .withParam("selected_friends", selectedAccounts)
                    .navigate();

            // Both the team object and its ID go to the chat page.
            XKitRouter.withKey("imkit://chat/teamChat.page")
                    .withContext(context)
                    .withParam("chat_account", team)
                    .withParam("chat_account_id", team.getTeamId())
                    .navigate();
        } else {
            ALog.e("FunCreateTeamFactory", "create team failed.");
        }
    }

    /**
     * Opens the selector from the activity and request code that TransHelper supplies. The
     * returned EmptyResult is always null.
     */
    private static Unit openContactSelector(int maxCount, List<String> filter, Activity activity,
                                                   Integer integer) {
        XKitRouter.withKey("imkit://contact/selector.page")
                .withParam("contact_maxCount", maxCount)
                .withParam("contact_select_friends_name_enable", true)
                .withParam("selector_filter", filter)
                .withParam("groupId", "")
                .withParam("type", "member")
                .withParam("action", "1")
                .withContext(activity)
                .withRequestCode(integer)
                .navigate();
        return null;
    }

    /**
     * A null result, a failure or a null value ends here without creating a team.
     */
    private static Unit onContactsSelected(List<String> preSelectedAccount, String routerUrl, Context context, com.netease.yunxin.kit.common.ui.photo.ResultInfo resultInfo) {
        if (null != resultInfo
                && resultInfo.getSuccess()
                && resultInfo.getValue() != null) {
            // The value must be an Intent; any other type throws here.
            Intent intent = (Intent) resultInfo.getValue();
            // 获取选择的用户列表
            ArrayList<String> selectedAccounts =
                    intent.getStringArrayListExtra("selected_friends");
            // At least one account must be chosen; otherwise the failure is logged and no team is
            // created.
            if (null == selectedAccounts || selectedAccounts.isEmpty()) {
                ALog.e("FunCreateTeamFactory", "no one was chosen.");
                return null;
            }
            // Pre-selected accounts are appended after the chosen ones, and duplicates are not
            // removed.
            if (preSelectedAccount != null && preSelectedAccount.size() > 0) {
                selectedAccounts.addAll(preSelectedAccount);
            }
            // routerUrl performs the creation, and its result comes back through the callback
            // together with the chosen accounts.
            XKitRouter.withKey(routerUrl)
                    .withParam(
                            "contact_select_friends_name",
                            intent.getStringArrayListExtra(
                                    "contact_select_friends_name"))
                    .navigate(
                            result -> {
                                createTeamResult(routerUrl, context, selectedAccounts, result);
                            });
        }

        return null;
    }

    /**
     * 启动创建群的流程，包括选择联系人和创建群聊
     *
     * @param context             上下文对象，用于启动Activity等
     * @param requestCode         请求码，用于标识请求的来源
     * @param routerUrl           路由URL，用于创建群
     * @param filter              过滤器列表，用于筛选可选的联系人
     * @param preSelectedAccounts 预先选择的联系人账户列表
     * @param maxCount            最大可选择联系人的数量
     */
    public static void launchTeamCreate(
            Context context,
            int requestCode,
            String routerUrl,
            List<String> filter,
            List<String> preSelectedAccounts,
            int maxCount) {
        // The first lambda opens the selector. The second handles its result using the accounts
        // and route given here.
        TransHelper.launchTask(
                context,
                requestCode,
                (activity, integer) -> openContactSelector(maxCount, filter, activity, integer),
                resultInfo -> onContactsSelected(preSelectedAccounts, routerUrl, context, resultInfo));
    }
}
