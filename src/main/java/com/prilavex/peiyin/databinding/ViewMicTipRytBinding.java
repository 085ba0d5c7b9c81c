/*
 * Checks that a microphone tip layout holds all seven required child views, looking each one up by
 * id in a fixed order. The first id that cannot be found stops the search and is reported by its
 * resource name in a NullPointerException. A binding object is returned only when all seven views
 * are present.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

public final class ViewMicTipRytBinding {

  private ViewMicTipRytBinding(RelativeLayout rootView, ImageButton micBack1Btn,
      ImageButton micBack2Btn, ImageButton micBack3Btn,
      ImageButton micBack4Btn, Button micBtn, RelativeLayout micRyt,
      Button micTipBtn) {
  }

  public static ViewMicTipRytBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.mic_back1_btn;
      ImageButton micBack1Btn = ViewBindings.findChildViewById(rootView, id);
      if (micBack1Btn == null) {
        break missingId;
      }

      id = R.id.mic_back2_btn;
      ImageButton micBack2Btn = ViewBindings.findChildViewById(rootView, id);
      if (micBack2Btn == null) {
        break missingId;
      }

      id = R.id.mic_back3_btn;
      ImageButton micBack3Btn = ViewBindings.findChildViewById(rootView, id);
      if (micBack3Btn == null) {
        break missingId;
      }

      id = R.id.mic_back4_btn;
      ImageButton micBack4Btn = ViewBindings.findChildViewById(rootView, id);
      if (micBack4Btn == null) {
        break missingId;
      }

      id = R.id.mic_btn;
      Button micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.mic_ryt;
      RelativeLayout micRyt = ViewBindings.findChildViewById(rootView, id);
      if (micRyt == null) {
        break missingId;
      }

      id = R.id.mic_tip_btn;
      Button micTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (micTipBtn == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ViewMicTipRytBinding((RelativeLayout) rootView, micBack1Btn, micBack2Btn,
          micBack3Btn, micBack4Btn, micBtn, micRyt, micTipBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
