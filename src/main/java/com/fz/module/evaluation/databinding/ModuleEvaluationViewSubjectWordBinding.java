/*
 * Declares the word-subject layout's two text views and the WordSubject it shows. The concrete
 * subclass implements setSubject to store the subject and schedule a rebind. Both inflate methods
 * inflate the layout through the data binding library; the shorter one uses the default binding
 * component.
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
import com.fz.module.evaluation.question.subject.WordSubject;

public abstract class ModuleEvaluationViewSubjectWordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagText;
  @NonNull
  public final android.widget.TextView titleText;
  /**
   * Set by the subclass's setSubject and read in its binding pass; no getter is declared for it.
   */
  protected WordSubject mSubject;
    protected ModuleEvaluationViewSubjectWordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagText, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the subject and schedule a rebind rather than updating views at once.
     */
    public abstract void setSubject(@Nullable WordSubject subject);
  @NonNull
  public static ModuleEvaluationViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModuleEvaluationViewSubjectWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding the library creates for this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.module_evaluation_view_subject_word, root, attachToRoot, component);
  }
}
