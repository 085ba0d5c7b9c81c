/*
 * Drives the word-test-complete screen from a click listener and a WordTestCompleteViewModel. The
 * listener is wrapped once and installed on the back image and on the continue, primary and
 * secondary action views, and the model's book name is formatted into the tvTestBook label.
 * Setters record bits in mDirtyFlags (0x1 listener, 0x2 view model, 0x4 full refresh) and request
 * a rebind. executeBindings reads and clears those bits under the lock and updates only the views
 * tied to set bits. No field of the model is observed, so changes inside it show only after
 * setViewModel or invalidateAll runs again.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookFragmentWordTestCompleteBindingImpl extends ModuleWordbookFragmentWordTestCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.nsvContent, 7);
        sViewsWithIds.put(R.id.imgReportBg, 8);
        sViewsWithIds.put(R.id.tvTestCountCount, 9);
        sViewsWithIds.put(R.id.tvTestCount, 10);
        sViewsWithIds.put(R.id.tvCorrectRateCount, 11);
        sViewsWithIds.put(R.id.tvCorrectRate, 12);
        sViewsWithIds.put(R.id.tvTestDurationCount, 13);
        sViewsWithIds.put(R.id.tvTestDuration, 14);
        sViewsWithIds.put(R.id.viewBgVocabulary, 15);
        sViewsWithIds.put(R.id.viewBgList, 16);
        sViewsWithIds.put(R.id.tvWrongQuestion, 17);
        sViewsWithIds.put(R.id.tvAddedWordBook, 18);
        sViewsWithIds.put(R.id.viewLineVocabulary, 19);
        sViewsWithIds.put(R.id.rvVocabulary, 20);
        sViewsWithIds.put(R.id.imgCover, 21);
        sViewsWithIds.put(R.id.tvGoodJob, 22);
        sViewsWithIds.put(R.id.tvTestComplete, 23);
        sViewsWithIds.put(R.id.spaceTop, 24);
        sViewsWithIds.put(R.id.viewBgBottom, 25);
        sViewsWithIds.put(R.id.viewLine, 26);
        sViewsWithIds.put(R.id.spaceToolbar, 27);
    }
    // listeners
    private ModuleWordbookFragmentWordTestCompleteBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentWordTestCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots, indices 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentWordTestCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[24]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[2]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[19]
            );
        this.imgBack.setTag(null);
        this.rootLayout.setTag(null);
        this.tvContinue.setTag(null);
        this.tvTestBook.setTag(null);
        this.tvPrimaryAction.setTag(null);
        this.tvSecondaryAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1;

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full refresh updates both the
                // listeners and the book label.
                mDirtyFlags = 4;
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

    /**
     * Dispatches by BR id and returns false for any id other than clickListener and viewModel. A
     * value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.wordbook.complete.test.WordTestCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x1 affects only the listener block.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fz.module.wordbook.complete.test.WordTestCompleteViewModel ViewModel) {
        // Bit 0x2 affects only the book label.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so updates made during the pass schedule
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordTestCompleteBindingImpl.OnClickListenerImpl clickListenerOnClick = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.fz.module.wordbook.complete.test.WordTestCompleteViewModel viewModel = this.viewModel;
        com.fz.module.wordbook.complete.test.WordTestCompleteData viewModelWordTestCompleteData = null;
        java.lang.String viewModelWordTestCompleteDataGetBookName = null;

        // 0x5 means listener or full refresh. A change to only the view model (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null listener leaves clickListenerOnClick null, which removes click handling
                // from all four views.
                if (clickListener != null) {
                    // read clickListener::onClick
                    clickListenerOnClick = (((mClickListenerImpl == null) ? (mClickListenerImpl = new com.fz.module.wordbook.databinding.ModuleWordbookFragmentWordTestCompleteBindingImpl.OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
                }
        }
        // 0x6 means view model or full refresh. Example: setViewModel alone gives flags of 0x2,
        // and 0x2 & 0x6 is nonzero, so the book name is read. 0x2 & 0x5 is 0, so the listeners are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getWordTestCompleteData()
                    viewModelWordTestCompleteData = viewModel.getWordTestCompleteData();
                }


                // A null model or null data leaves the name null, and the label is still formatted
                // with that null argument.
                if (viewModelWordTestCompleteData != null) {
                    // read viewModel.getWordTestCompleteData().getBookName()
                    viewModelWordTestCompleteDataGetBookName = viewModelWordTestCompleteData.getBookName();
                }
            // format the book name into the test book label
            viewModelWordTestCompleteDataGetBookName = tvTestBook.getResources().getString(R.string.module_wordbook_test_book, viewModelWordTestCompleteDataGetBookName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All four views share the same wrapper, so the listener tells them apart by the View
            // passed to onClick.
            this.imgBack.setOnClickListener(clickListenerOnClick);
            this.tvContinue.setOnClickListener(clickListenerOnClick);
            this.tvPrimaryAction.setOnClickListener(clickListenerOnClick);
            this.tvSecondaryAction.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the formatted string, not the raw book name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestBook, viewModelWordTestCompleteDataGetBookName);
        }
    }
    /**
     * Forwards clicks to the listener from the last setValue. setValue returns null for a null
     * listener, so the wrapper is never installed without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
