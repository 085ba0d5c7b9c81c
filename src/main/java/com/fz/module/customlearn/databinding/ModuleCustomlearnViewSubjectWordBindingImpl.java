package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnViewSubjectWordBindingImpl extends ModuleCustomlearnViewSubjectWordBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

  public ModuleCustomlearnViewSubjectWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ModuleCustomlearnViewSubjectWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.tvWord.setTag(null);
    this.tvPhonetic.setTag(null);
    this.tvTranslate.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.subject == variableId) {
      setSubject((com.fz.module.customlearn.practice.subject.word.WordSubject) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubject(@Nullable com.fz.module.customlearn.practice.subject.word.WordSubject subject) {
    this.mSubject = subject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subject);
    super.requestRebind();
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.fz.module.customlearn.practice.subject.word.WordSubject subject = mSubject;
    java.lang.String subjectGetWord = null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (subject != null) {
        subjectGetWord = subject.getWord();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, subjectGetWord);
    }
    java.lang.String subjectGetPhonetic = null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (subject != null) {
        subjectGetPhonetic = subject.getPhonetic();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonetic, subjectGetPhonetic);
    }
    java.lang.String subjectGetTranslate = null;
    if ((dirtyFlags & 0x5L) != 0) {
      if (subject != null) {
        subjectGetTranslate = subject.getTranslate();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslate, subjectGetTranslate);
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    android.view.View.OnClickListener clickListenerOnClick = null;
    if ((dirtyFlags & 0x6L) != 0) {
      if (clickListener != null) {
        clickListenerOnClick = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.icon.setOnClickListener(clickListenerOnClick);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private android.view.View.OnClickListener value;

    public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): subject
    flag 1 (0x2L): clickListener
    flag 2 (0x4L): null
  flag mapping end*/
  //end
}
