/*
 * Declares the binding for the vocabulary learning header layout. It keeps public references to
 * the layout's groups, play and record icons, labels, text views and waveform view. It also holds
 * three bound variables (view model, click listener and header data) that a concrete subclass sets
 * and turns into view updates. bind attaches to an already inflated view and casts the result of
 * ViewDataBinding.bind for this layout's resource id.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.WaveformView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.learn.VocabularyBaseViewModel;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnHead;

public abstract class ModuleWordbookItemVocabularyLearnHeadBinding extends ViewDataBinding {
  @NonNull
  public final Group sentenceGroup;

  @NonNull
  public final Group recordGroup;

  @NonNull
  public final Group recordHintGroup;

  @NonNull
  public final ImageView wordOriginalPlayIcon;

  @NonNull
  public final ImageView myVoicePlayIcon;

  @NonNull
  public final ImageView sentenceOriginalPlayIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView phoneticText;

  @NonNull
  public final TextView recordLabel;

  @NonNull
  public final TextView myVoiceLabel;

  @NonNull
  public final TextView wordLabel;

  @NonNull
  public final TextView sentenceText;

  @NonNull
  public final TextView sentenceTranslateText;

  @NonNull
  public final TextView fullTranslateText;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final WaveformView waveformView;

  /**
   * These three fields are written by the subclass setters and read during its executeBindings;
   * each is null until its setter runs.
   */
  protected VocabularyBaseViewModel mViewModel;

  protected View.OnClickListener mClickListener;

  protected VocabularyLearnHead mHead;

  protected ModuleWordbookItemVocabularyLearnHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group sentenceGroup, Group recordGroup, Group recordHintGroup,
      ImageView wordOriginalPlayIcon, ImageView myVoicePlayIcon, ImageView sentenceOriginalPlayIcon,
      ImageView recordIcon, ConstraintLayout layoutKeySentence, ConstraintLayout layoutWord,
      TextView tvKeySentence, TextView tvMyVoice, TextView phoneticText, TextView recordLabel,
      TextView myVoiceLabel, TextView wordLabel, TextView sentenceText,
      TextView sentenceTranslateText, TextView tvStandard, TextView fullTranslateText,
      TextView wordText, TextView tvWordStopRecord, WaveformView waveformView) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.sentenceGroup = sentenceGroup;
    this.recordGroup = recordGroup;
    this.recordHintGroup = recordHintGroup;
    this.wordOriginalPlayIcon = wordOriginalPlayIcon;
    this.myVoicePlayIcon = myVoicePlayIcon;
    this.sentenceOriginalPlayIcon = sentenceOriginalPlayIcon;
    this.recordIcon = recordIcon;
    this.phoneticText = phoneticText;
    this.recordLabel = recordLabel;
    this.myVoiceLabel = myVoiceLabel;
    this.wordLabel = wordLabel;
    this.sentenceText = sentenceText;
    this.sentenceTranslateText = sentenceTranslateText;
    this.fullTranslateText = fullTranslateText;
    this.wordText = wordText;
    this.waveformView = waveformView;
  }

  /**
   * These are declarations only: the subclass setter stores the value, marks its dirty bit and
   * schedules a rebind rather than touching views directly.
   */
  public abstract void setViewModel(@Nullable VocabularyBaseViewModel viewModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setHead(@Nullable VocabularyLearnHead head);

  /**
   * Returns mHead as last stored by setHead, or null if none has been set.
   */
  @Nullable
  public VocabularyLearnHead getHead() {
    return mHead;
  }

  public static ModuleWordbookItemVocabularyLearnHeadBinding bind(@NonNull View view) {
    // Uses the application's default DataBindingComponent, which is null when none has been
    // configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookItemVocabularyLearnHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the layout id; the cast assumes the view was
    // inflated from module_wordbook_item_vocabulary_learn_head.
    return (ModuleWordbookItemVocabularyLearnHeadBinding)ViewDataBinding.bind(component, view, R.layout.module_wordbook_item_vocabulary_learn_head);
  }
}
