/*
 * Wraps the option picker row's single tv_item text view, which it finds by id under a
 * LinearLayout root.
 */
package com.fz.module.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.module.common.R;

public final class ModuleCommonVhOptionPickerBinding {
  public final TextView item;

  private ModuleCommonVhOptionPickerBinding(LinearLayout rootView,
      TextView item) {
    this.item = item;
  }

  public static ModuleCommonVhOptionPickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView item = (TextView) rootView.findViewById(id);
      // A missing tv_item breaks out to the shared error path, which throws NullPointerException
      // with the resource name.
      if (item == null) {
        break missingId;
      }

      return new ModuleCommonVhOptionPickerBinding((LinearLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
