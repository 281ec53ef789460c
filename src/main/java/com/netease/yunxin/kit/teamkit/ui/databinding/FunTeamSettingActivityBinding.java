/*
 * Turns the fun_team_setting_activity layout into a set of typed view references. Each inflate
 * overload builds the view tree from that layout resource and passes its root to bind. bind looks
 * up every required child by its generated id, in a fixed order, and throws on the first one it
 * cannot find. A bound instance resolves each view once, so callers read fields directly instead
 * of searching the tree again. The root must be a LinearLayout, because bind casts it to that
 * type.
 */
package com.netease.yunxin.kit.teamkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallerel.android.view.RoundImageView;
import com.netease.yunxin.kit.teamkit.ui.R;

/**
 * Final class with only final fields and a private constructor, so instances come only from bind,
 * and every reference is fixed for the life of the binding; rebinding a different tree needs a new
 * instance.
 */
public final class FunTeamSettingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the view callers hand to setContentView or
   * add to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addManagerLayout;

  @NonNull
  public final LinearLayout addMemberLayout;

  @NonNull
  public final LinearLayout editNotice;

  @NonNull
  public final TextView ggTxt;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references in the layout, so toggling one Group shows or hides a whole row of views together.
   */
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final View historyLine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddManager;

  @NonNull
  public final ImageView ivBack;

  /**
   * findChildViewById is generic, so the assignment in bind inserts a cast; if the view with this
   * id in the layout is not this image view type, bind fails with a ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivSubManager;

  @NonNull
  public final LinearLayout jsLayout;

  @NonNull
  public final ImageView jtImg1;

  @NonNull
  public final ImageView jtImg2;

  @NonNull
  public final ImageView jtImg3;

  @NonNull
  public final LinearLayout manageLayout;

  /**
   * The binding only holds this RecyclerView; a caller must attach a layout manager and an adapter
   * before it can show any items.
   */
  @NonNull
  public final RecyclerView manageList;

  @NonNull
  public final LinearLayout managerSettingLayout;

  @NonNull
  public final Group markGroup;

  @NonNull
  public final View markLine;

  @NonNull
  public final Group messageTipGroup;

  @NonNull
  public final View messageTipLine;

  @NonNull
  public final Group nicknameGroup;

  @NonNull
  public final TextView qunZhuTxt;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final LinearLayout speakLayout;

  @NonNull
  public final View stickTopLine;

  /**
   * No listener or checked state is set here; the switch starts in whatever state the layout
   * declares until the caller changes it.
   */
  @NonNull
  public final SwitchCompat swMessageTip;

  @NonNull
  public final SwitchCompat swStickTop;

  @NonNull
  public final SwitchCompat swTeamMute;

  /**
   * Paired with teamMuteLine and swTeamMute so this Group can hide the mute row as one unit, in
   * the same way as the other Group fields.
   */
  @NonNull
  public final Group teamMuteGroup;

  @NonNull
  public final View teamMuteLine;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerCount;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStickTop;

  @NonNull
  public final TextView tvTeamMute;

  @NonNull
  public final TextView tvTeamNickname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout xiaDanLayout;

  private FunTeamSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addManagerLayout, @NonNull LinearLayout addMemberLayout,
      @NonNull LinearLayout editNotice, @NonNull TextView ggTxt, @NonNull Group historyGroup,
      @NonNull View historyLine, @NonNull ImageView ivAdd, @NonNull ImageView ivAddManager,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivIcon, @NonNull ImageView ivSub,
      @NonNull ImageView ivSubManager, @NonNull LinearLayout jsLayout, @NonNull ImageView jtImg1,
      @NonNull ImageView jtImg2, @NonNull ImageView jtImg3, @NonNull LinearLayout manageLayout,
      @NonNull RecyclerView manageList, @NonNull LinearLayout managerSettingLayout,
      @NonNull Group markGroup, @NonNull View markLine, @NonNull Group messageTipGroup,
      @NonNull View messageTipLine, @NonNull Group nicknameGroup, @NonNull TextView qunZhuTxt,
      @NonNull RecyclerView rvMemberList, @NonNull LinearLayout speakLayout,
      @NonNull View stickTopLine, @NonNull SwitchCompat swMessageTip,
      @NonNull SwitchCompat swStickTop, @NonNull SwitchCompat swTeamMute,
      @NonNull Group teamMuteGroup, @NonNull View teamMuteLine, @NonNull TextView tvCount,
      @NonNull TextView tvHistory, @NonNull TextView tvManager, @NonNull TextView tvManagerCount,
      @NonNull TextView tvMark, @NonNull TextView tvMember, @NonNull TextView tvMessageTip,
      @NonNull TextView tvName, @NonNull TextView tvQuit, @NonNull TextView tvStickTop,
      @NonNull TextView tvTeamMute, @NonNull TextView tvTeamNickname, @NonNull TextView tvTitle,
      @NonNull LinearLayout xiaDanLayout) {
    this.rootView = rootView;
    this.addManagerLayout = addManagerLayout;
    this.addMemberLayout = addMemberLayout;
    this.editNotice = editNotice;
    this.ggTxt = ggTxt;
    this.historyGroup = historyGroup;
    this.historyLine = historyLine;
    this.ivAdd = ivAdd;
    this.ivAddManager = ivAddManager;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivSub = ivSub;
    this.ivSubManager = ivSubManager;
    this.jsLayout = jsLayout;
    this.jtImg1 = jtImg1;
    this.jtImg2 = jtImg2;
    this.jtImg3 = jtImg3;
    this.manageLayout = manageLayout;
    this.manageList = manageList;
    this.managerSettingLayout = managerSettingLayout;
    this.markGroup = markGroup;
    this.markLine = markLine;
    this.messageTipGroup = messageTipGroup;
    this.messageTipLine = messageTipLine;
    this.nicknameGroup = nicknameGroup;
    this.qunZhuTxt = qunZhuTxt;
    this.rvMemberList = rvMemberList;
    this.speakLayout = speakLayout;
    this.stickTopLine = stickTopLine;
    this.swMessageTip = swMessageTip;
    this.swStickTop = swStickTop;
    this.swTeamMute = swTeamMute;
    this.teamMuteGroup = teamMuteGroup;
    this.teamMuteLine = teamMuteLine;
    this.tvCount = tvCount;
    this.tvHistory = tvHistory;
    this.tvManager = tvManager;
    this.tvManagerCount = tvManagerCount;
    this.tvMark = tvMark;
    this.tvMember = tvMember;
    this.tvMessageTip = tvMessageTip;
    this.tvName = tvName;
    this.tvQuit = tvQuit;
    this.tvStickTop = tvStickTop;
    this.tvTeamMute = tvTeamMute;
    this.tvTeamNickname = tvTeamNickname;
    this.tvTitle = tvTitle;
    this.xiaDanLayout = xiaDanLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which is safe because bind
   * already cast the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container; this suits
   * setContentView, which supplies its own parent.
   */
  @NonNull
  public static FunTeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the caller must also pass a
   * non-null parent, since it is the target of addView.
   */
  @NonNull
  public static FunTeamSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; passing a non-null parent still lets the inflater build layout params for the root
    // from that parent type.
    View root = inflater.inflate(R.layout.fun_team_setting_activity, parent, false);
    // Attaching is done by hand after inflation, so the returned binding always wraps the layout
    // root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws only once the root may
    // already be inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already holds these ids, not just one from inflate; for example, a
   * tree built elsewhere from the same layout resource binds the same way.
   */
  @NonNull
  public static FunTeamSettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below it, with id still naming the lookup that failed.
    missingId: {
      // id is set before each lookup, never after, so when a break happens it holds exactly the
      // resource id that returned null.
      id = R.id.addManagerLayout;
      // findChildViewById searches the descendants of rootView and returns null when no descendant
      // has the id, which is the signal each null check tests.
      LinearLayout addManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (addManagerLayout == null) {
        break missingId;
      }

      id = R.id.addMemberLayout;
      LinearLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.editNotice;
      LinearLayout editNotice = ViewBindings.findChildViewById(rootView, id);
      if (editNotice == null) {
        break missingId;
      }

      id = R.id.ggTxt;
      TextView ggTxt = ViewBindings.findChildViewById(rootView, id);
      if (ggTxt == null) {
        break missingId;
      }

      id = R.id.historyGroup;
      Group historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.historyLine;
      View historyLine = ViewBindings.findChildViewById(rootView, id);
      if (historyLine == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddManager;
      ImageView ivAddManager = ViewBindings.findChildViewById(rootView, id);
      if (ivAddManager == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The first lookup with a custom view type; a type mismatch here surfaces as a cast failure
      // at this line rather than through the labeled break.
      id = R.id.ivIcon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ivSubManager;
      ImageView ivSubManager = ViewBindings.findChildViewById(rootView, id);
      if (ivSubManager == null) {
        break missingId;
      }

      id = R.id.jsLayout;
      LinearLayout jsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jsLayout == null) {
        break missingId;
      }

      id = R.id.jtImg1;
      ImageView jtImg1 = ViewBindings.findChildViewById(rootView, id);
      if (jtImg1 == null) {
        break missingId;
      }

      id = R.id.jtImg2;
      ImageView jtImg2 = ViewBindings.findChildViewById(rootView, id);
      if (jtImg2 == null) {
        break missingId;
      }

      id = R.id.jtImg3;
      ImageView jtImg3 = ViewBindings.findChildViewById(rootView, id);
      if (jtImg3 == null) {
        break missingId;
      }

      id = R.id.manageLayout;
      LinearLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.manageList;
      RecyclerView manageList = ViewBindings.findChildViewById(rootView, id);
      if (manageList == null) {
        break missingId;
      }

      id = R.id.managerSettingLayout;
      LinearLayout managerSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerSettingLayout == null) {
        break missingId;
      }

      // The Group views are looked up like any other child, so a Group missing from the layout
      // also fails binding, even though Groups draw nothing themselves.
      id = R.id.markGroup;
      Group markGroup = ViewBindings.findChildViewById(rootView, id);
      if (markGroup == null) {
        break missingId;
      }

      id = R.id.markLine;
      View markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      id = R.id.messageTipGroup;
      Group messageTipGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTipGroup == null) {
        break missingId;
      }

      id = R.id.messageTipLine;
      View messageTipLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTipLine == null) {
        break missingId;
      }

      id = R.id.nicknameGroup;
      Group nicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGroup == null) {
        break missingId;
      }

      id = R.id.qunZhuTxt;
      TextView qunZhuTxt = ViewBindings.findChildViewById(rootView, id);
      if (qunZhuTxt == null) {
        break missingId;
      }

      // Second RecyclerView lookup; as with manageList, the binding leaves adapter setup entirely
      // to the caller.
      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.speakLayout;
      LinearLayout speakLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakLayout == null) {
        break missingId;
      }

      id = R.id.stickTopLine;
      View stickTopLine = ViewBindings.findChildViewById(rootView, id);
      if (stickTopLine == null) {
        break missingId;
      }

      id = R.id.swMessageTip;
      SwitchCompat swMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (swMessageTip == null) {
        break missingId;
      }

      id = R.id.swStickTop;
      SwitchCompat swStickTop = ViewBindings.findChildViewById(rootView, id);
      if (swStickTop == null) {
        break missingId;
      }

      // The three switches are found one after another; if more than one is missing, only the
      // first in this order, swMessageTip, is reported.
      id = R.id.swTeamMute;
      SwitchCompat swTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (swTeamMute == null) {
        break missingId;
      }

      id = R.id.teamMuteGroup;
      Group teamMuteGroup = ViewBindings.findChildViewById(rootView, id);
      if (teamMuteGroup == null) {
        break missingId;
      }

      id = R.id.teamMuteLine;
      View teamMuteLine = ViewBindings.findChildViewById(rootView, id);
      if (teamMuteLine == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvManager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tvManagerCount;
      TextView tvManagerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerCount == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMessageTip;
      TextView tvMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvStickTop;
      TextView tvStickTop = ViewBindings.findChildViewById(rootView, id);
      if (tvStickTop == null) {
        break missingId;
      }

      id = R.id.tvTeamMute;
      TextView tvTeamMute = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMute == null) {
        break missingId;
      }

      id = R.id.tvTeamNickname;
      TextView tvTeamNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNickname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means every one of the checks above
      // found its view.
      id = R.id.xiaDanLayout;
      LinearLayout xiaDanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xiaDanLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with a ClassCastException, after all the child lookups have
      // already succeeded.
      return new FunTeamSettingActivityBinding((LinearLayout) rootView, addManagerLayout,
          addMemberLayout, editNotice, ggTxt, historyGroup, historyLine, ivAdd, ivAddManager, ivBack,
          ivIcon, ivSub, ivSubManager, jsLayout, jtImg1, jtImg2, jtImg3, manageLayout, manageList,
          managerSettingLayout, markGroup, markLine, messageTipGroup, messageTipLine, nicknameGroup,
          qunZhuTxt, rvMemberList, speakLayout, stickTopLine, swMessageTip, swStickTop, swTeamMute,
          teamMuteGroup, teamMuteLine, tvCount, tvHistory, tvManager, tvManagerCount, tvMark,
          tvMember, tvMessageTip, tvName, tvQuit, tvStickTop, tvTeamMute, tvTeamNickname, tvTitle,
          xiaDanLayout);
    }
    // Reached only through a break, so id is always the failing resource id; getResourceName
    // returns its full package:type/entry form, so a missing tvTitle shows as the package name
    // followed by ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that drifts from this class fail when the screen is
    // built, with the view named in the message, rather than later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
