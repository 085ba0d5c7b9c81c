/*
 * View binding for the share dialog layout. inflate inflates without attaching, optionally adds
 * the root to the parent, then bind looks up each required child by id. A labelled block lets any
 * failed lookup jump to one exit, which throws with the resource name of the first missing id.
 * When every view is found, the binding returned holds the root, the share list, the cancel text
 * and the divider.
 */
package com.fz.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.common.R;

public final class ModuleCommonDialogShareBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  private ModuleCommonDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvShare,
      @NonNull TextView tvCancel, @NonNull TextView tvShareTo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the parent still supplies layout params; the add below then
    // follows attachToParent.
    View root = inflater.inflate(R.layout.module_common_dialog_share, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_to;
      TextView tvShareTo = rootView.findViewById(id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ModuleCommonDialogShareBinding((ConstraintLayout) rootView, rootLayout, rvShare,
          tvCancel, tvShareTo, viewLine);
    }
    // id still holds the last id tried, e.g. the tv_cancel id when rv_share was found but
    // tv_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
