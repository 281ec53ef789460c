/*
 * Typed handle to the fragment_chat layout. It exposes each id-bearing view, among them the
 * message list, the text input and the emoji picker, as a final field next to a LangViewModel slot
 * for the subclass. The static inflate and bind methods all resolve to inflateInternal or bind
 * with fragment_chat, and the shorter overloads add the default binding component first. The data
 * binding runtime supplies the concrete instance for that layout.
 */
package com.zallerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.mvvm.lang.LangViewModel;
import com.finance.newsapp.R;
import com.zallerel.android.view.FloatLikeView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView axImg;

  @NonNull
  public final FloatLikeView axLikeView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RelativeLayout chatLayout2;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView dzImg;

  @NonNull
  public final LinearLayout dzLayout;

  @NonNull
  public final FloatLikeView dzLikeView;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final CardView noReadMsgLayout;

  @NonNull
  public final TextView noReadMsgTxt;

  @NonNull
  public final ImageView showImg;

  @NonNull
  public final ConstraintLayout viewOne1;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View zwView;

  /**
   * Written by setLangModel in the subclass and read back by getLangModel; it stays null until
   * set.
   */
  @Bindable
  protected LangViewModel mLangModel;

  /**
   * Fifteen views arrive in the field order above, which is alphabetical by name and not the slot
   * order of the bindings array; the subclass does the reordering.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView axImg, FloatLikeView axLikeView, LinearLayout chatLayout,
      RelativeLayout chatLayout2, RecyclerView chatList, ImageView dzImg, LinearLayout dzLayout,
      FloatLikeView dzLikeView, EmojiPickerView emojiPickerView, EditText inputEt,
      CardView noReadMsgLayout, TextView noReadMsgTxt, ImageView showImg,
      ConstraintLayout viewOne1, View zwView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axImg = axImg;
    this.axLikeView = axLikeView;
    this.chatLayout = chatLayout;
    this.chatLayout2 = chatLayout2;
    this.chatList = chatList;
    this.dzImg = dzImg;
    this.dzLayout = dzLayout;
    this.dzLikeView = dzLikeView;
    this.emojiPickerView = emojiPickerView;
    this.inputEt = inputEt;
    this.noReadMsgLayout = noReadMsgLayout;
    this.noReadMsgTxt = noReadMsgTxt;
    this.showImg = showImg;
    this.viewOne1 = viewOne1;
    this.zwView = zwView;
  }

  public abstract void setLangModel(@Nullable LangViewModel langModel);

  @Nullable
  public LangViewModel getLangModel() {
    return mLangModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // The view must come from a fragment_chat layout, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime maps fragment_chat to a subclass of this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
