/*
 * Binds one LearnCompleteWord onto a list row: its grasp value drives a progress bar, its word and
 * hint fill two text views, and its mastered flag decides which of two text views is shown.
 * setWord and invalidateAll only record dirty bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes the values into
 * the views.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnItemLearnCompleteWordBindingImpl extends ModuleCustomlearnItemLearnCompleteWordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound value are found by id; view_line lands in slot 5 of the six-slot array
     * that mapBindings fills, and slot 0 is always the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCustomlearnItemLearnCompleteWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemLearnCompleteWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; a wrong slot index
        // would throw ClassCastException or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed by mapBindings to locate the views, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.textTertiary.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial word, possibly
        // null, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending word bit is replaced; 0x2 still
                // passes the 0x3 test in executeBindings, so every view is refreshed.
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
    public void setWord(com.fz.module.customlearn.learncomplete.LearnCompleteWord Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.word == variableId) {
      setWord((com.fz.module.customlearn.learncomplete.LearnCompleteWord) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setWord arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordHint = null;
        int wordGrasp = 0;
        boolean wordMastered = false;
        java.lang.String wordWord = null;
        com.fz.module.customlearn.learncomplete.LearnCompleteWord word = mWord;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null word the defaults stay: grasp 0, null texts and mastered false, which
            // shows the secondary text and hides the primary one.
            if (word != null) {
                wordGrasp = word.getGrasp();
                wordHint = word.getHint();
                wordWord = word.getWord();
                wordMastered = word.isMastered();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wordMastered) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            int textPrimaryVisibility = 0;
            int textSecondaryVisibility = 0;
            // Example: mastered true gives primary VISIBLE and secondary GONE, so the hint in
            // textSecondary is hidden; false gives the reverse.
            textPrimaryVisibility = wordMastered ? android.view.View.VISIBLE : android.view.View.GONE;
            textSecondaryVisibility = wordMastered ? android.view.View.GONE : android.view.View.VISIBLE;

            this.progressBar.setProgress(wordGrasp);
            this.textPrimary.setVisibility(textPrimaryVisibility);
            TextViewBindingAdapter.setText(this.textSecondary, wordHint);
            this.textSecondary.setVisibility(textSecondaryVisibility);
            TextViewBindingAdapter.setText(this.textTertiary, wordWord);
        }
    }
    // dirty flags: 0x1 word changed, 0x2 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
