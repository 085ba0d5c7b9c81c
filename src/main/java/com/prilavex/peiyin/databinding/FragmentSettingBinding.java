/*
 * Holds typed references to the views of the fragment_setting layout, so callers can reach them
 * without repeated lookups. A caller gets an instance either from inflate, which inflates the
 * layout and can attach it to a parent, or from bind, given a root that is already inflated;
 * inflate always ends in bind. bind looks up each required child id in a fixed order and stops at
 * the first one that is absent, so a returned binding never holds a null view. The root must be a
 * ScrollView, and getRoot hands it back.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

/**
 * Instances come only from the private constructor, which only bind calls. Every field is final,
 * so each view reference is set once and never changes afterwards.
 */
public final class FragmentSettingBinding {
  /**
   * The top of the inflated hierarchy, kept private and exposed only through getRoot. bind casts
   * the root view to this type in its last step, so a layout whose root is another view type fails
   * with a ClassCastException.
   */
  private final ScrollView rootView;

  /**
   * Each public field below is one child view found by bind. Its declared type must match the
   * class of the view in the layout, because bind's generic lookup casts to that type on
   * assignment.
   */
  public final TextView cacheSize;

  public final ImageView imgProtectEyes;

  public final ImageView imgRecommond;

  public final ImageView imgRecommondAd;

  public final ImageView imgTeachMode;

  public final RelativeLayout layoutBlackList;

  public final RelativeLayout layoutDev;

  public final RelativeLayout layoutGradeSwitch;

  public final RelativeLayout layoutHomeModuleManage;

  public final RelativeLayout layoutJoinUs;

  public final RelativeLayout layoutLanguage;

  public final RelativeLayout layoutLog;

  public final RelativeLayout layoutMyAboutUs;

  public final RelativeLayout layoutPermissionSetting;

  public final RelativeLayout layoutPrivacyProtect;

  public final RelativeLayout layoutProtectEyes;

  public final RelativeLayout mLayoutAlertInfo;

  /**
   * recommend, recommendAd, sbTeachMode and sbWifiChangeNotify use the SlipButton type from the
   * app's view package. The matching layout elements must be that class or a subclass, or bind
   * throws a ClassCastException.
   */
  public final SlipButton recommend;

  public final SlipButton recommendAd;

  public final RelativeLayout rlAccount;

  public final RelativeLayout rlClearCache;

  public final RelativeLayout rlDisclaimer;

  /**
   * This is a TextView, unlike the RelativeLayout rows around it, so only TextView members are
   * available through this field.
   */
  public final TextView rlExit;

  public final RelativeLayout rlGivePraise;

  public final RelativeLayout rlMessagePush;

  public final RelativeLayout rlMoveDB;

  public final RelativeLayout rlVersionUpdate;

  public final SlipButton sbTeachMode;

  public final SlipButton sbWifiChangeNotify;

  public final TextView tvLanguage;

  public final TextView tvProtectEyes;

  public final TextView tvTeachMode;

  public final TextView versionName;

  /**
   * Takes every view bind found, in bind's lookup order, and copies them into the final fields. It
   * does no lookups or null checks of its own and relies on bind to have rejected missing views
   * first.
   */
  private FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull TextView cacheSize,
      @NonNull ImageView imgProtectEyes, @NonNull ImageView imgRecommond,
      @NonNull ImageView imgRecommondAd, @NonNull ImageView imgTeachMode,
      @NonNull RelativeLayout layoutBlackList, @NonNull RelativeLayout layoutDev,
      @NonNull RelativeLayout layoutGradeSwitch, @NonNull RelativeLayout layoutHomeModuleManage,
      @NonNull RelativeLayout layoutJoinUs, @NonNull RelativeLayout layoutLanguage,
      @NonNull RelativeLayout layoutLog, @NonNull RelativeLayout layoutMyAboutUs,
      @NonNull RelativeLayout layoutPermissionSetting, @NonNull RelativeLayout layoutPrivacyProtect,
      @NonNull RelativeLayout layoutProtectEyes, @NonNull RelativeLayout layoutTeachMode,
      @NonNull RelativeLayout mLayoutAlertInfo, @NonNull TextView managerText,
      @NonNull SlipButton recommend, @NonNull SlipButton recommendAd,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlDisclaimer, @NonNull TextView rlExit,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlGivePraise,
      @NonNull RelativeLayout rlMessagePush, @NonNull RelativeLayout rlMoveDB,
      @NonNull RelativeLayout rlVersionUpdate, @NonNull SlipButton sbTeachMode,
      @NonNull SlipButton sbWifiChangeNotify, @NonNull TextView tvGradeSwitchTip,
      @NonNull TextView tvLanguage, @NonNull TextView tvMyAboutUs, @NonNull TextView tvProtectEyes,
      @NonNull TextView tvRecommond, @NonNull TextView tvRecommondAd, @NonNull TextView tvTeachMode,
      @NonNull TextView tvTitleProtectEyesMode, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.imgProtectEyes = imgProtectEyes;
    this.imgRecommond = imgRecommond;
    this.imgRecommondAd = imgRecommondAd;
    this.imgTeachMode = imgTeachMode;
    this.layoutBlackList = layoutBlackList;
    this.layoutDev = layoutDev;
    this.layoutGradeSwitch = layoutGradeSwitch;
    this.layoutHomeModuleManage = layoutHomeModuleManage;
    this.layoutJoinUs = layoutJoinUs;
    this.layoutLanguage = layoutLanguage;
    this.layoutLog = layoutLog;
    this.layoutMyAboutUs = layoutMyAboutUs;
    this.layoutPermissionSetting = layoutPermissionSetting;
    this.layoutPrivacyProtect = layoutPrivacyProtect;
    this.layoutProtectEyes = layoutProtectEyes;
    this.mLayoutAlertInfo = mLayoutAlertInfo;
    this.recommend = recommend;
    this.recommendAd = recommendAd;
    this.rlAccount = rlAccount;
    this.rlClearCache = rlClearCache;
    this.rlDisclaimer = rlDisclaimer;
    this.rlExit = rlExit;
    this.rlGivePraise = rlGivePraise;
    this.rlMessagePush = rlMessagePush;
    this.rlMoveDB = rlMoveDB;
    this.rlVersionUpdate = rlVersionUpdate;
    this.sbTeachMode = sbTeachMode;
    this.sbWifiChangeNotify = sbWifiChangeNotify;
    this.tvLanguage = tvLanguage;
    this.tvProtectEyes = tvProtectEyes;
    this.tvTeachMode = tvTeachMode;
    this.versionName = versionName;
  }

  /**
   * Returns the same ScrollView on every call. This is the view to attach to the screen.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly. In both cases the newly inflated root goes to bind, so a layout missing a required
   * id fails here with the same exception bind throws.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // bind needs as its root. The parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Example: inflate(inflater, container, true) adds the ScrollView as the last child of
      // container before binding. With false, attaching the view is left to the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids and does no inflating itself. Lookups
   * run in a fixed order and stop at the first missing view, so a layout lacking two ids reports
   * only the earlier one.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed. The error path below turns that id into a resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. Reaching the return inside it means every lookup succeeded.
    missingId: {
      // Each step assigns id before searching, which keeps id matched to the view currently being
      // looked up.
      id = R.id.cache_size;
      // findChildViewById searches the views under rootView for the id. A view of the wrong class
      // throws ClassCastException at this assignment rather than reaching the null check.
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.img_protect_eyes;
      ImageView imgProtectEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgProtectEyes == null) {
        break missingId;
      }

      id = R.id.img_recommond;
      ImageView imgRecommond = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommond == null) {
        break missingId;
      }

      id = R.id.img_recommond_ad;
      ImageView imgRecommondAd = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommondAd == null) {
        break missingId;
      }

      id = R.id.img_teach_mode;
      ImageView imgTeachMode = ViewBindings.findChildViewById(rootView, id);
      if (imgTeachMode == null) {
        break missingId;
      }

      id = R.id.layout_black_list;
      RelativeLayout layoutBlackList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlackList == null) {
        break missingId;
      }

      id = R.id.layout_dev;
      RelativeLayout layoutDev = ViewBindings.findChildViewById(rootView, id);
      if (layoutDev == null) {
        break missingId;
      }

      id = R.id.layout_grade_switch;
      RelativeLayout layoutGradeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutGradeSwitch == null) {
        break missingId;
      }

      id = R.id.layout_home_module_manage;
      RelativeLayout layoutHomeModuleManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeModuleManage == null) {
        break missingId;
      }

      id = R.id.layout_join_us;
      RelativeLayout layoutJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinUs == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_log;
      RelativeLayout layoutLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutLog == null) {
        break missingId;
      }

      id = R.id.layout_my_about_us;
      RelativeLayout layoutMyAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_permission_setting;
      RelativeLayout layoutPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionSetting == null) {
        break missingId;
      }

      id = R.id.layout_privacy_protect;
      RelativeLayout layoutPrivacyProtect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyProtect == null) {
        break missingId;
      }

      id = R.id.layout_protect_eyes;
      RelativeLayout layoutProtectEyes = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtectEyes == null) {
        break missingId;
      }

      id = R.id.layout_teach_mode;
      RelativeLayout layoutTeachMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeachMode == null) {
        break missingId;
      }

      id = R.id.mLayoutAlertInfo;
      RelativeLayout mLayoutAlertInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutAlertInfo == null) {
        break missingId;
      }

      id = R.id.manager_text;
      TextView managerText = ViewBindings.findChildViewById(rootView, id);
      if (managerText == null) {
        break missingId;
      }

      id = R.id.recommend;
      SlipButton recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.recommend_ad;
      SlipButton recommendAd = ViewBindings.findChildViewById(rootView, id);
      if (recommendAd == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      RelativeLayout rlDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      TextView rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_give_praise;
      RelativeLayout rlGivePraise = ViewBindings.findChildViewById(rootView, id);
      if (rlGivePraise == null) {
        break missingId;
      }

      id = R.id.rl_message_push;
      RelativeLayout rlMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (rlMessagePush == null) {
        break missingId;
      }

      id = R.id.rl_moveDB;
      RelativeLayout rlMoveDB = ViewBindings.findChildViewById(rootView, id);
      if (rlMoveDB == null) {
        break missingId;
      }

      id = R.id.rl_version_update;
      RelativeLayout rlVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.sb_teach_mode;
      SlipButton sbTeachMode = ViewBindings.findChildViewById(rootView, id);
      if (sbTeachMode == null) {
        break missingId;
      }

      id = R.id.sb_wifi_change_notify;
      SlipButton sbWifiChangeNotify = ViewBindings.findChildViewById(rootView, id);
      if (sbWifiChangeNotify == null) {
        break missingId;
      }

      id = R.id.tv_grade_switch_tip;
      TextView tvGradeSwitchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeSwitchTip == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_my_about_us;
      TextView tvMyAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_protect_eyes;
      TextView tvProtectEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvProtectEyes == null) {
        break missingId;
      }

      id = R.id.tv_recommond;
      TextView tvRecommond = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommond == null) {
        break missingId;
      }

      id = R.id.tv_recommond_ad;
      TextView tvRecommondAd = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommondAd == null) {
        break missingId;
      }

      id = R.id.tv_teach_mode;
      TextView tvTeachMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachMode == null) {
        break missingId;
      }

      id = R.id.tv_title_protect_eyes_mode;
      TextView tvTitleProtectEyesMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProtectEyesMode == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is cast to ScrollView here, so a
      // root of another type throws only after all child checks pass. The arguments follow the
      // constructor's parameter order.
      return new FragmentSettingBinding((ScrollView) rootView, cacheSize, imgProtectEyes,
          imgRecommond, imgRecommondAd, imgTeachMode, layoutBlackList, layoutDev, layoutGradeSwitch,
          layoutHomeModuleManage, layoutJoinUs, layoutLanguage, layoutLog, layoutMyAboutUs,
          layoutPermissionSetting, layoutPrivacyProtect, layoutProtectEyes, layoutTeachMode,
          mLayoutAlertInfo, managerText, recommend, recommendAd, rlAccount, rlClearCache, rlDisclaimer,
          rlExit, rlFeedback, rlGivePraise, rlMessagePush, rlMoveDB, rlVersionUpdate, sbTeachMode,
          sbWifiChangeNotify, tvGradeSwitchTip, tvLanguage, tvMyAboutUs, tvProtectEyes, tvRecommond,
          tvRecommondAd, tvTeachMode, tvTitleProtectEyesMode, versionName);
    }
    // Runs only after a break. getResourceName turns the stored int id into its full resource
    // name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view. Every listed id is mandatory, so this
    // method cannot bind a layout in which any of them is optional.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
