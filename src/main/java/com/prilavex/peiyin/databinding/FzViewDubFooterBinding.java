/*
 * Binds a layout rooted in a LinearLayout to its one Button, exposed as btnPreviewDub. bind throws
 * a NullPointerException naming btn_preview_dub if no such view exists. It throws
 * ClassCastException if that view is not a Button or the root is not a LinearLayout.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class FzViewDubFooterBinding {
  @NonNull
  public final Button btnPreviewDub;

  private FzViewDubFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreviewDub) {
    this.btnPreviewDub = btnPreviewDub;
  }

  @NonNull
  public static FzViewDubFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_preview_dub;
      Button btnPreviewDub = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewDub == null) {
        break missingId;
      }

      return new FzViewDubFooterBinding((LinearLayout) rootView, btnPreviewDub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
