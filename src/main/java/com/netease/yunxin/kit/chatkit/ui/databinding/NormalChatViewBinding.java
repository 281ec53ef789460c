/*
 * Gives typed access to the views of the normal_chat_view layout, whose root is a RelativeLayout.
 * Either inflate method builds the view tree and hands it to bind. bind looks up every required
 * child by id and wraps the root and the found children in one immutable binding object. If any
 * child is absent, bind stops at the first gap and throws a NullPointerException instead of
 * returning a partly filled binding. Callers then use the public fields and getRoot in place of
 * repeated findViewById calls.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.BackTitleBar;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;

/**
 * Holds fixed references only; nothing is looked up again after construction, so views added or
 * replaced later under the same ids are not seen through these fields.
 */
public final class NormalChatViewBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and each public field after it hold the descendant that bind found under the id of
   * the same name. Camel-case ids keep their name, while snake-case ids are converted:
   * chat_view_body becomes chatViewBody. Because bind throws when any lookup fails, none of these
   * fields is ever null.
   */
  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView cancelTxt2;

  @NonNull
  public final MessageBottomLayout chatBottomInputLayout;

  @NonNull
  public final ImageView chatMsgMultiDeleteIv;

  @NonNull
  public final FrameLayout chatMsgMultiDeleteLayout;

  @NonNull
  public final FrameLayout chatMsgMultiSelectLayout;

  @NonNull
  public final ImageView chatMsgMultiTransmitIv;

  @NonNull
  public final FrameLayout chatMsgMultiTransmitLayout;

  @NonNull
  public final ImageView chatMsgSingleTransmitIv;

  @NonNull
  public final FrameLayout chatMsgSingleTransmitLayout;

  @NonNull
  public final EditText chatRichContentEt;

  @NonNull
  public final FrameLayout chatRichLayout;

  @NonNull
  public final ImageView chatRichSend;

  @NonNull
  public final FrameLayout chatRichSendLayout;

  @NonNull
  public final ImageView chatRichSwitch;

  @NonNull
  public final FrameLayout chatRichSwitchLayout;

  @NonNull
  public final EditText chatRichTitleEt;

  @NonNull
  public final LinearLayout chatTopContainer;

  @NonNull
  public final FrameLayout chatViewBody;

  @NonNull
  public final FrameLayout chatViewBodyBottom;

  @NonNull
  public final FrameLayout chatViewBodyTop;

  @NonNull
  public final FrameLayout chatViewBottom;

  @NonNull
  public final BackTitleBar chatViewTitle;

  @NonNull
  public final FrameLayout chatViewTitleLayout;

  @NonNull
  public final ImageView huaTongImg;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final RelativeLayout imgLayout2;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final RelativeLayout startRecordLayout;

  @NonNull
  public final TextView tvInputTip;

  /**
   * Found under tv_notification and typed as a plain TextView, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView tvNotification;

  /**
   * Found under view_one1, the last id bind checks.
   */
  @NonNull
  public final ConstraintLayout viewOne1;

  /**
   * Private, so bind is the only way to get an instance. The arguments run in the same order as
   * the fields. Swapping two arguments of the same type, such as cancelTxt and cancelTxt2, would
   * still compile but would wire the wrong view.
   */
  private NormalChatViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelImg,
      @NonNull TextView cancelTxt, @NonNull TextView cancelTxt2,
      @NonNull MessageBottomLayout chatBottomInputLayout, @NonNull ImageView chatMsgMultiDeleteIv,
      @NonNull FrameLayout chatMsgMultiDeleteLayout,
      @NonNull FrameLayout chatMsgMultiSelectLayout,
      @NonNull ImageView chatMsgMultiTransmitIv,
      @NonNull FrameLayout chatMsgMultiTransmitLayout,
      @NonNull ImageView chatMsgSingleTransmitIv,
      @NonNull FrameLayout chatMsgSingleTransmitLayout, @NonNull EditText chatRichContentEt,
      @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend,
      @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch,
      @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt,
      @NonNull LinearLayout chatTopContainer, @NonNull FrameLayout chatViewBody,
      @NonNull FrameLayout chatViewBodyBottom, @NonNull FrameLayout chatViewBodyTop,
      @NonNull FrameLayout chatViewBottom, @NonNull BackTitleBar chatViewTitle,
      @NonNull FrameLayout chatViewTitleLayout, @NonNull ImageView huaTongImg,
      @NonNull RelativeLayout imgLayout, @NonNull RelativeLayout imgLayout2,
      @NonNull ChatMessageListView messageView, @NonNull RelativeLayout startRecordLayout,
      @NonNull TextView tvInputTip, @NonNull TextView tvNotification,
      @NonNull ConstraintLayout viewOne1) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.cancelTxt = cancelTxt;
    this.cancelTxt2 = cancelTxt2;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
    this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgMultiTransmitIv = chatMsgMultiTransmitIv;
    this.chatMsgMultiTransmitLayout = chatMsgMultiTransmitLayout;
    this.chatMsgSingleTransmitIv = chatMsgSingleTransmitIv;
    this.chatMsgSingleTransmitLayout = chatMsgSingleTransmitLayout;
    this.chatRichContentEt = chatRichContentEt;
    this.chatRichLayout = chatRichLayout;
    this.chatRichSend = chatRichSend;
    this.chatRichSendLayout = chatRichSendLayout;
    this.chatRichSwitch = chatRichSwitch;
    this.chatRichSwitchLayout = chatRichSwitchLayout;
    this.chatRichTitleEt = chatRichTitleEt;
    this.chatTopContainer = chatTopContainer;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewTitle = chatViewTitle;
    this.chatViewTitleLayout = chatViewTitleLayout;
    this.huaTongImg = huaTongImg;
    this.imgLayout = imgLayout;
    this.imgLayout2 = imgLayout2;
    this.messageView = messageView;
    this.startRecordLayout = startRecordLayout;
    this.tvInputTip = tvInputTip;
    this.tvNotification = tvNotification;
    this.viewOne1 = viewOne1;
  }

  /**
   * Returns the RelativeLayout root that callers place in the hierarchy; the other fields are all
   * found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for the
    // root from that parent, while leaving the decision to attach to the next step.
    View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
    if (attachToParent) {
      // The root is attached here with the layout params it already received from parent during
      // inflation.
      parent.addView(root);
    }
    // A layout that lacks any of the required ids fails here with the exception that bind throws.
    return bind(root);
  }

  /**
   * Checks the ids one at a time in field order and stops at the first one not found. For example,
   * if both cancelTxt and messageView were missing, the message would name cancelTxt, since its
   * check runs earlier. rootView must itself be a RelativeLayout, or the final cast fails after
   * every lookup has succeeded.
   */
  @NonNull
  public static NormalChatViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports its id below.
    int id;
    // Every successful path ends in the return inside this block. Reaching the code after the
    // block therefore always means a lookup returned null.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.cancelImg;
      // findChildViewById searches below rootView, not rootView itself. Its result type is
      // inferred from the variable, so a view with the right id but a different class would fail
      // with a cast error rather than a null.
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.cancelTxt2;
      TextView cancelTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt2 == null) {
        break missingId;
      }

      id = R.id.chatBottomInputLayout;
      // The declared type is MessageBottomLayout, so the view under chatBottomInputLayout must be
      // that class or a subclass.
      MessageBottomLayout chatBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteIv;
      ImageView chatMsgMultiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteLayout;
      FrameLayout chatMsgMultiDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      FrameLayout chatMsgMultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiTransmitIv;
      ImageView chatMsgMultiTransmitIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiTransmitIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiTransmitLayout;
      FrameLayout chatMsgMultiTransmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiTransmitLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleTransmitIv;
      ImageView chatMsgSingleTransmitIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleTransmitIv == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleTransmitLayout;
      FrameLayout chatMsgSingleTransmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleTransmitLayout == null) {
        break missingId;
      }

      id = R.id.chatRichContentEt;
      EditText chatRichContentEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichContentEt == null) {
        break missingId;
      }

      id = R.id.chatRichLayout;
      FrameLayout chatRichLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSend;
      ImageView chatRichSend = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSend == null) {
        break missingId;
      }

      id = R.id.chatRichSendLayout;
      FrameLayout chatRichSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSendLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSwitch;
      ImageView chatRichSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitch == null) {
        break missingId;
      }

      id = R.id.chatRichSwitchLayout;
      FrameLayout chatRichSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichTitleEt;
      EditText chatRichTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichTitleEt == null) {
        break missingId;
      }

      id = R.id.chatTopContainer;
      LinearLayout chatTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTopContainer == null) {
        break missingId;
      }

      // From here on, several ids are snake-case while their variables and fields are camel-case,
      // so a search for the field name will not find the id in the layout.
      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_body_top;
      FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyTop == null) {
        break missingId;
      }

      id = R.id.chat_view_bottom;
      FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_title;
      BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitle == null) {
        break missingId;
      }

      id = R.id.chat_view_title_layout;
      FrameLayout chatViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitleLayout == null) {
        break missingId;
      }

      id = R.id.huaTongImg;
      ImageView huaTongImg = ViewBindings.findChildViewById(rootView, id);
      if (huaTongImg == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imgLayout2;
      RelativeLayout imgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout2 == null) {
        break missingId;
      }

      id = R.id.messageView;
      // messageView must be a ChatMessageListView for the inferred cast to succeed.
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.startRecordLayout;
      RelativeLayout startRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (startRecordLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // This is the last of the 33 child lookups; passing it means every local below is non-null.
      id = R.id.view_one1;
      ConstraintLayout viewOne1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOne1 == null) {
        break missingId;
      }

      // The cast is unchecked until this point, so a root of another type passes every lookup and
      // fails only here.
      return new NormalChatViewBinding((RelativeLayout) rootView, cancelImg, cancelTxt, cancelTxt2,
          chatBottomInputLayout, chatMsgMultiDeleteIv, chatMsgMultiDeleteLayout,
          chatMsgMultiSelectLayout, chatMsgMultiTransmitIv, chatMsgMultiTransmitLayout,
          chatMsgSingleTransmitIv, chatMsgSingleTransmitLayout, chatRichContentEt, chatRichLayout,
          chatRichSend, chatRichSendLayout, chatRichSwitch, chatRichSwitchLayout, chatRichTitleEt,
          chatTopContainer, chatViewBody, chatViewBodyBottom, chatViewBodyTop, chatViewBottom,
          chatViewTitle, chatViewTitleLayout, huaTongImg, imgLayout, imgLayout2, messageView,
          startRecordLayout, tvInputTip, tvNotification, viewOne1);
    }
    // getResourceName returns the qualified form package:type/entry, so the message reads like
    // "<package>:id/cancelImg" and not just the bare entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers see a missing view as an NPE at bind time
    // rather than later, when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
