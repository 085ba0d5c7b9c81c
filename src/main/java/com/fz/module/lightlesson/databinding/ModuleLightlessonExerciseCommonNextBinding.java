/*
 * Binds the panel shown after an explanation finishes, holding the group that starts the next
 * lesson, the continue image and its background view. bind requires four children in order and
 * reports the first missing one by resource name. The next lesson text must exist but is not
 * stored, and neither is the root.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fz.module.lightlesson.R;

public final class ModuleLightlessonExerciseCommonNextBinding {
  @NonNull
  public final Group groupStartNextLesson;

  @NonNull
  public final ImageView continueImage;

  @NonNull
  public final View explainCompleteBackground;

  /**
   * Takes startNextText and rootView without storing either; only three fields are kept.
   */
  private ModuleLightlessonExerciseCommonNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStartNextLesson, @NonNull ImageView continueImage,
      @NonNull TextView startNextText, @NonNull View explainCompleteBackground) {
    this.groupStartNextLesson = groupStartNextLesson;
    this.continueImage = continueImage;
    this.explainCompleteBackground = explainCompleteBackground;
  }

  @NonNull
  public static ModuleLightlessonExerciseCommonNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_start_next_lesson;
      Group groupStartNextLesson = rootView.findViewById(id);
      if (groupStartNextLesson == null) {
        break missingId;
      }

      id = R.id.img_continue;
      ImageView continueImage = rootView.findViewById(id);
      if (continueImage == null) {
        break missingId;
      }

      id = R.id.tv_start_next_lesson;
      TextView startNextText = rootView.findViewById(id);
      if (startNextText == null) {
        break missingId;
      }

      id = R.id.view_bg_explain_complete;
      View explainCompleteBackground = rootView.findViewById(id);
      if (explainCompleteBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all four lookups, so a root of another
      // type fails only at this point, with a ClassCastException.
      return new ModuleLightlessonExerciseCommonNextBinding((ConstraintLayout) rootView,
          groupStartNextLesson, continueImage, startNextText, explainCompleteBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
