/*
 * Binds the learn-complete vocabulary row to one CompleteVocabulary. setVocabulary ORs bit 0x1
 * into dirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then sets the progress bar, swaps the visibility of two views on the grasped state, and
 * writes the word. The constructor maps six views and calls invalidateAll, so the first pass
 * writes everything.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.CompleteVocabulary;

public class ModuleWordbookItemLearnCompleteVocabularyBindingImpl extends ModuleWordbookItemLearnCompleteVocabularyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Root of the inflated layout, from bindings slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1: vocabulary, 0x2: everything
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only viewLine is located by id, in slot 5, the last of the six slots passed to
        // mapBindings.
        viewIdMap.put(R.id.viewLine, 5);
    }

    public ModuleWordbookItemLearnCompleteVocabularyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array from the root view; the private constructor casts the
        // slots into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    @Override
    public void setVocabulary(@Nullable CompleteVocabulary value) {
        this.vocabulary = value;
        synchronized (this) {
            // Bit 0x1 lies inside the 0x3 mask that executeBindings tests.
            this.dirtyFlags |= 0x1L;
        }
        // The vocabulary is published as BR.vocabulary.
        notifyPropertyChanged(BR.vocabulary);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 also lies inside the 0x3 mask, so a full pass rewrites every view.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the vocabulary id is accepted; any other id returns false, and a value of the wrong
    // type throws ClassCastException.
    if (BR.vocabulary == variableId) {
      setVocabulary((CompleteVocabulary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking the flags and zeroing them under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CompleteVocabulary completeVocabulary = this.vocabulary;
        String name = null;
        int max = 0;
        long itemDirty = dirty & 0x3L;
        int wordViewVisibility;
        int learnedCount;
        int countViewVisibility;
        if (itemDirty != 0L) {
            int wordCount;
            boolean completed;
            // The learn count becomes the bar's progress, the score becomes its maximum, the word
            // becomes the text, and the grasped flag picks which of two views is visible.
            if (completeVocabulary != null) {
                learnedCount = completeVocabulary.getLearnCount();
                wordCount = completeVocabulary.getScore();
                name = completeVocabulary.getWord();
                completed = completeVocabulary.isGrasped();
            } else {
                name = null;
                completed = false;
                learnedCount = 0;
                wordCount = 0;
            }
            if (itemDirty != 0L) {
                if (completed) {
                    // These extra bits only mark the local dirty value; the writes below test only
                    // 0x3.
                    dirty = dirty | 0x8L | 0x20L;
                } else {
                    dirty = dirty | 0x4L | 0x10L;
                }
            }
            // Exactly one of wordView and countView is visible: a grasped item shows countView and
            // hides wordView, otherwise the reverse; a null vocabulary counts as not grasped.
            wordViewVisibility = completed ? View.GONE : View.VISIBLE;
            countViewVisibility = completed ? View.VISIBLE : View.GONE;
            // For example, a learn count of 3 and a score of 5 show 3 of 5 on the bar; a null
            // vocabulary gives 0 of 0.
            max = wordCount;
        } else {
            learnedCount = 0;
            countViewVisibility = 0;
            wordViewVisibility = 0;
        }
        if ((dirty & 0x3L) != 0L) {
            // The maximum is set before the progress so that the progress is measured against the
            // new maximum.
            this.progressBar.setMax(max);
            this.progressBar.setProgress(learnedCount);
            this.wordView.setVisibility(wordViewVisibility);
            this.countView.setVisibility(countViewVisibility);
            // The word is written into dayView, the view passed in as tvCount.
            TextViewBindingAdapter.setText(this.dayView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private ModuleWordbookItemLearnCompleteVocabularyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.wordView.setTag(null);
        this.countView.setTag(null);
        this.dayView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass binds every view.
        invalidateAll();
    }
}
