/*
 * Shows one Vocabulary in the completed-test row, writing its word and translation into two
 * TextViews. setVocabulary stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits under the lock and, when 0x1 or 0x2 is set, reads
 * both strings and applies them. invalidateAll sets 0x2 to force a full pass.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.bean.Vocabulary;

public class ModuleWordbookItemTestCompleteVocabluaryBindingImpl extends ModuleWordbookItemTestCompleteVocabluaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewLine carries no expression, so it is found by id into slot 3 and becomes divider.
        sViewsWithIds.put(R.id.viewLine, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleWordbookItemTestCompleteVocabluaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the word text, 2 the translation text and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookItemTestCompleteVocabluaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.translateText.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false and change nothing.
        if (BR.vocabulary == variableId) {
            setVocabulary((Vocabulary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVocabulary(@Nullable Vocabulary Vocabulary) {
        this.mVocabulary = Vocabulary;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vocabulary);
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
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing in one locked step keeps a concurrent setter's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.String vocabularyTranslation = null;
        Vocabulary vocabulary = mVocabulary;
        java.lang.String vocabularyWord = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and both text views are set from null.
                if (vocabulary != null) {
                    // read Vocabulary.word
                    vocabularyWord = vocabulary.getWord();
                    // read Vocabulary.translation
                    vocabularyTranslation = vocabulary.getTranslate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The translation comes from getTranslate, and the word comes from getWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateText, vocabularyTranslation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, vocabularyWord);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
