/*
 * View binding for the option picker layout. inflate never attaches during inflation; bind then
 * fetches eight children by id in a fixed order and stops at the first one missing. The labelled
 * block routes every miss to one exit that throws with that id's resource name. The root must be a
 * LinearLayout. The binding keeps the root, the list, the cancel button, the confirm, empty and
 * title texts, and the choice background view.
 */
package com.fz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.common.R;

public final class ModuleCommonFragmentOptionPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewChooseBg;

  private ModuleCommonFragmentOptionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerCancel, @NonNull View dividerConfirm,
      @NonNull RecyclerView recyclerView, @NonNull Button tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull View viewChooseBg) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.viewChooseBg = viewChooseBg;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommonFragmentOptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent, while the add below is governed by
    // attachToParent.
    View root = inflater.inflate(R.layout.module_common_fragment_option_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonFragmentOptionPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // Checked first: if both this divider and the title were absent, the error names
      // divider_cancel.
      id = R.id.divider_cancel;
      View dividerCancel = rootView.findViewById(id);
      if (dividerCancel == null) {
        break missingId;
      }

      id = R.id.divider_confirm;
      View dividerConfirm = rootView.findViewById(id);
      if (dividerConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // This view must be a Button; any other type fails the generic assignment with
      // ClassCastException.
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_choose_bg;
      View viewChooseBg = rootView.findViewById(id);
      if (viewChooseBg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new ModuleCommonFragmentOptionPickerBinding((LinearLayout) rootView, dividerCancel,
          dividerConfirm, recyclerView, tvCancel, tvConfirm, tvEmpty, tvTitle, viewChooseBg);
    }
    // getResourceName gives the package-qualified name, so the message ends in, for example,
    // ":id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
