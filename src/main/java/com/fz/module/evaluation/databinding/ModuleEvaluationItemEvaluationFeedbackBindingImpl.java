package com.fz.module.evaluation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;

public class ModuleEvaluationItemEvaluationFeedbackBindingImpl extends ModuleEvaluationItemEvaluationFeedbackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView0;

  public ModuleEvaluationItemEvaluationFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ModuleEvaluationItemEvaluationFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.feedback == variableId) {
      setFeedback((com.fz.module.evaluation.evaluationTime.EvaluationFeedback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedback(@Nullable com.fz.module.evaluation.evaluationTime.EvaluationFeedback feedback) {
    updateRegistration(0, feedback);
    this.mFeedback = feedback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.feedback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeedback((com.fz.module.evaluation.evaluationTime.EvaluationFeedback) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFeedback(com.fz.module.evaluation.evaluationTime.EvaluationFeedback feedback, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fz.module.evaluation.evaluationTime.EvaluationFeedback feedback = mFeedback;
    java.lang.String feedbackContent = null;
    boolean feedbackSelected = false;
    if ((dirtyFlags & 0x7L) != 0) {
      if (feedback != null) {
        // read feedback.content
        feedbackContent = feedback.getContent();
        // read feedback.selected
        feedbackSelected = feedback.isSelected();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, feedbackContent);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView0.setSelected(feedbackSelected);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): feedback
    flag 1 (0x2L): null
    flag 2 (0x4L): feedback.selected
  flag mapping end*/
  //end
}
