/*
 * Implements the translation binding with a two-bit dirty mask. setSubject marks bit 0x1 and
 * requests a rebind. executeBindings then clears the mask under the lock and, if any bit was set,
 * writes the subject's translation into the single TextView.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.common.subject.translate.TranslateSubject;

public class ModuleWordbookViewSubjectTranslateBindingImpl extends ModuleWordbookViewSubjectTranslateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No lookup by id is needed here, since the only view takes part in a binding expression.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = null;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ModuleWordbookViewSubjectTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A one-slot array is enough because the TextView is itself the layout root, so bindings[0]
    // serves as both root and tvTranslate.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  private ModuleWordbookViewSubjectTranslateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.tvTranslate.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2, so the first pass passes the 0x3 check and fills the text even before
    // any subject is given.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only the BR.subject id; any other id returns false and leaves the binding untouched.
    if (BR.subject == variableId) {
      setSubject((TranslateSubject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void setSubject(@Nullable TranslateSubject Subject) {
    this.subject = Subject;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subject);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String subjectTranslate = null;
    com.fz.module.wordbook.common.subject.translate.TranslateSubject subject = this.subject;

    // 0x3 covers both the subject bit and invalidate-all, so either case recomputes the text; with
    // a null subject the text becomes null.
    if ((dirtyFlags & 0x3L) != 0) {
      // read subject != null
      boolean subjectJavaLangObjectNull = false;
      // read subject != null ? subject.getTranslate() : null
      java.lang.String subjectTranslateJavaLangObjectNullSubjectGetTranslate = null;
      // read subject.getTranslate()
      java.lang.String subjectGetTranslate = null;
      // read subject
      com.fz.module.wordbook.common.subject.translate.TranslateSubject boundSubject = subject;

      subjectJavaLangObjectNull = (boundSubject) != (null);
      if (subjectJavaLangObjectNull) {
        subjectGetTranslate = subject.getTranslate();
      }
      subjectTranslateJavaLangObjectNullSubjectGetTranslate = subjectJavaLangObjectNull ? subjectGetTranslate : null;

      subjectTranslate = subjectTranslateJavaLangObjectNullSubjectGetTranslate;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvTranslate, subjectTranslate);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): subject
      flag 1 (0x2L): invalidate all
  flag mapping end*/
}
