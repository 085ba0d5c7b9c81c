/*
 * Binds a PracticeVocabulary to a practice-result row. setVocabulary or setVariable stores the
 * item, sets a dirty bit under the object's lock and asks for a rebind. executeBindings later
 * snapshots and clears those bits and pushes the item's grasp, hint, translation and word into the
 * row's views. The bits live in mDirtyFlags, which the setters and the bind pass share: 0x1 means
 * the item changed and 0x2 means everything must be redrawn, and views are written only when
 * either is set. The constructor resolves the nine view slots of the layout and ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnItemPracticeVocabularyBindingImpl extends ModuleCustomlearnItemPracticeVocabularyBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound value are found by id and placed into fixed slots 6 to 8 of the
     * nine-slot array; slots 0 to 5 are the views that carry bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.tvSeeWordCapsule, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCustomlearnItemPracticeVocabularyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns nine views indexed as above, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemPracticeVocabularyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its parameters, not by
        // index: slot 8 comes first and slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to locate each view leaves the tag free for other code once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.exampleText.setTag(null);
        this.sourceText.setTag(null);
        this.meaningText.setTag(null);
        this.wordText.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view even before setVocabulary is
        // called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the bits, because 0x2 alone already makes executeBindings write
     * every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether it came from a setter, from invalidateAll or from
     * the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item is stored before its bit is raised, so a pass that sees 0x1 also reads the new
     * value; notifyPropertyChanged tells observers of this binding that vocabulary changed.
     */
    @Override
    public void setVocabulary(@Nullable com.fz.module.customlearn.practice.complete.PracticeVocabulary Vocabulary) {
        this.mVocabulary = Vocabulary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vocabulary);
        super.requestRebind();
    }

  /**
   * Only BR.vocabulary belongs to this layout; any other id returns false and leaves state
   * untouched.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.vocabulary == variableId) {
      setVocabulary((com.fz.module.customlearn.practice.complete.PracticeVocabulary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * No observable fields are registered (the field count passed up is 0), so a field change
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setter running during the view
        // writes sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vocabularyProgress = 0;
        java.lang.String vocabularyHint = null;
        java.lang.String vocabularyWordMeaning = null;
        java.lang.String vocabularyWordName = null;
        boolean vocabularyShowHintDot = false;
        int textHintVisibility = 0;
        int textHintDotVisibility = 0;
        // Reads the field once so every view in this pass comes from the same item.
        com.fz.module.customlearn.practice.complete.PracticeVocabulary vocabulary = mVocabulary;

        // With a null item the defaults stay: progress 0, null texts and isError false, so
        // sourceText ends GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vocabulary != null) {
                    // read vocabulary.getGrasp()
                    vocabularyProgress = vocabulary.getGrasp();
                    // read vocabulary.getTranslation()
                    vocabularyWordMeaning = vocabulary.getTranslation();
                    // read vocabulary.getHint()
                    vocabularyHint = vocabulary.getHint();
                    // read vocabulary.getWord()
                    vocabularyWordName = vocabulary.getWord();
                    // read vocabulary.isError()
                    vocabularyShowHintDot = vocabulary.isError();
                }

            // Bits 0x4 to 0x20 record branch choices in this pass's local copy only and are not
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(vocabularyShowHintDot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read com.fz.lib.utils.FZUtils.isEmptyString(vocabulary.getHint())
                boolean vocabularyHintEmpty = com.fz.lib.utils.FZUtils.isEmptyString(vocabularyHint);
                // read vocabulary.isError() ? View.VISIBLE : View.GONE
                textHintDotVisibility = vocabularyShowHintDot ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(vocabularyHintEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read com.fz.lib.utils.FZUtils.isEmptyString(vocabulary.getHint()) ? View.GONE : View.VISIBLE
                textHintVisibility = vocabularyHintEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: with an empty hint and isError true, exampleText is GONE and sourceText
        // VISIBLE; with a non-empty hint and isError false, exampleText shows the hint and
        // sourceText is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(vocabularyProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exampleText, vocabularyHint);
            this.exampleText.setVisibility(textHintVisibility);
            this.sourceText.setVisibility(textHintDotVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, vocabularyWordMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, vocabularyWordName);
        }
    }
    // dirty flag: 0x1 vocabulary changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
