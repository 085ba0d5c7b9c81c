/*
 * Implements the fill-in-the-blank binding by tracking which inputs changed in a bit mask and
 * applying only those on the next pass. setSubject and setClickListener store their value, set
 * their bit and request a rebind. executeBindings later takes and clears the mask under the lock,
 * then updates the translation text and the two image click listeners according to which bits were
 * set. Clicks go through one reused OnClickListenerImpl that forwards to the caller's listener.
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
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubject;

public class ModuleWordbookViewSubjectFillBlankBindingImpl extends ModuleWordbookViewSubjectFillBlankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // tvEn carries no binding expression, so it is found by its id and placed at index 4 of the
    // bindings array; nothing below updates it.
    viewIdMap.put(R.id.tvEn, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // variables
  @Nullable
  private ModuleWordbookViewSubjectFillBlankBindingImpl.OnClickListenerImpl listenerImpl;

  // dirty flag
  private  long dirtyFlags = -1L;

  public ModuleWordbookViewSubjectFillBlankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Builds a five-slot array: index 0 is the root ConstraintLayout, indices 1 to 3 are the bound
    // views located by their tags, and index 4 is tvEn located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  private ModuleWordbookViewSubjectFillBlankBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.ivFirst.setTag(null);
    this.ivSecond.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTranslate.setTag(null);
    setRootTag(root);
    // Leaves only the invalidate-all bit (0x4) set, which matches both masks in executeBindings,
    // so the first pass writes every bound view and listener.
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Lets generic callers set a variable by its BR id and returns false for any other id; a value
   * of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.subject == variableId) {
      setSubject((FillBlankSubject) variable);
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
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    // The bit is set under the same lock executeBindings uses to read and clear the mask, so a
    // listener set during a pass keeps its bit for the next one.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }

  @Override
  public void setSubject(@Nullable FillBlankSubject Subject) {
    this.subject = Subject;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subject);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets the mask in one locked step, so bits set afterward start a
      // fresh pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String subjectTranslate = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubject subject = this.subject;
    android.view.View.OnClickListener ivFirstAndroidViewViewOnClickListenerNullIvSecondAndroidViewViewOnClickListener = null;

    // 0x5 is the clickListener bit or invalidate-all. Example: after only setSubject the mask is
    // 0x2, 0x2 & 0x5 is 0, and the listeners are left as they are.
    if ((dirtyFlags & 0x5L) != 0) {
      // read clickListener != null
      boolean clickListenerJavaLangObjectNull = false;
      // read clickListener != null ? listenerImpl : null
      ivFirstAndroidViewViewOnClickListenerNullIvSecondAndroidViewViewOnClickListener = null;

      clickListenerJavaLangObjectNull = (clickListener) != (null);
      // A null listener leaves the local value null, so both image views end up with their click
      // handling cleared.
      if (clickListenerJavaLangObjectNull) {
        if (this.listenerImpl == null) {
          this.listenerImpl = new ModuleWordbookViewSubjectFillBlankBindingImpl.OnClickListenerImpl();
        }
        ivFirstAndroidViewViewOnClickListenerNullIvSecondAndroidViewViewOnClickListener = this.listenerImpl.setListener(clickListener);
      }
    }
    // 0x6 is the subject bit or invalidate-all; a null subject yields null text for tvTranslate.
    if ((dirtyFlags & 0x6L) != 0) {
      // read subject != null
      boolean subjectJavaLangObjectNull = false;
      // read subject != null ? subject.getTranslate() : null
      java.lang.String subjectTranslateJavaLangObjectNullSubjectGetTranslate = null;
      // read subject.getTranslate()
      java.lang.String subjectGetTranslate = null;
      // read subject
      com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubject boundSubject = subject;

      subjectJavaLangObjectNull = (boundSubject) != (null);
      if (subjectJavaLangObjectNull) {
        subjectGetTranslate = subject.getTranslate();
      }
      subjectTranslateJavaLangObjectNullSubjectGetTranslate = subjectJavaLangObjectNull ? subjectGetTranslate : null;

      subjectTranslate = subjectTranslateJavaLangObjectNullSubjectGetTranslate;
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.ivFirst.setOnClickListener(ivFirstAndroidViewViewOnClickListenerNullIvSecondAndroidViewViewOnClickListener);
      this.ivSecond.setOnClickListener(ivFirstAndroidViewViewOnClickListenerNullIvSecondAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.tvTranslate, subjectTranslate);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private android.view.View.OnClickListener value;
    /**
     * Returns itself only when given a listener, which lets the binding pass null straight to the
     * views when there is none.
     */
    public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): subject
      flag 2 (0x4L): invalidate all
  flag mapping end*/
}
