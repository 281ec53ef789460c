/*
 * Builds chat popup menu entries as PopupListWindow items: one opens the add-friend page and one
 * starts group creation. Each entry is a single-line white TextView with a 30dp icon on its left.
 * It is laid out with a fixed height and 12dp by 8dp margins. Its click handler calls the router
 * or TeamActions with the context captured when the item was built.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selrevan.mvvm.R;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

final public class ChatMenuFactory {
    /**
     * Navigates to the add-friend page starting from the given context.
     */
    private static void onAddFriendClick(Context context, View view) {
        XKitRouter.withKey("imkit://contact/addFriend.page")
                .withContext(context)
                .navigate();
    }

    //创建视图并返回
    private static View createMenuItemView(Context context, int menuTextId, int menuIconId) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        //文字大小
        textView.setTextSize(16);
        //设置单行
        textView.setMaxLines(1);
        //设置文字
        textView.setText(menuTextId);
        //获取图标
        Drawable drawable = ContextCompat.getDrawable(context, menuIconId);
        //图标位置设置-左
        if (drawable != null) {
            // setCompoundDrawables draws the icon at its set bounds, so the 30dp square must be
            // applied first. A missing drawable leaves a text-only entry.
            drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.dp_30), (int) context.getResources().getDimension(R.dimen.dp_30));//四个参数分别是左上右下的边界。
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        //字体颜色
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        //图标与文字间距
        textView.setCompoundDrawablePadding((int) context.getResources().getDimension(R.dimen.dp_5));
        return textView;
    }

    /**
     * Width wraps the text. Height comes from the pop_item_height dimension, and getDimension's
     * pixel value is truncated to an int.
     */
    private static LinearLayout.LayoutParams createItemParams(Context context) {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) context.getResources().getDimension(R.dimen.pop_item_height));
    }

    /**
     * 创建“添加好友”菜单配置
     */
    public static PopupListWindow.PopupItem createAddFriendItem(Context context) {
        // Margins are 12dp left and right and 8dp top and bottom. The builder's default keeps
        // dismissOnClick on, so the menu closes after the click.
        final LinearLayout.LayoutParams params = createItemParams(context);
        params.setMargins(
                (int) context.getResources().getDimension(R.dimen.dp_12),
                (int) context.getResources().getDimension(R.dimen.dp_8),
                (int) context.getResources().getDimension(R.dimen.dp_12),
                (int) context.getResources().getDimension(R.dimen.dp_8));
        return new PopupListWindow.PopupItem.Builder()
                .setView(createMenuItemView(
                        context, R.string.add_friend, R.drawable.chat_add_friend))
                .setParams(params)
                .setClickListener(view -> onAddFriendClick(context, view))
                .build();
    }

    /**
     * Captures the arguments now so the selector flow starts only when the entry is clicked.
     */
    private static View.OnClickListener createTeamClickListener(
            Context context, int requestCode, String routeKey, int maxCount) {
        return view -> launchTeamCreate(context, requestCode, routeKey, maxCount, view);
    }

    /**
     * 创建“创建群聊”菜单配置
     */
    public static PopupListWindow.PopupItem createCreateTeamItem(Context context, int maxCount) {
        final LinearLayout.LayoutParams params = createItemParams(context);
        params.setMargins((int) context.getResources().getDimension(R.dimen.dp_12),
                (int) context.getResources().getDimension(R.dimen.dp_8),
                (int) context.getResources().getDimension(R.dimen.dp_12),
                (int) context.getResources().getDimension(R.dimen.dp_8));
        // Uses request code 1 and the advanced-team route. TeamActions sends a creation tip only
        // for this exact route string.
        return new PopupListWindow.PopupItem.Builder()
                .setView(createMenuItemView(context, R.string.创建群聊, R.drawable.chat_create_group))
                .setParams(params)
                .setClickListener(createTeamClickListener(context, 1,
                        "imkit://team/createAdvancedTeam.action", maxCount))
                .build();
    }

    private static void launchTeamCreate(
            Context context,
            int requestCode,
            String routerUrl,
            int maxCount,
            View view) {
        // Starts the flow with no contact filter and no pre-selected accounts.
        TeamActions.launchTeamCreate(context, requestCode, routerUrl, null, null, maxCount);
    }

}
