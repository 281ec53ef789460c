/*
 * Maps this module's layout resources to generated data-binding classes for the Android data
 * binding library. A view's layout resource id is first turned into a small local number through a
 * static table, and that number picks the binding class to build. The view's tag must match the
 * expected "layout/<name>_0" string, or construction fails. Reverse tables turn a tag back into a
 * layout id and a binding-variable id into its name. The library's base adapter mapper is reported
 * as the one dependency.
 */
package com.selrevan.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.mvvm.databinding.ActivityImageBindingImpl;
import com.selrevan.mvvm.databinding.ActivityMemberListBindingImpl;
import com.selrevan.mvvm.databinding.ActivityThemeDemoBindingImpl;
import com.selrevan.mvvm.databinding.AndroidoActivityBindingImpl;
import com.selrevan.mvvm.databinding.ContentPopListViewWithShadow2BindingImpl;
import com.selrevan.mvvm.databinding.DialogContentDelBindingImpl;
import com.selrevan.mvvm.databinding.DialogDownApkBindingImpl;
import com.selrevan.mvvm.databinding.DialogFullBindingImpl;
import com.selrevan.mvvm.databinding.EmptyRvAdBindingImpl;
import com.selrevan.mvvm.databinding.LayToastBindingImpl;
import com.selrevan.mvvm.databinding.LoadingDialog2BindingImpl;
import com.selrevan.mvvm.databinding.QuickViewLoadMoreBindingImpl;
import com.selrevan.mvvm.databinding.TeamActivityNicknameEditBindingImpl;
import com.selrevan.mvvm.databinding.TeamActivityNoticeBindingImpl;
import com.selrevan.mvvm.databinding.TeamActivitySpeakBindingImpl;
import com.selrevan.mvvm.databinding.TopBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 16 and must stay positive and distinct, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYIMAGE = 1;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 2;

  private static final int LAYOUT_ACTIVITYTHEMEDEMO = 3;

  private static final int LAYOUT_ANDROIDOACTIVITY = 4;

  private static final int LAYOUT_CONTENTPOPLISTVIEWWITHSHADOW2 = 5;

  private static final int LAYOUT_DIALOGCONTENTDEL = 6;

  private static final int LAYOUT_DIALOGDOWNAPK = 7;

  private static final int LAYOUT_DIALOGFULL = 8;

  private static final int LAYOUT_EMPTYRVAD = 9;

  private static final int LAYOUT_LAYTOAST = 10;

  private static final int LAYOUT_LOADINGDIALOG2 = 11;

  private static final int LAYOUT_QUICKVIEWLOADMORE = 12;

  private static final int LAYOUT_TEAMACTIVITYNICKNAMEEDIT = 13;

  private static final int LAYOUT_TEAMACTIVITYNOTICE = 14;

  private static final int LAYOUT_TEAMACTIVITYSPEAK = 15;

  private static final int LAYOUT_TOPBARLAYOUT = 16;

  /**
   * Filled once when the class loads; the capacity of 16 matches the 16 entries. Adding a layout
   * needs a new constant, an entry here, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_demo, LAYOUT_ACTIVITYTHEMEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.androido_activity, LAYOUT_ANDROIDOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_pop_list_view_with_shadow2, LAYOUT_CONTENTPOPLISTVIEWWITHSHADOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_del, LAYOUT_DIALOGCONTENTDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down_apk, LAYOUT_DIALOGDOWNAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full, LAYOUT_DIALOGFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_rv_ad, LAYOUT_EMPTYRVAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_toast, LAYOUT_LAYTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog2, LAYOUT_LOADINGDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_view_load_more, LAYOUT_QUICKVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_nickname_edit, LAYOUT_TEAMACTIVITYNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_notice, LAYOUT_TEAMACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_speak, LAYOUT_TEAMACTIVITYSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_layout, LAYOUT_TOPBARLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids give 0 here, so they skip the whole block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is only checked for layouts this mapper knows, so an untagged view from another
      // module's layout still gets null, not an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGE: {
          // The constant string goes first in equals, so a tag that is not a String simply fails
          // the match and reaches the exception below.
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          // A known layout whose root tag has any other value cannot be bound, and the received
          // tag is included in the message to help diagnosis.
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMEDEMO: {
          if ("layout/activity_theme_demo_0".equals(tag)) {
            return new ActivityThemeDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ANDROIDOACTIVITY: {
          if ("layout/androido_activity_0".equals(tag)) {
            return new AndroidoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for androido_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPOPLISTVIEWWITHSHADOW2: {
          if ("layout/content_pop_list_view_with_shadow2_0".equals(tag)) {
            return new ContentPopListViewWithShadow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_pop_list_view_with_shadow2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTENTDEL: {
          if ("layout/dialog_content_del_0".equals(tag)) {
            return new DialogContentDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_content_del is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNAPK: {
          if ("layout/dialog_down_apk_0".equals(tag)) {
            return new DialogDownApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULL: {
          if ("layout/dialog_full_0".equals(tag)) {
            return new DialogFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYRVAD: {
          if ("layout/empty_rv_ad_0".equals(tag)) {
            return new EmptyRvAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_rv_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYTOAST: {
          if ("layout/lay_toast_0".equals(tag)) {
            return new LayToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOG2: {
          if ("layout/loading_dialog2_0".equals(tag)) {
            return new LoadingDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_QUICKVIEWLOADMORE: {
          if ("layout/quick_view_load_more_0".equals(tag)) {
            return new QuickViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quick_view_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYNICKNAMEEDIT: {
          if ("layout/team_activity_nickname_edit_0".equals(tag)) {
            return new TeamActivityNicknameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_nickname_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYNOTICE: {
          if ("layout/team_activity_notice_0".equals(tag)) {
            return new TeamActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYSPEAK: {
          if ("layout/team_activity_speak_0".equals(tag)) {
            return new TeamActivitySpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_speak is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARLAYOUT: {
          if ("layout/top_bar_layout_0".equals(tag)) {
            return new TopBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Also reached if a local number ever had no matching case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first root has no tag still
      // throws, like the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept as a nested holder so its table is built only when convertBrIdToString first touches it,
   * since Java runs a nested class's static initializer on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the "_all" entry and id 1 is the langModel variable; these ids must agree with the
      // ones the binding classes use.
      sKeys.put(0, "_all");
      sKeys.put(1, "langModel");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId, built on first use like InnerBrLookup;
   * each key must be the same string that getDataBinder compares against for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_theme_demo_0", R.layout.activity_theme_demo);
      sKeys.put("layout/androido_activity_0", R.layout.androido_activity);
      sKeys.put("layout/content_pop_list_view_with_shadow2_0", R.layout.content_pop_list_view_with_shadow2);
      sKeys.put("layout/dialog_content_del_0", R.layout.dialog_content_del);
      sKeys.put("layout/dialog_down_apk_0", R.layout.dialog_down_apk);
      sKeys.put("layout/dialog_full_0", R.layout.dialog_full);
      sKeys.put("layout/empty_rv_ad_0", R.layout.empty_rv_ad);
      sKeys.put("layout/lay_toast_0", R.layout.lay_toast);
      sKeys.put("layout/loading_dialog2_0", R.layout.loading_dialog2);
      sKeys.put("layout/quick_view_load_more_0", R.layout.quick_view_load_more);
      sKeys.put("layout/team_activity_nickname_edit_0", R.layout.team_activity_nickname_edit);
      sKeys.put("layout/team_activity_notice_0", R.layout.team_activity_notice);
      sKeys.put("layout/team_activity_speak_0", R.layout.team_activity_speak);
      sKeys.put("layout/top_bar_layout_0", R.layout.top_bar_layout);
    }
  }
}
