/*
 * Declares the views and variables of the common-subject layout: six view references, the
 * CommonSubject to show and a click listener. The static inflate methods inflate that layout
 * through the data binding library, which returns the concrete subclass. That subclass implements
 * the two abstract setters, which store the values in mSubject and mClickListener and schedule a
 * rebind.
 */
package com.fz.module.evaluation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.module.evaluation.R;
import com.fz.module.evaluation.question.subject.CommonSubject;

public abstract class ModuleEvaluationViewSubjectCommonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView clickIcon;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final com.google.android.material.internal.FlowLayout tagsLayout;
  @NonNull
  public final android.widget.TextView playCountText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView contentText;
  /**
   * Written by the subclass's setSubject and returned by getSubject; the binding pass reads it to
   * fill the views.
   */
  protected CommonSubject mSubject;
  protected android.view.View.OnClickListener mClickListener;
    protected ModuleEvaluationViewSubjectCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView clickIcon, android.widget.ImageView icon, com.google.android.material.internal.FlowLayout tagsLayout, android.widget.TextView playCountText, android.widget.TextView subtitleText, android.widget.TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickIcon = clickIcon;
        this.icon = icon;
        this.tagsLayout = tagsLayout;
        this.playCountText = playCountText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }
    /**
     * Implementations store the subject and schedule a rebind rather than updating views at once.
     */
    public abstract void setSubject(@Nullable CommonSubject subject);
    @Nullable
    public CommonSubject getSubject() {
        return mSubject;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
  @NonNull
  public static ModuleEvaluationViewSubjectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set as DataBindingUtil's default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleEvaluationViewSubjectCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_view_subject_common, root, attachToRoot, component);
  }
}
