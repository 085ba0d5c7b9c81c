/*
 * Binds a course introduction screen rooted in a NestedScrollView. bind finds its eight child
 * views by id in a fixed order and passes them to a private constructor that fills the matching
 * public final fields. Lookup stops at the first absent view and throws, so callers get either
 * every field filled or an exception. The webView field holds an FZWebView that is reached here
 * only as a found child.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public final class FzFragmentFmCourseIntroduceBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutTeacher;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final FZWebView webView;

  private FzFragmentFmCourseIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout layoutCheck,
      @NonNull LinearLayout layoutTeacher, @NonNull TextView tvCheckUser, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvUpload, @NonNull FZWebView webView) {
    this.imgHead = imgHead;
    this.layoutCheck = layoutCheck;
    this.layoutTeacher = layoutTeacher;
    this.tvCheckUser = tvCheckUser;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvUpload = tvUpload;
    this.webView = webView;
  }

  /**
   * For example, with img_head and layoutCheck present but layout_teacher absent, the third break
   * fires with id set to layout_teacher, and the exception names that id. Views from tv_check_user
   * onward are never searched.
   */
  @NonNull
  public static FzFragmentFmCourseIntroduceBinding bind(@NonNull View rootView) {
    // Throws naming the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_teacher;
      LinearLayout layoutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacher == null) {
        break missingId;
      }

      id = R.id.tv_check_user;
      TextView tvCheckUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The found view must be an FZWebView. The generic lookup result is cast on assignment, so a
      // different view class under web_view fails with ClassCastException instead.
      FZWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The NestedScrollView cast runs after all eight lookups. A root of another class throws
      // ClassCastException instead of the missing-view message.
      return new FzFragmentFmCourseIntroduceBinding((NestedScrollView) rootView, imgHead,
          layoutCheck, layoutTeacher, tvCheckUser, tvId, tvName, tvUpload, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
