/*
 * Shows a popup listing users, each row with a nickname and an avatar, placed next to an anchor
 * view. The constructor builds the layout, a vertical RecyclerView with its adapter, and one
 * PopupWindow that is reused. show() replaces the shared user list, fills in the count header and
 * refreshes the adapter. It then places the popup below or above the anchor, depending on which
 * half of the screen the anchor is in. The adapter reads the same list field, so show() must set
 * it before the list is laid out.
 */
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.bean.UserInfoData;
import com.selrevan.mvvm.utils.AppUtils;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.HasReadPopMenuLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;

import java.util.ArrayList;

/**
 * 显示消息已读成员列表的弹窗
 */
public class HasReadPopMenu {

  private static final String TAG = "HasReadPopMenu";

  private static final int DEFAULT_COLUMN_NUM = 5;

  /**
   * Created once in the constructor and reused by every show() and hide() call.
   */
  private final PopupWindow popupWindow;

  private static final int Y_OFFSET = 8;

  private final MenuAdapter adapter;

  private static final float ITEM_SIZE_WIDTH = 90;
  private static final float ITEM_SIZE_HEIGHT = 36;
  private static final float CONTAINER_PADDING = 16;

  private HasReadPopMenuLayoutBinding layoutBinding;

  /**
   * Shared with MenuAdapter for both its item count and its rows; stays null until the first
   * show() and is replaced on each call.
   */
  private ArrayList<UserInfoData> nimUserInfos;

  /**
   * Dismisses only while visible, so repeated calls do nothing.
   */
  public void hide() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  public boolean isShowing() {
    return popupWindow != null && popupWindow.isShowing();
  }

  /**
   * An adapter position maps directly to a list index.
   */
  private UserInfoData getChatPopMenuAction(int position) {
    return nimUserInfos.get(position);
  }

  public void show(
      View view,
      ChatMessageBean messageInfo,
      int maxWidth,
      V2NIMConversationType conversationType,
      boolean isNotify,
      int screenWidth,
      int screenHeight,
      boolean isNeedShowFullGroupTips, ArrayList<UserInfoData> nimUserInfos) {
    this.nimUserInfos = nimUserInfos;
    // The header is the label string, a space and the list size; for example, three users give the
    // label followed by " 3".
    layoutBinding.hasReadCountText.setText(IMKitClient.getApplicationContext().getString(R.string.已读次数) + " " + nimUserInfos.size());
    ALog.d("ChatKit-UI", TAG, "show");
    adapter.setMessageInfo(messageInfo);
    // A full refresh is used because the whole list reference may have changed.
    adapter.notifyDataSetChanged();

    int viewWidth = view.getWidth();
    float viewHeight = view.getHeight();
    int[] locationOfAnchorOnScreen = new int[2];
    // Screen coordinates are used directly as the popup's x and y in showAtLocation.
    view.getLocationOnScreen(locationOfAnchorOnScreen);
    int count = nimUserInfos.size();
    if (popupWindow != null) {
      int width = SizeUtils.dp2px(268);
      int height = SizeUtils.dp2px(48);
      RecyclerView.LayoutManager layoutManager =
              new LinearLayoutManager(IMKitClient.getApplicationContext(), RecyclerView.VERTICAL, false);
      // A fresh layout manager is set on each show, replacing the one from the constructor.
      layoutBinding.recyclerView.setLayoutManager(layoutManager);
      // Estimated height is 48dp per row plus 30dp and 12dp; at density 2 with three users this is
      // 96*3 + 60 + 24 = 372px. Only the above-anchor branch uses it.
      int popHeight = height * nimUserInfos.size() + SizeUtils.dp2px(30) + SizeUtils.dp2px(12);
      int x = locationOfAnchorOnScreen[0];
      int y1 = locationOfAnchorOnScreen[1];
      // 锚点位于屏幕上半部分时弹窗显示在其下方，否则显示在其上方
      boolean isShowTop = y1 <= screenHeight / 2;
      int y;
      Log.e("kkjas", " popHeight = " + popHeight + "  anchorHeight = " + viewHeight + "   location0 = " + locationOfAnchorOnScreen[0] + "   location[1] = " + locationOfAnchorOnScreen[1]);
      if (isShowTop) {
        // Below the anchor, the popup's top is the anchor's bottom; an anchor at y=400 with height
        // 80 gives y=480.
        y = (int) ((int) locationOfAnchorOnScreen[1] + viewHeight);
        layoutBinding.jtTop.setVisibility(View.VISIBLE);
        layoutBinding.jtDown.setVisibility(View.GONE);
      } else {
        // Opening above places the popup's top at anchor top minus popHeight and a
        // further 10px, so the popup's bottom sits just above the anchor.
        y = (int) (locationOfAnchorOnScreen[1] - popHeight - 10f);
        layoutBinding.jtTop.setVisibility(View.GONE);
        layoutBinding.jtDown.setVisibility(View.VISIBLE);
      }

      // x is the anchor's left edge, so the popup lines up with the anchor's left side.
      popupWindow.showAtLocation(
              view,
              Gravity.NO_GRAVITY,
              x,
              y);
    }
  }


  /**
   * Rows come only from the outer nimUserInfos list; the stored message is kept but not read when
   * binding.
   */
  class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder> {

    private ChatMessageBean messageInfo;

    public void setMessageInfo(ChatMessageBean messageInfo) {
      this.messageInfo = messageInfo;
    }

    @Override
    public int getItemCount() {

      return nimUserInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
      // Any exception while binding one row is caught and logged, so it does not reach
      // RecyclerView.
      try {
        UserInfoData item = getChatPopMenuAction(position);
        holder.title.setText(item.getUserNickName());
        AppUtils.loadImageCached(IMKitClient.getApplicationContext(), item.getUserAvatar(), holder.icon);
      } catch (Exception e) {
        Log.e("jjhsfd", " == " + e);
      }
    }

    @NonNull
    @Override
    public MenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // The parent supplies layout params, but attachToRoot is false because RecyclerView attaches
      // the row itself.
      View view =
              LayoutInflater.from(IMKitClient.getApplicationContext())
                      .inflate(R.layout.chat_pop_menu_item_layout2, parent, false);
      return new MenuItemViewHolder(view);
    }

    class MenuItemViewHolder extends RecyclerView.ViewHolder {

      public TextView title;
      public ImageView icon;

      public MenuItemViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.menu_title);
        icon = itemView.findViewById(R.id.menu_icon);
      }
    }
  }

  public HasReadPopMenu() {
    layoutBinding = HasReadPopMenuLayoutBinding.inflate(LayoutInflater.from(IMKitClient.getApplicationContext()));
    RecyclerView.LayoutManager layoutManager =
            new LinearLayoutManager(IMKitClient.getApplicationContext(), RecyclerView.VERTICAL, false);
    layoutBinding.recyclerView.setLayoutManager(layoutManager);
    adapter = new MenuAdapter();
    layoutBinding.recyclerView.setAdapter(adapter);
    // The window wraps its content and is created non-focusable.
    popupWindow =
            new PopupWindow(
                    layoutBinding.getRoot(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);

    popupWindow.setTouchable(true);
    // Touching outside the popup dismisses it.
    popupWindow.setOutsideTouchable(true);
  }


}
