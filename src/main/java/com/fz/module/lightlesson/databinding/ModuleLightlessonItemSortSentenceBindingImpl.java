/*
 * Binds a sort-exercise tile: the sentence text and a text color chosen by whether the sentence is
 * checked. setSentence sets a dirty bit and requests a rebind, and executeBindings refreshes the
 * text and color from the current sentence. Nothing is observed, so changing the checked state on
 * the same object needs another setSentence or invalidateAll before the color updates.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;

public class ModuleLightlessonItemSortSentenceBindingImpl extends ModuleLightlessonItemSortSentenceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views, so mapBindings finds both slots through binding tags.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleLightlessonItemSortSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 covers slot 0 (root) and slot 1 (sentence text).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonItemSortSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: the sentence is held but not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, matched by the 0x3 mask, so the first pass sets text
                // and color.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only sentence is handled; other ids return false.
        if (BR.sentence == variableId) {
            setSentence((com.fz.module.lightlesson.exercise.sort.SortSentence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSentence(com.fz.module.lightlesson.exercise.sort.SortSentence Sentence) {
        this.sentence = Sentence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sentence);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setSentence during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.fz.module.lightlesson.exercise.sort.SortSentence sentence = this.sentence;
        java.lang.String sentenceTextValue = null;
        int sentenceTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                boolean sentenceSelected = false;
                // With a null sentence, the text is null and the tile counts as unchecked.
                if (sentence != null) {
                    sentenceSelected = sentence.isChecked();
                    sentenceTextValue = sentence.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(sentenceSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The color is resolved from resources for the text view: white when checked, c3
                // otherwise; a null sentence gets c3.
                sentenceTextColor = ViewDataBinding.getColorFromResource(this.sentenceText, sentenceSelected ? R.color.white : R.color.c3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sentenceText.setTextColor(sentenceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, sentenceTextValue);
        }
    }
    // dirty flag: 0x1 sentence, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
