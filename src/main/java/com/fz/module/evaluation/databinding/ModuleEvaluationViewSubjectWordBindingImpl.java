/*
 * Shows a WordSubject as a title and a pronunciation tag, and hides the tag when the pronunciation
 * is empty. setSubject stores the subject, sets the subject bit and schedules a rebind.
 * executeBindings takes and clears the dirty bits under the lock. When the subject bit or the
 * rebind-everything bit is set, it writes both texts and the tag's visibility.
 */
package com.fz.module.evaluation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.question.subject.WordSubject;

public class ModuleEvaluationViewSubjectWordBindingImpl extends ModuleEvaluationViewSubjectWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0: subject changed, bit 2: rebind everything
    private  long dirtyFlags = -0x1L;

    public ModuleEvaluationViewSubjectWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 titleText, 2 tagText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleEvaluationViewSubjectWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tagText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Only the rebind-everything bit is set, so the first pass runs even if setSubject was
        // never called, binding with a null subject.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubject(@Nullable com.fz.module.evaluation.question.subject.WordSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        // Bit 0 is set and a rebind requested, so the views change only in executeBindings.
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the subject id is accepted; any other id returns false.
    if (BR.subject == variableId) {
      setSubject((com.fz.module.evaluation.question.subject.WordSubject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called during this pass set new
            // bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WordSubject subject = mSubject;
        int subjectWordsNullInt0Int8 = 0;
        java.lang.String subjectWordGetPronunciation = null;
        java.lang.String subjectWordGetWord = null;
        boolean subjectWordsNull = false;

        // 0x5 is the subject bit plus the rebind-everything bit.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null subject both strings stay null, so the title is cleared and the
                // tag's visibility follows what FZUtils.isEmpty reports for null.
                if (subject != null) {
                    subjectWordGetWord = subject.getWord();
                    subjectWordGetPronunciation = subject.getPronunciation();
                }

                subjectWordsNull = FZUtils.isEmpty(subjectWordGetPronunciation);
            // record which branch the condition took
            if((dirtyFlags & 0x5L) != 0) {
                if(subjectWordsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // A pronunciation that FZUtils.isEmpty reports as empty gives 8 (View.GONE); any
                // other gives 0 (View.VISIBLE).
                subjectWordsNullInt0Int8 = ((subjectWordsNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tag text is written even when the tag is being hidden, so a hidden tag still
            // holds the current pronunciation.
            TextViewBindingAdapter.setText(this.tagText, subjectWordGetPronunciation);
            this.tagText.setVisibility(subjectWordsNullInt0Int8);
            // Only the title's text is set here; its visibility is never changed in this pass.
            TextViewBindingAdapter.setText(this.titleText, subjectWordGetWord);
        }
    }
}
