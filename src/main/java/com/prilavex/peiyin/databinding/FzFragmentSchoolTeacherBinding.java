/*
 * Holds typed references to the views of the teacher-side school screen layout, so callers can
 * reach them without repeated lookups. A binding is made either by inflate(), which inflates the
 * layout and hands the new root to bind(), or by calling bind() on a view that is already
 * inflated. bind() resolves each required child by ID in a fixed order and passes them to the
 * private constructor, which keeps the exposed ones as public final fields. getRoot() returns the
 * RelativeLayout at the top. If any required child is absent, bind() throws a NullPointerException
 * naming that ID, so a layout edit that removes or renames a view fails on the first bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public final class FzFragmentSchoolTeacherBinding {
  /**
   * Root of the inflated layout. bind() casts the view it is given to RelativeLayout, so this is
   * the same object that was passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final Button btnCreateClassEmpty;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout frameBanner;

  @NonNull
  public final RecyclerView fzClassRecycler;

  @NonNull
  public final FZSwipeRefreshRecyclerView fzTaskRecycler;

  @NonNull
  public final RelativeLayout layoutClassInfo;

  @NonNull
  public final RelativeLayout layoutClassesEmpty;

  @NonNull
  public final LinearLayout layoutTasksEmpty;

  @NonNull
  public final TextView tvAddClass;

  /**
   * Declared as an ImageView even though its name starts with tv, so code that uses it must treat
   * it as an image, not as text.
   */
  @NonNull
  public final ImageView tvAddTask;

  @NonNull
  public final TextView tvClassCode;

  @NonNull
  public final TextView tvClassNum;

  @NonNull
  public final TextView tvClassSetting;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInviteStudent;

  /**
   * Only reachable through bind(), which confirms every argument is non-null before calling. The
   * exposed views are copied into final fields, so these references never change for the life of
   * the binding.
   */
  private FzFragmentSchoolTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConvenientBanner banner,
      @NonNull Button btnCreateClassEmpty, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout frameBanner,
      @NonNull RecyclerView fzClassRecycler, @NonNull FZSwipeRefreshRecyclerView fzTaskRecycler,
      @NonNull RelativeLayout layoutClassInfo, @NonNull RelativeLayout layoutClassesEmpty,
      @NonNull LinearLayout layoutTasksEmpty, @NonNull Toolbar toolbar, @NonNull TextView tvAddClass,
      @NonNull ImageView tvAddTask, @NonNull TextView tvClassCode, @NonNull TextView tvClassNum,
      @NonNull TextView tvClassSetting, @NonNull TextView tvError,
      @NonNull TextView tvInviteStudent, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewImg) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCreateClassEmpty = btnCreateClassEmpty;
    this.coordinator = coordinator;
    this.frameBanner = frameBanner;
    this.fzClassRecycler = fzClassRecycler;
    this.fzTaskRecycler = fzTaskRecycler;
    this.layoutClassInfo = layoutClassInfo;
    this.layoutClassesEmpty = layoutClassesEmpty;
    this.layoutTasksEmpty = layoutTasksEmpty;
    this.tvAddClass = tvAddClass;
    this.tvAddTask = tvAddTask;
    this.tvClassCode = tvClassCode;
    this.tvClassNum = tvClassNum;
    this.tvClassSetting = tvClassSetting;
    this.tvError = tvError;
    this.tvInviteStudent = tvInviteStudent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind() was called with.
    return rootView;
  }

  @NonNull
  public static FzFragmentSchoolTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false, so the parent's layout params
    // apply but the root is added by hand below. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly. The result still goes through bind(), so
    // a layout missing any required view throws here too.
    View root = inflater.inflate(R.layout.fz_fragment_school_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzFragmentSchoolTeacherBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to report its ID.
    int id;
    // The labeled block works as a goto. id always holds the ID being looked up, so a break leaves
    // id set to the missing view's ID. For example, if banner is absent, the appBarLayout lookup
    // succeeds, id becomes R.id.banner, the null check breaks and the exception names the banner
    // resource. The order of lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_create_class_empty;
      Button btnCreateClassEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateClassEmpty == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frame_banner;
      FrameLayout frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.fz_class_recycler;
      RecyclerView fzClassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fzClassRecycler == null) {
        break missingId;
      }

      id = R.id.fz_task_recycler;
      FZSwipeRefreshRecyclerView fzTaskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fzTaskRecycler == null) {
        break missingId;
      }

      id = R.id.layout_class_info;
      RelativeLayout layoutClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassInfo == null) {
        break missingId;
      }

      id = R.id.layout_classes_empty;
      RelativeLayout layoutClassesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassesEmpty == null) {
        break missingId;
      }

      id = R.id.layout_tasks_empty;
      LinearLayout layoutTasksEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTasksEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_class;
      TextView tvAddClass = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClass == null) {
        break missingId;
      }

      id = R.id.tv_add_task;
      ImageView tvAddTask = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTask == null) {
        break missingId;
      }

      id = R.id.tv_class_code;
      TextView tvClassCode = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCode == null) {
        break missingId;
      }

      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tv_class_setting;
      TextView tvClassSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvClassSetting == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The lookup depends on the resource ID spelled exactly as written here, which differs from
      // the field name tvInviteStudent.
      id = R.id.tv_invide_student;
      TextView tvInviteStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStudent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_img;
      View viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new FzFragmentSchoolTeacherBinding((RelativeLayout) rootView, appBarLayout, banner,
          btnCreateClassEmpty, collapseToolbar, coordinator, frameBanner, fzClassRecycler,
          fzTaskRecycler, layoutClassInfo, layoutClassesEmpty, layoutTasksEmpty, toolbar, tvAddClass,
          tvAddTask, tvClassCode, tvClassNum, tvClassSetting, tvError, tvInviteStudent, tvSubTitle,
          tvTitle, viewImg);
    }
    // Turns the numeric ID into its full resource name for the message, using the Resources of the
    // view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
