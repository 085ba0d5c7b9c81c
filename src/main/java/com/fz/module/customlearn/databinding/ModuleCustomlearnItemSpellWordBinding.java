/*
 * Finds the spell-word row's views by id and wraps them for callers. bind is the only way to
 * create one, and it fails fast with the resource name of the first id it cannot find.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.customlearn.R;

public final class ModuleCustomlearnItemSpellWordBinding {
  @NonNull
  public final Space spaceEmpty;

  @NonNull
  public final TextView tvWord;

  /**
   * Only spaceEmpty and tvWord are kept; the root and viewLine are checked for presence but not
   * stored.
   */
  private ModuleCustomlearnItemSpellWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceEmpty, @NonNull TextView tvWord, @NonNull View viewLine) {
    this.spaceEmpty = spaceEmpty;
    this.tvWord = tvWord;
  }

  @NonNull
  public static ModuleCustomlearnItemSpellWordBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.spaceEmpty;
      Space spaceEmpty = (Space) rootView.findViewById(id);
      if (spaceEmpty == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = (TextView) rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new ModuleCustomlearnItemSpellWordBinding((ConstraintLayout) rootView, spaceEmpty,
          tvWord, viewLine);
    }
    // Lookups run spaceEmpty, tvWord, viewLine in that order; if tvWord is absent, for example,
    // the message carries the resource name of R.id.tvWord and viewLine is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
