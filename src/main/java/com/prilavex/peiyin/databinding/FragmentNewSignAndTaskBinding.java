/*
 * Gives typed access to the views of the fragment_new_sign_and_task layout. inflate creates the
 * view tree and hands it to bind, which looks up sixty-six views by resource id in a fixed order.
 * bind stops at the first view that is absent and throws a NullPointerException naming that id.
 * When every view is found, bind passes them by position to the private constructor, which keeps
 * fifty-seven of them in public final fields. getRoot returns the top ConstraintLayout, and the
 * object holds no other state.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.peiyin.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each instance
 * wraps the one view tree it was built from.
 */
public final class FragmentNewSignAndTaskBinding {
  /**
   * This is the ConstraintLayout that bind received and getRoot returns. It is not the
   * NestedScrollView with id root_view, which is stored in rootScrollView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is assigned once in the constructor. Each holds the view that
   * bind found for the matching id, here achievement_task, and none is null when built through
   * bind.
   */
  @NonNull
  public final TextView achievementTask;

  @NonNull
  public final ImageView achievementTaskLine;

  @NonNull
  public final ImageView achievementTaskTip;

  /**
   * Typed as ConvenientBanner from the banner library. The generic lookup in bind casts to
   * whatever type the local variable declares, so a layout that puts another view class under
   * ad_image fails with ClassCastException at that assignment.
   */
  @NonNull
  public final ConvenientBanner adImage;

  @NonNull
  public final TextView backpack;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView imageMedal;

  @NonNull
  public final ImageView imgBackNormal;

  @NonNull
  public final ImageView imgRewardLeft;

  @NonNull
  public final ImageView imgRewardRight;

  @NonNull
  public final ImageView imgRewardScore;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final ConstraintLayout layoutAchievementTask;

  @NonNull
  public final RelativeLayout layoutNoTask;

  @NonNull
  public final ConstraintLayout layoutNormalTask;

  @NonNull
  public final FrameLayout layoutReward;

  @NonNull
  public final LinearLayout layoutRewardLeft;

  @NonNull
  public final LinearLayout layoutRewardRight;

  @NonNull
  public final FrameLayout layoutSignCard;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutToast;

  @NonNull
  public final ConstraintLayout layoutTodayTask;

  @NonNull
  public final TextView mall;

  @NonNull
  public final TextView maturity;

  @NonNull
  public final Group medalGroup;

  @NonNull
  public final TextView medalName;

  @NonNull
  public final TextView normalTask;

  @NonNull
  public final ImageView normalTaskLine;

  @NonNull
  public final ImageView normalTaskTip;

  @NonNull
  public final ImageView openCalendar;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Despite the field named rootView above, this is the scrolling container found by the id
   * root_view, which is a descendant of the layout root.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView signActivityRule;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final ImageView signImgBg;

  @NonNull
  public final ConstraintLayout signLayout;

  /**
   * Found by the id star_sgin, which is spelled differently from this field, so searching for one
   * name will not find the other.
   */
  @NonNull
  public final TextView starSign;

  @NonNull
  public final TextView sumSignPerson;

  @NonNull
  public final SwitchCompat switchNotify;

  /**
   * One of two RecyclerViews here, along with weekSign. This class only finds it and sets nothing
   * on it.
   */
  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView todayTask;

  @NonNull
  public final ImageView todayTaskLine;

  @NonNull
  public final ImageView todayTaskTip;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardLeft;

  @NonNull
  public final TextView tvRewardRight;

  @NonNull
  public final TextView tvRewardScore;

  @NonNull
  public final TextView tvRuleNormal;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvTitleNormal;

  @NonNull
  public final RecyclerView weekSign;

  /**
   * bind passes arguments by position, and many neighbouring parameters share a type, so
   * reordering parameters would still compile but would wire views to the wrong fields. Nine
   * parameters are taken but not stored: ivNoTask, ivTotalScore, layoutCover, line, scoreLayout,
   * sumSingDay, taskLayout, toolLayout and tvNoTask. bind still requires those views to exist,
   * even though no field exposes them.
   */
  private FragmentNewSignAndTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementTask, @NonNull ImageView achievementTaskLine,
      @NonNull ImageView achievementTaskTip, @NonNull ConvenientBanner adImage,
      @NonNull TextView backpack, @NonNull Group cardGroup, @NonNull TextView cardName,
      @NonNull TextView details, @NonNull ImageView imageCard, @NonNull ImageView imageMedal,
      @NonNull ImageView imgBackNormal, @NonNull ImageView ivNoTask,
      @NonNull ImageView ivToast, @NonNull ImageView ivTotalScore,
      @NonNull ConstraintLayout layoutAchievementTask, @NonNull ConstraintLayout layoutCover,
      @NonNull RelativeLayout layoutNoTask, @NonNull ConstraintLayout layoutNormalTask,
      @NonNull ConstraintLayout layoutTitle, @NonNull RelativeLayout layoutToast,
      @NonNull ConstraintLayout layoutTodayTask, @NonNull View line,
      @NonNull TextView mall, @NonNull TextView maturity, @NonNull Group medalGroup,
      @NonNull TextView medalName, @NonNull TextView normalTask,
      @NonNull ImageView normalTaskLine, @NonNull ImageView normalTaskTip,
      @NonNull ImageView openCalendar, @NonNull ProgressBar pbLoading,
      @NonNull NestedScrollView rootScrollView, @NonNull TextView score,
      @NonNull LinearLayout scoreLayout, @NonNull TextView signActivityRule,
      @NonNull TextView signDay, @NonNull ImageView signImgBg, @NonNull ConstraintLayout signLayout,
      @NonNull TextView starSign, @NonNull TextView sumSignPerson, @NonNull TextView sumSingDay,
      @NonNull SwitchCompat switchNotify, @NonNull LinearLayout taskLayout,
      @NonNull RecyclerView taskRecycler, @NonNull TextView textView5, @NonNull TextView todayTask,
      @NonNull ImageView todayTaskLine, @NonNull ImageView todayTaskTip,
      @NonNull ConstraintLayout toolLayout, @NonNull TextView tvNoTask,
      @NonNull TextView tvRuleNormal, @NonNull TextView tvScore,
      @NonNull TextView tvScoreInfo, @NonNull TextView tvTitleNormal,
      @NonNull RecyclerView weekSign,
      FrameLayout layoutSignCard,
      FrameLayout layoutReward,
      LinearLayout layoutRewardLeft,
      LinearLayout layoutRewardRight,
      ImageView imgRewardLeft,
      ImageView imgRewardRight,
      ImageView imgRewardScore,
      TextView tvRewardDesc,
      TextView tvRewardLeft,
      TextView tvRewardRight,
      TextView tvRewardScore) {
    this.rootView = rootView;
    this.achievementTask = achievementTask;
    this.achievementTaskLine = achievementTaskLine;
    this.achievementTaskTip = achievementTaskTip;
    this.adImage = adImage;
    this.backpack = backpack;
    this.cardGroup = cardGroup;
    this.cardName = cardName;
    this.details = details;
    this.imageCard = imageCard;
    this.imageMedal = imageMedal;
    this.imgBackNormal = imgBackNormal;
    this.ivToast = ivToast;
    this.layoutAchievementTask = layoutAchievementTask;
    this.layoutNoTask = layoutNoTask;
    this.layoutNormalTask = layoutNormalTask;
    this.layoutTitle = layoutTitle;
    this.layoutToast = layoutToast;
    this.layoutTodayTask = layoutTodayTask;
    this.mall = mall;
    this.maturity = maturity;
    this.medalGroup = medalGroup;
    this.medalName = medalName;
    this.normalTask = normalTask;
    this.normalTaskLine = normalTaskLine;
    this.normalTaskTip = normalTaskTip;
    this.openCalendar = openCalendar;
    this.pbLoading = pbLoading;
    this.rootScrollView = rootScrollView;
    this.score = score;
    this.signActivityRule = signActivityRule;
    this.signDay = signDay;
    this.signImgBg = signImgBg;
    this.signLayout = signLayout;
    this.starSign = starSign;
    this.sumSignPerson = sumSignPerson;
    this.switchNotify = switchNotify;
    this.taskRecycler = taskRecycler;
    this.textView5 = textView5;
    this.todayTask = todayTask;
    this.todayTaskLine = todayTaskLine;
    this.todayTaskTip = todayTaskTip;
    this.tvRuleNormal = tvRuleNormal;
    this.tvScore = tvScore;
    this.tvScoreInfo = tvScoreInfo;
    this.tvTitleNormal = tvTitleNormal;
    this.weekSign = weekSign;
    // The eleven trailing parameters carry no @NonNull, but bind null-checks each one before
    // calling, so these fields are also non-null when built through bind.
    this.layoutSignCard = layoutSignCard;
    this.layoutReward = layoutReward;
    this.layoutRewardLeft = layoutRewardLeft;
    this.layoutRewardRight = layoutRewardRight;
    this.imgRewardLeft = imgRewardLeft;
    this.imgRewardRight = imgRewardRight;
    this.imgRewardScore = imgRewardScore;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardLeft = tvRewardLeft;
    this.tvRewardRight = tvRewardRight;
    this.tvRewardScore = tvRewardScore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a binding for a new copy of the layout. Any failure from bind propagates, so a layout
   * missing a required id throws here as well.
   */
  @NonNull
  public static FragmentNewSignAndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view, and addView then attaches it by hand. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_sign_and_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere as well as one from inflate. rootView must be the
   * ConstraintLayout root, because only its descendants are searched.
   */
  @NonNull
  public static FragmentNewSignAndTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Each step stores the id first and then breaks on null. The block ends in a return, so
    // reaching the code after it always means a view is missing.
    missingId: {
      id = R.id.achievement_task;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when nothing matches or when rootView is not a ViewGroup.
      TextView achievementTask = ViewBindings.findChildViewById(rootView, id);
      if (achievementTask == null) {
        break missingId;
      }

      id = R.id.achievement_task_line;
      ImageView achievementTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (achievementTaskLine == null) {
        break missingId;
      }

      id = R.id.achievement_task_tip;
      ImageView achievementTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (achievementTaskTip == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ConvenientBanner adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.backpack;
      TextView backpack = ViewBindings.findChildViewById(rootView, id);
      if (backpack == null) {
        break missingId;
      }

      id = R.id.card_group;
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_medal;
      ImageView imageMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageMedal == null) {
        break missingId;
      }

      id = R.id.img_back_normal;
      ImageView imgBackNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNormal == null) {
        break missingId;
      }

      // Required by bind even though it reaches no field. The same holds for iv_total_score,
      // layout_cover, line, score_layout, sum_sing_day, task_layout, tool_layout and tv_no_task.
      id = R.id.iv_no_task;
      ImageView ivNoTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTask == null) {
        break missingId;
      }

      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.iv_total_score;
      ImageView ivTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalScore == null) {
        break missingId;
      }

      id = R.id.layout_achievement_task;
      ConstraintLayout layoutAchievementTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementTask == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_no_task;
      RelativeLayout layoutNoTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTask == null) {
        break missingId;
      }

      id = R.id.layout_normal_task;
      ConstraintLayout layoutNormalTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalTask == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_toast;
      RelativeLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.layout_today_task;
      ConstraintLayout layoutTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayTask == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mall;
      TextView mall = ViewBindings.findChildViewById(rootView, id);
      if (mall == null) {
        break missingId;
      }

      id = R.id.maturity;
      TextView maturity = ViewBindings.findChildViewById(rootView, id);
      if (maturity == null) {
        break missingId;
      }

      id = R.id.medal_group;
      Group medalGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalGroup == null) {
        break missingId;
      }

      id = R.id.medal_name;
      TextView medalName = ViewBindings.findChildViewById(rootView, id);
      if (medalName == null) {
        break missingId;
      }

      id = R.id.normal_task;
      TextView normalTask = ViewBindings.findChildViewById(rootView, id);
      if (normalTask == null) {
        break missingId;
      }

      id = R.id.normal_task_line;
      ImageView normalTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (normalTaskLine == null) {
        break missingId;
      }

      id = R.id.normal_task_tip;
      ImageView normalTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (normalTaskTip == null) {
        break missingId;
      }

      id = R.id.open_calendar;
      ImageView openCalendar = ViewBindings.findChildViewById(rootView, id);
      if (openCalendar == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The view with id root_view is held as rootView2 because rootView already names the
      // parameter; the constructor stores it in rootScrollView.
      id = R.id.root_view;
      NestedScrollView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.sign_activity_rule;
      TextView signActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (signActivityRule == null) {
        break missingId;
      }

      id = R.id.sign_day;
      TextView signDay = ViewBindings.findChildViewById(rootView, id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.sign_img_bg;
      ImageView signImgBg = ViewBindings.findChildViewById(rootView, id);
      if (signImgBg == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      ConstraintLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      // The id is star_sgin, and the local keeps that spelling; it is passed to the constructor's
      // starSign parameter.
      id = R.id.star_sgin;
      TextView starSgin = ViewBindings.findChildViewById(rootView, id);
      if (starSgin == null) {
        break missingId;
      }

      id = R.id.sum_sign_person;
      TextView sumSignPerson = ViewBindings.findChildViewById(rootView, id);
      if (sumSignPerson == null) {
        break missingId;
      }

      id = R.id.sum_sing_day;
      TextView sumSingDay = ViewBindings.findChildViewById(rootView, id);
      if (sumSingDay == null) {
        break missingId;
      }

      // The declared type is SwitchCompat from AppCompat, so a view of another class under
      // switch_notify would fail the cast at this assignment.
      id = R.id.switch_notify;
      SwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.task_layout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.today_task;
      TextView todayTask = ViewBindings.findChildViewById(rootView, id);
      if (todayTask == null) {
        break missingId;
      }

      id = R.id.today_task_line;
      ImageView todayTaskLine = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskLine == null) {
        break missingId;
      }

      id = R.id.today_task_tip;
      ImageView todayTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (todayTaskTip == null) {
        break missingId;
      }

      id = R.id.tool_layout;
      ConstraintLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_task;
      TextView tvNoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTask == null) {
        break missingId;
      }

      id = R.id.tv_rule_normal;
      TextView tvRuleNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleNormal == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_info;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_normal;
      TextView tvTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNormal == null) {
        break missingId;
      }

      // This is the last lookup that feeds the constructor's main argument list; the lookups after
      // it map to the trailing reward parameters.
      id = R.id.week_sign;
      RecyclerView weekSign = ViewBindings.findChildViewById(rootView, id);
      if (weekSign == null) {
        break missingId;
      }

      // The eleven sign-card and reward views are checked last. When several ids are missing, the
      // error names the earliest one in this order, so it reports one of these views only when
      // every earlier view is present.
      id = R.id.layout_sign_card;
      FrameLayout layoutSignCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignCard == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      FrameLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.layout_reward_left;
      LinearLayout layoutRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardLeft == null) {
        break missingId;
      }

      id = R.id.layout_reward_right;
      LinearLayout layoutRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardRight == null) {
        break missingId;
      }

      id = R.id.img_reward_left;
      ImageView imgRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardLeft == null) {
        break missingId;
      }

      id = R.id.img_reward_right;
      ImageView imgRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardRight == null) {
        break missingId;
      }

      id = R.id.img_reward_score;
      ImageView imgRewardScore = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardScore == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_left;
      TextView tvRewardLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardLeft == null) {
        break missingId;
      }

      id = R.id.tv_reward_right;
      TextView tvRewardRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardRight == null) {
        break missingId;
      }

      // This is the sixty-sixth and final lookup. Reaching the return below means every required
      // view was found.
      id = R.id.tv_reward_score;
      TextView tvRewardScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardScore == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type. The arguments must follow the constructor's exact order.
      return new FragmentNewSignAndTaskBinding((ConstraintLayout) rootView, achievementTask,
          achievementTaskLine, achievementTaskTip, adImage, backpack, cardGroup, cardName, details,
          imageCard, imageMedal, imgBackNormal, ivNoTask, ivToast, ivTotalScore,
          layoutAchievementTask, layoutCover, layoutNoTask, layoutNormalTask, layoutTitle,
          layoutToast, layoutTodayTask, line, mall, maturity, medalGroup, medalName, normalTask,
          normalTaskLine, normalTaskTip, openCalendar, pbLoading, rootView2, score, scoreLayout,
          signActivityRule, signDay, signImgBg, signLayout, starSgin, sumSignPerson, sumSingDay,
          switchNotify, taskLayout, taskRecycler, textView5, todayTask, todayTaskLine, todayTaskTip,
          toolLayout, tvNoTask, tvRuleNormal, tvScore, tvScoreInfo, tvTitleNormal, weekSign,
          layoutSignCard,
          layoutReward,
          layoutRewardLeft,
          layoutRewardRight,
          imgRewardLeft,
          imgRewardRight,
          imgRewardScore,
          tvRewardDesc,
          tvRewardLeft,
          tvRewardRight,
          tvRewardScore);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id. The
    // string shares its name with the block label, which Java allows because labels and variables
    // use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException instead of a null result, so callers never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
