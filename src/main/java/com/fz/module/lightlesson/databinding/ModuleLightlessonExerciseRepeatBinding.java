/*
 * Holds typed references to the views of the repeat exercise layout, so callers reach the record
 * group, sentence list, countdown, progress texts and waveform without looking them up again. The
 * static bind method is the only way to build an instance. It looks up each required id under the
 * given root in a fixed order and stops at the first id with no matching view. It then turns that
 * id into its resource name for a NullPointerException message. A successful bind wraps the root,
 * which must be a ConstraintLayout, and getRoot hands that same view back.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.common.ui.WaveformView;

public final class ModuleLightlessonExerciseRepeatBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupRecord;

  @NonNull
  public final RecyclerView sentenceList;

  @NonNull
  public final TextView clickStopRecordText;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTotalText;

  @NonNull
  public final WaveformView waveformView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ModuleLightlessonExerciseRepeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRecord, @NonNull RecyclerView sentenceList,
      @NonNull TextView clickStopRecordText, @NonNull TextView countDownText,
      @NonNull TextView paragraphRepeatText, @NonNull TextView progressText,
      @NonNull TextView progressTotalText, @NonNull WaveformView waveformView) {
    this.rootView = rootView;
    this.groupRecord = groupRecord;
    this.sentenceList = sentenceList;
    this.clickStopRecordText = clickStopRecordText;
    this.countDownText = countDownText;
    this.progressText = progressText;
    this.progressTotalText = progressTotalText;
    this.waveformView = waveformView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  /**
   * Each step writes its id into the shared variable before the lookup, so after a break the
   * variable still holds the failing id. For example, if tv_count_down is absent, the first three
   * lookups succeed and the exception names tv_count_down.
   */
  public static ModuleLightlessonExerciseRepeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_record;
      Group groupRecord = rootView.findViewById(id);
      if (groupRecord == null) {
        break missingId;
      }

      id = R.id.rv_sentence;
      RecyclerView sentenceList = rootView.findViewById(id);
      if (sentenceList == null) {
        break missingId;
      }

      id = R.id.tv_click_stop_record;
      TextView clickStopRecordText = rootView.findViewById(id);
      if (clickStopRecordText == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView countDownText = rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.tv_paragraph_repeat;
      TextView paragraphRepeatText = rootView.findViewById(id);
      if (paragraphRepeatText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      TextView progressTotalText = rootView.findViewById(id);
      if (progressTotalText == null) {
        break missingId;
      }

      id = R.id.view_wave;
      WaveformView waveformView = rootView.findViewById(id);
      if (waveformView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ModuleLightlessonExerciseRepeatBinding((ConstraintLayout) rootView, groupRecord,
          sentenceList, clickStopRecordText, countDownText, paragraphRepeatText, progressText,
          progressTotalText, waveformView);
    }
    // getResourceName gives the full package:type/name form of the failing id, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
