/*
 * Binds a repeat-exercise row: the sentence text, its selected state, a formatted score and a
 * score icon. setSentence sets a dirty bit and requests a rebind, and executeBindings then
 * refreshes every view from the sentence. The sentence is not registered as an observable field,
 * so changes made inside the same object show up only after setSentence is called again or
 * invalidateAll runs.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;

public class ModuleLightlessonItemRepeatSentenceBindingImpl extends ModuleLightlessonItemRepeatSentenceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views in this layout, so every slot is found through binding tags.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleLightlessonItemRepeatSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 covers slots 0 through 3: root, sentence text, score text and score icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonItemRepeatSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; this is why onFieldChange below
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.scoreIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreText.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; the 0x3 mask in executeBindings matches it, so the
                // first pass fills all views.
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
        // Only sentence is accepted; any other id returns false.
        if (BR.sentence == variableId) {
            setSentence((com.fz.module.lightlesson.exercise.repeat.RepeatSentence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSentence(com.fz.module.lightlesson.exercise.repeat.RepeatSentence Sentence) {
        this.sentence = Sentence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sentence);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call falls through and returns false, so no rebind is
        // requested from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps a concurrent setSentence from
            // being lost; it sets new bits and requests another pass.
            mDirtyFlags = 0;
        }
        com.fz.module.lightlesson.exercise.repeat.RepeatSentence sentence = this.sentence;
        java.lang.String scoreTextValue = null;
        java.lang.String sentenceTextValue = null;
        int scoreIconVisibility = 0;
        boolean sentenceSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {
                int sentenceScore = 0;
                boolean sentenceScored = false;
                // A null sentence leaves score 0, a null text, not selected and not scored, so the
                // row shows a zero score with the icon hidden.
                if (sentence != null) {
                    sentenceScore = sentence.getScore();
                    sentenceTextValue = sentence.getText();
                    sentenceSelected = sentence.isCurrent();
                    sentenceScored = sentence.isScored();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sentenceScored) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The score text is always formatted, even when the sentence is not scored; for
                // example, a score of 85 is passed as Integer 85 to the module_lightlesson_d_score
                // string resource.
                scoreTextValue = this.scoreText.getResources().getString(R.string.module_lightlesson_d_score, java.lang.Integer.valueOf(sentenceScore));
                // INVISIBLE, not GONE, so the icon keeps its place in the layout when the sentence
                // is not scored.
                scoreIconVisibility = sentenceScored ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.scoreIcon.setVisibility(scoreIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, sentenceTextValue);
            // The current sentence is marked through the view's selected state, which state-based
            // drawables or colors can react to.
            this.sentenceText.setSelected(sentenceSelected);
        }
    }
    // dirty flag: 0x1 sentence, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
