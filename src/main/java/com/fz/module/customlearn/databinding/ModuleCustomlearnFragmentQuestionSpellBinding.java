/*
 * Declares the data binding for the spelling question layout. It exposes header images, the
 * option, bottom and tip containers, the word RecyclerView and several text views as final fields.
 * A SpellingSubject and a click listener are bound through abstract setters that a concrete
 * subclass must implement. Callers create it with inflate, which takes no parent, so the returned
 * root is detached and the caller must add it to a container.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.subject.spelling.SpellingSubject;

public abstract class ModuleCustomlearnFragmentQuestionSpellBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final ImageView imgHelp;

  public final LinearLayout layoutOptions;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTip;

  public final RecyclerView rvWords;

  public final TextView tvTitle;

  public final TextView tvProgress;

  public final TextView tvNext;

  public final TextView tvHint;

  /**
   * Protected so the concrete binding can keep the current subject for its expressions; null until
   * assigned.
   */
  protected SpellingSubject mSubject;

  /**
   * Protected so the concrete binding can read the listener when rebinding; null until assigned.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views are passed positionally, so the parameter order must match the subclass's constructor
   * call exactly.
   */
  protected ModuleCustomlearnFragmentQuestionSpellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupOptions, ImageView imgBack, ImageView imgHelp,
      LinearLayout layoutHeader, LinearLayout layoutOptions, LinearLayout layoutBottom,
      LinearLayout layoutTip, ConstraintLayout layoutContent, LinearLayout layoutFooter,
      RecyclerView rvWords, TextView tvTitle, TextView tvProgress, TextView tvNext,
      TextView tvHint, View viewDash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.layoutOptions = layoutOptions;
    this.layoutBottom = layoutBottom;
    this.layoutTip = layoutTip;
    this.rvWords = rvWords;
    this.tvTitle = tvTitle;
    this.tvProgress = tvProgress;
    this.tvNext = tvNext;
    this.tvHint = tvHint;
  }

  public abstract void setSubject(SpellingSubject subject);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ModuleCustomlearnFragmentQuestionSpellBinding inflate(
      LayoutInflater inflater) {
    // Supplies the default DataBindingComponent, so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleCustomlearnFragmentQuestionSpellBinding inflate(
      LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not turn the XML root's
    // layout attributes into LayoutParams. The container that later receives the view decides its
    // size.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_fragment_question_spell, null, false, component);
  }
}
