/*
 * Declares the typed view fields and the inflation entry points for the spelling-question layout,
 * and leaves the click-listener setter to the generated implementation. The inflate methods load
 * module_wordbook_fragment_question_spell through the data binding machinery, which builds the
 * implementation and passes each mapped view into this constructor.
 */
package com.fz.module.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.R;

public abstract class ModuleWordbookFragmentQuestionSpellBinding extends ViewDataBinding {
  /**
   * The listener the implementation last received; its binding pass reads it and attaches it to
   * the clickable views.
   */
  protected View.OnClickListener clickListener;

  public final ImageView ivAudio;

  public final ImageView ivSelectedAudio;

  public final ImageView ivSelectedSlower;

  public final LinearLayout layoutLine1;

  public final LinearLayout layoutLine2;

  public final LinearLayout layoutLine3;

  public final RecyclerView rvSpell;

  public final TextView tvGreat;

  public final TextView tvQuestion;

  public final TextView tvQuestionTip;

  public final TextView tvSlang;

  public final TextView tvTranslate;

  public final TextView tvSubject;

  public final TextView tvWord;

  /**
   * Receives each mapped view in the implementation's bindings order but stores only those
   * declared as fields here.
   */
  protected ModuleWordbookFragmentQuestionSpellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupWord, ImageView ivAudio, ImageView ivSelectedAudio,
      ImageView ivSelectedSlower, LinearLayout layoutBottom, LinearLayout layoutLine1,
      LinearLayout layoutLine2, LinearLayout layoutLine3, LinearLayout layoutSplit,
      ConstraintLayout layoutSubject, RecyclerView rvSpell, TextView tvGreat, TextView tvQuestion,
      TextView tvQuestionTip, TextView tvSlang, TextView tvTranslate, TextView tvSubject,
      TextView tvWord, View viewWordLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivSelectedAudio = ivSelectedAudio;
    this.ivSelectedSlower = ivSelectedSlower;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.rvSpell = rvSpell;
    this.tvGreat = tvGreat;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTip = tvQuestionTip;
    this.tvSlang = tvSlang;
    this.tvTranslate = tvTranslate;
    this.tvSubject = tvSubject;
    this.tvWord = tvWord;
  }

  /**
   * The implementation records the listener and schedules a rebind, so the views get it on the
   * next binding pass rather than at once.
   */
  public abstract void setOnClickListener(View.OnClickListener clickListener);

  public static ModuleWordbookFragmentQuestionSpellBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleWordbookFragmentQuestionSpellBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated view is added to root.
    return (ModuleWordbookFragmentQuestionSpellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_wordbook_fragment_question_spell, root, attachToRoot, bindingComponent);
  }
}
