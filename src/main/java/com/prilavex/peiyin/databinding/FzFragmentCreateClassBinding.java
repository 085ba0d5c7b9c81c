/*
 * Holds typed references to the views of the class-creation layout, whose root is a
 * RelativeLayout. inflate creates the layout and hands it to bind. bind looks up each required
 * view and fails fast with a NullPointerException that names the first id it cannot find.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZClearEditText;

public final class FzFragmentCreateClassBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final RelativeLayout rlSelectGrade;

  @NonNull
  public final FZClearEditText tvClassName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final FZClearEditText tvTeacherName;

  private FzFragmentCreateClassBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull ImageView gradeArrow, @NonNull RelativeLayout rlSelectGrade,
      @NonNull FZClearEditText tvClassName, @NonNull TextView tvGrade,
      @NonNull FZClearEditText tvTeacherName) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.rlSelectGrade = rlSelectGrade;
    this.tvClassName = tvClassName;
    this.tvGrade = tvGrade;
    this.tvTeacherName = tvTeacherName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzFragmentCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the view is added afterwards. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fz_fragment_create_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzFragmentCreateClassBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each failure breaks out while id still holds the id just
    // tried, so the error names the first missing view. For example, if btn_create is present and
    // grade_arrow is absent, the message reports grade_arrow.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.grade_arrow;
      ImageView gradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (gradeArrow == null) {
        break missingId;
      }

      id = R.id.rl_select_grade;
      RelativeLayout rlSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectGrade == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      FZClearEditText tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      FZClearEditText tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FzFragmentCreateClassBinding((RelativeLayout) rootView, btnCreate, gradeArrow,
          rlSelectGrade, tvClassName, tvGrade, tvTeacherName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
