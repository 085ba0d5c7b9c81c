/*
 * Shows one CompleteVocabulary in the review row: the word, its meaning, a formatted practice
 * count, a progress bar from two scores, and a status label shown only when the item is in error.
 * setVocabulary stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads every getter in one pass, then writes all views.
 * invalidateAll sets 0x2, and because the pass tests 0x3, either bit refreshes every view.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.CompleteVocabulary;

public class ModuleWordbookItemReviewCompleteVocabluaryBindingImpl extends ModuleWordbookItemReviewCompleteVocabluaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // viewLine has no binding expression, so it is mapped by id into slot 6 and handed to the
        // base as divider.
        sViewsWithIds.put(R.id.viewLine, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleWordbookItemReviewCompleteVocabluaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 the title, 2 the subtitle, 3 the practice time, 4 the
        // progress bar, 5 the status label and 6 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookItemReviewCompleteVocabluaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views reached through binding tags are cleared here; the divider is found by id.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.practiceTimeText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2, so any pending 0x1 is dropped, but 0x2 alone
                // still passes the 0x3 test.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.vocabulary == variableId) {
            setVocabulary((CompleteVocabulary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVocabulary(@Nullable CompleteVocabulary Vocabulary) {
        this.mVocabulary = Vocabulary;
        synchronized(this) {
            // The bit is OR-ed in, keeping any pending 0x2.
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
            // Copying and clearing in one locked step means a later setVocabulary schedules its
            // own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vocabularyErrorCount = 0;
        java.lang.String vocabularyText = null;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        int vocabularyCorrectCount = 0;
        java.lang.String vocabularyPracticeTimeJavaLangObjectNullString = null;
        java.lang.String vocabularyTranslation = null;
        int vocabularyExerciseCount = 0;
        CompleteVocabulary vocabulary = mVocabulary;
        boolean vocabularyIsUnCorrect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the locals keep their defaults: null strings, zero counts and
                // false. The texts are then set from null, the bar gets max 0 and progress 0, and
                // the status label is GONE.
                if (vocabulary != null) {
                    // read Vocabulary.correctCount
                    vocabularyCorrectCount = vocabulary.getScore();
                    // read Vocabulary.exerciseCount
                    vocabularyExerciseCount = vocabulary.getExerciseNum();
                    // read Vocabulary.text
                    vocabularyText = vocabulary.getWord();
                    // read Vocabulary.isUnCorrect
                    vocabularyIsUnCorrect = vocabulary.isError();
                    // read Vocabulary.errorCount
                    vocabularyErrorCount = vocabulary.getTotalScore();
                    // read Vocabulary.translation
                    vocabularyTranslation = vocabulary.getMeaning();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vocabularyIsUnCorrect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read getResources().getString(R.string.module_wordbook_practice_time, Vocabulary.exerciseCount)
            vocabularyPracticeTimeJavaLangObjectNullString = practiceTimeText.getResources().getString(R.string.module_wordbook_practice_time, vocabularyExerciseCount);
            // read Vocabulary.isUnCorrect ? View.VISIBLE : View.GONE
            androidViewViewVISIBLEAndroidViewViewGONE = ((vocabularyIsUnCorrect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setMax runs before setProgress because ProgressBar clamps progress to the current
            // max. For example, with an old max of 5, setting progress 7 first would stick at 5
            // even after a new max of 10.
            this.progressBar.setMax(vocabularyErrorCount);
            this.progressBar.setProgress(vocabularyCorrectCount);
            this.statusText.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiceTimeText, vocabularyPracticeTimeJavaLangObjectNullString);
            // The subtitle shows the word from getWord, and the title shows the meaning from
            // getMeaning.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vocabularyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vocabularyTranslation);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
