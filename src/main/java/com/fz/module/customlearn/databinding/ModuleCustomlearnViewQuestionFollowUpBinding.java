/*
 * Declares the follow-up question layout's views (three groups, four images, four text views and a
 * WaveformView) plus a click listener variable that a subclass binds. The inflate methods inflate
 * module_customlearn_view_question_follow_up through ViewDataBinding.inflateInternal, which
 * returns the matching subclass with its views already resolved. The base constructor here copies
 * only a subset of the views it receives into public fields.
 */
package com.fz.module.customlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.WaveformView;
import com.fz.module.customlearn.R;

public abstract class ModuleCustomlearnViewQuestionFollowUpBinding extends ViewDataBinding {

  /**
   * Filled from the spaceLeft constructor parameter.
   */
  public final android.widget.TextView textFour;
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final Group groupC;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Holds the listener for subclasses; this class does not read it.
   */
  protected View.OnClickListener mClickListener;

  @NonNull
  public final WaveformView waveform;

  /**
   * Only some parameters become fields: imgPlayOne, imgTraceOne, imgPlayThree and imgTraceTwo map
   * to imgOne through imgFour, spaceLeft maps to textFour and waveformView to waveform;
   * imgPlayTwo, textRemould, textRemouldOne and textThreeTip are not stored.
   */
  protected ModuleCustomlearnViewQuestionFollowUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupA, Group groupB, Group groupC, ImageView imgPlayOne,
      ImageView imgTraceOne, ImageView imgPlayThree, ImageView imgPlayTwo, ImageView imgTraceTwo,
      TextView spaceLeft, TextView textOne, TextView textRemould, TextView textRemouldOne, TextView textTwo,
      TextView textThree, TextView textThreeTip, WaveformView waveformView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFour = spaceLeft;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.imgOne = imgPlayOne;
    this.imgTwo = imgTraceOne;
    this.imgThree = imgPlayThree;
    this.imgFour = imgTraceTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.waveform = waveformView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ModuleCustomlearnViewQuestionFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; the cast relies on the layout
   * being mapped to a subclass of this type.
   */
  @Deprecated
  @NonNull
  public static ModuleCustomlearnViewQuestionFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ModuleCustomlearnViewQuestionFollowUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.module_customlearn_view_question_follow_up, root, attachToRoot, bindingComponent);
  }
}
