/*
 * Binds the shared answer explanation panel of an exercise, exposing the correct answer group, the
 * explanation group, the play and pause buttons, the seek bar, the scroll view and three text
 * views. bind looks up all fourteen child views in a fixed order and stops at the first one that
 * is absent, reporting its resource name in a NullPointerException. Five views, the correct answer
 * text, the explanation title and three lines, must exist but are not kept in fields. The root
 * view is not kept at all, so this class offers no getRoot.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.fz.module.lightlesson.R;

public final class ModuleLightlessonExerciseCommonExplainBinding {
  @NonNull
  public final Group groupCorrectAnswer;

  @NonNull
  public final Group groupExplain;

  @NonNull
  public final ImageView imgExplainPause;

  @NonNull
  public final ImageView imgExplainPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView audioTimeText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView explainText;

  /**
   * Accepts the root and all fourteen views in bind's lookup order but assigns only nine of them;
   * the rest are passed in after their presence has already been checked.
   */
  private ModuleLightlessonExerciseCommonExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCorrectAnswer, @NonNull Group groupExplain,
      @NonNull ImageView imgExplainPause, @NonNull ImageView imgExplainPlay,
      @NonNull SeekBar seekBar, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView audioTimeText, @NonNull TextView correctAnswerText,
      @NonNull TextView correctText, @NonNull TextView explainText,
      @NonNull TextView explainTitle, @NonNull View correctLine, @NonNull View explainLine,
      @NonNull View splitLine) {
    this.groupCorrectAnswer = groupCorrectAnswer;
    this.groupExplain = groupExplain;
    this.imgExplainPause = imgExplainPause;
    this.imgExplainPlay = imgExplainPlay;
    this.seekBar = seekBar;
    this.contentScrollView = contentScrollView;
    this.audioTimeText = audioTimeText;
    this.correctText = correctText;
    this.explainText = explainText;
  }

  @NonNull
  public static ModuleLightlessonExerciseCommonExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this fixed order, so when several views are missing, only the first of them in
    // this order is reported.
    missingId: {
      id = R.id.group_correct_answer;
      Group groupCorrectAnswer = rootView.findViewById(id);
      if (groupCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.group_explain;
      Group groupExplain = rootView.findViewById(id);
      if (groupExplain == null) {
        break missingId;
      }

      id = R.id.img_explain_pause;
      ImageView imgExplainPause = rootView.findViewById(id);
      if (imgExplainPause == null) {
        break missingId;
      }

      id = R.id.img_explain_play;
      ImageView imgExplainPlay = rootView.findViewById(id);
      if (imgExplainPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView contentScrollView = rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView audioTimeText = rootView.findViewById(id);
      if (audioTimeText == null) {
        break missingId;
      }

      // tv_correct_answer is checked but then dropped, while tv_correct_text below becomes the
      // correctText field; the two ids are easy to mix up when editing.
      id = R.id.tv_correct_answer;
      TextView correctAnswerText = rootView.findViewById(id);
      if (correctAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_correct_text;
      TextView correctText = rootView.findViewById(id);
      if (correctText == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView explainText = rootView.findViewById(id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView explainTitle = rootView.findViewById(id);
      if (explainTitle == null) {
        break missingId;
      }

      id = R.id.view_correct_line;
      View correctLine = rootView.findViewById(id);
      if (correctLine == null) {
        break missingId;
      }

      id = R.id.view_explain_line;
      View explainLine = rootView.findViewById(id);
      if (explainLine == null) {
        break missingId;
      }

      id = R.id.view_split;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type passes all the checks and then fails here with a ClassCastException.
      return new ModuleLightlessonExerciseCommonExplainBinding((ConstraintLayout) rootView,
          groupCorrectAnswer, groupExplain, imgExplainPause, imgExplainPlay, seekBar,
          contentScrollView, audioTimeText, correctAnswerText, correctText, explainText,
          explainTitle, correctLine, explainLine, splitLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing layout child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
