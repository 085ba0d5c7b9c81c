/*
 * Binds a ReviewComplete to a review-complete row. setReviewComplete or setVariable stores the
 * item and sets bit 0x1 of the shared mDirtyFlags under the object's lock; invalidateAll sets 0x2,
 * and either path schedules executeBindings. That pass snapshots and clears the bits, reads the
 * word, hint, translation, error flag and grasp text from the item, and writes them into four text
 * views and the progress bar. Grasp arrives as text, so it is parsed to an int only when it is not
 * empty, and the bar shows 0 otherwise.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnItemReviewCompleteBindingImpl extends ModuleCustomlearnItemReviewCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 hold views found by id; slots 0 to 5 are the root and the views with bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.tvSeeWordCapsule, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCustomlearnItemReviewCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all nine slots in one walk of root, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemReviewCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Through the base constructor's parameter order, slot 4 becomes wordText, slot 5
        // statusText, slot 3 meaningText and slot 1 phoneticText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are dropped once each view is held in a field.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.wordText.setTag(null);
        this.statusText.setTag(null);
        this.meaningText.setTag(null);
        this.phoneticText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass fills the row without waiting for
        // setReviewComplete.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x2, which alone lets every guarded write in executeBindings run.
     */
    public void invalidateAll() {
        synchronized(this) {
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
    public void setReviewComplete(@Nullable com.fz.module.customlearn.reviewComplete.ReviewComplete ReviewComplete) {
        this.mReviewComplete = ReviewComplete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reviewComplete);
        super.requestRebind();
    }

  /**
   * Returns false for any id other than BR.reviewComplete, so the caller can tell that this layout
   * lacks that variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.reviewComplete == variableId) {
      setReviewComplete((com.fz.module.customlearn.reviewComplete.ReviewComplete) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    /**
     * Nothing observable is tracked, so a field change does not force a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a concurrent setter leaves its bit for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.customlearn.reviewComplete.ReviewComplete reviewComplete = mReviewComplete;
        java.lang.String reviewCompleteProgress = null;
        java.lang.String reviewCompletePhonetic = null;
        java.lang.String reviewCompleteMeaning = null;
        java.lang.String reviewCompleteWord = null;
        boolean reviewCompleteShowStatus = false;
        boolean progressNotEmpty = false;
        int wordTextVisibility = 0;
        int statusTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all strings stay null, the error flag stays false and the
                // progress ends at 0.
                if (reviewComplete != null) {
                    // read reviewComplete.getHint()
                    reviewCompletePhonetic = reviewComplete.getHint();
                    // read reviewComplete.getGrasp()
                    reviewCompleteProgress = reviewComplete.getGrasp();
                    // read reviewComplete.getTranslate()
                    reviewCompleteMeaning = reviewComplete.getTranslate();
                    // read reviewComplete.getWord()
                    reviewCompleteWord = reviewComplete.getWord();
                    // read reviewComplete.isError()
                    reviewCompleteShowStatus = reviewComplete.isError();
                }

            // Bits from 0x4 upward exist only in the local copy and steer the rest of this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewCompleteShowStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read com.fz.lib.utils.FZUtils.isEmptyString(reviewComplete.getGrasp())
                boolean progressEmpty = com.fz.lib.utils.FZUtils.isEmptyString(reviewCompleteProgress);
                // read com.fz.lib.utils.FZUtils.isEmptyString(reviewComplete.getWord())
                boolean wordEmpty = com.fz.lib.utils.FZUtils.isEmptyString(reviewCompleteWord);
                // read reviewComplete.isError() ? View.VISIBLE : View.GONE
                statusTextVisibility = reviewCompleteShowStatus ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(wordEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Only a non-empty grasp may be parsed; this choice reaches the parse step through
                // local bit 0x20.
                progressNotEmpty = !progressEmpty;
                // read com.fz.lib.utils.FZUtils.isEmptyString(reviewComplete.getWord()) ? View.GONE : View.VISIBLE
                wordTextVisibility = wordEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(progressNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the progress text is only parsed when it is not empty
        int parsedProgress = 0;

        // Runs only when bit 0x20 was set above, so an empty grasp is not parsed. A non-empty
        // grasp must be a decimal int, since parseInt receives it unchanged. Example: grasp "80"
        // sets 0x20, parses to 80 and gives setProgress(80); grasp "" sets 0x10 instead and the
        // progress stays 0.
        if ((dirtyFlags & 0x20L) != 0) {

                // read java.lang.Integer.parseInt(reviewComplete.getGrasp())
                parsedProgress = java.lang.Integer.parseInt(reviewCompleteProgress);
        }

        int progress = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Repeats the non-empty test so the value shown matches the branch taken above.
                progress = progressNotEmpty ? parsedProgress : 0;
        }
        // wordText shows the word and hides itself when the word is empty; statusText is visible
        // only for an error item; phoneticText shows the hint and meaningText the translation.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, reviewCompleteWord);
            this.wordText.setVisibility(wordTextVisibility);
            this.statusText.setVisibility(statusTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningText, reviewCompleteMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticText, reviewCompletePhonetic);
        }
    }
    // dirty flag: 0x1 reviewComplete changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
