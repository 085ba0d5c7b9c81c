/*
 * Binds the book vocabulary screen to a VocabularyViewModel and a click listener. Each setter
 * records a dirty bit and requests a rebind, and executeBindings later uses those bits to pick
 * which views to refresh. When the view model's vocabularyData LiveData emits, onFieldChange marks
 * a bit so the progress bar and five text views are redrawn from the latest VocabularyData. The
 * click listener is wrapped in one reusable OnClickListenerImpl and attached to three text views.
 * Every read and write of mDirtyFlags is synchronized on the binding itself.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.vocabulary.VocabularyData;
import com.fz.module.wordbook.vocabulary.VocabularyViewModel;

public class ModuleWordbookFragmentBookVocabularyBindingImpl
        extends ModuleWordbookFragmentBookVocabularyBinding {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 7 to 13 of the bindings
        // array; slots 0 to 6 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.tvTargetVocabulary, 9);
        sViewsWithIds.put(R.id.layoutTab, 10);
        sViewsWithIds.put(R.id.viewIndicator, 11);
        sViewsWithIds.put(R.id.vpVocabulary, 12);
        sViewsWithIds.put(R.id.groupContent, 13);
    }

    /**
     * Created on the first bind with a non-null listener and reused after that, so the three views
     * share one wrapper whose target is swapped on each listener change.
     */
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentBookVocabularyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 14 slots, one per index used
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ModuleWordbookFragmentBookVocabularyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the vocabularyData LiveData
        // watched through updateLiveDataRegistration. Each cast relies on its slot index holding
        // that view type in the layout.
        super(bindingComponent, root, 1
                , (Group) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[11]
                , (View) bindings[8]
                , (ViewPager) bindings[12]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvAction.setTag(null);
        this.tvCount.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a full first bind, because bit value 8 falls inside both masks tested in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Zero means the views match the current variables; the constructor's invalidateAll replaces
     * this initial all-ones value with 8.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 8 alone satisfies every mask, so other pending
            // bits add nothing.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VocabularyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 2 falls only in the listener mask 0xa, so the next pass rewires click handlers
            // without recomputing texts.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(VocabularyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls only in the data mask 0xd, which re-reads vocabularyData and moves the
            // LiveData observer to the new view model; listeners are left as they are.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVocabularyData((MutableLiveData<VocabularyData>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVocabularyData(MutableLiveData<VocabularyData> ViewModelVocabularyData, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true tells the base class to
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setter running during binding sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        VocabularyViewModel viewModel = this.viewModel;
        VocabularyData mViewModelVocabularyDataGetValue = null;
        String learningCountText = null;
        // 0xa is the click listener bit 2 plus the full-rebind bit 8. Example: after
        // setClickListener alone, dirtyFlags is 2, listenerFlags is 2 and dataFlags (2 & 0xd) is
        // 0.
        long listenerFlags = dirtyFlags & 0xaL;
        OnClickListenerImpl clickListenerImpl;
        // A null listener gives a null wrapper, which clears the click handlers further down.
        if (listenerFlags != 0 && clickListener != null) {
            OnClickListenerImpl listenerImpl = mClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListenerImpl = listenerImpl;
            }
            clickListenerImpl = listenerImpl.setValue(clickListener);
        } else {
            clickListenerImpl = null;
        }
        int vocabularyCount = 0;
        // 0xd covers the LiveData bit 1, the view model bit 4 and the full-rebind bit 8.
        long dataFlags = dirtyFlags & 0xdL;
        int progressCount;
        String masterCountText;
        String unlearnCountText;
        String progressText;
        String vocabularyCountText;
        if (dataFlags != 0) {
            LiveData<VocabularyData> mViewModelVocabularyData;
            if (viewModel != null) {
                mViewModelVocabularyData = viewModel.vocabularyData;
            } else {
                mViewModelVocabularyData = null;
            }
            // Moves observation of slot 0 to the current LiveData, or drops it when the view model
            // is null, so later emissions reach onChangeViewModelVocabularyData.
            updateLiveDataRegistration(0, mViewModelVocabularyData);

            if (mViewModelVocabularyData != null) {
                mViewModelVocabularyDataGetValue = mViewModelVocabularyData.getValue();
            }

            int masterCount;
            int unlearnCount;
            int learningCount;
            // With no view model or no value yet, every count becomes zero and the strings are
            // still formatted with zeros rather than left empty.
            if (mViewModelVocabularyDataGetValue != null) {
                vocabularyCount = mViewModelVocabularyDataGetValue.getVocabularyCount();
                masterCount = mViewModelVocabularyDataGetValue.getMasterCount();
                unlearnCount = mViewModelVocabularyDataGetValue.getUnlearnCount();
                progressCount = mViewModelVocabularyDataGetValue.getProgressCount();
                learningCount = mViewModelVocabularyDataGetValue.getLearningCount();
            } else {
                vocabularyCount = 0;
                masterCount = 0;
                unlearnCount = 0;
                progressCount = 0;
                learningCount = 0;
            }
            vocabularyCountText = tvTitle.getResources().getString(R.string.module_wordbook_vocabulary_count,
                    vocabularyCount);
            masterCountText = tvCount.getResources().getString(R.string.module_wordbook_master_count,
                    masterCount);
            unlearnCountText = tvEmpty.getResources().getString(R.string.module_wordbook_unlearn_count,
                    unlearnCount);
            // Takes two format arguments in this order, e.g. 50 and 200 for a book of 200 words
            // with a progress count of 50.
            progressText = tvSubtitle.getResources().getString(R.string.module_wordbook_vocabulary_progress,
                    progressCount, vocabularyCount);
            learningCountText = tvAction.getResources().getString(R.string.module_wordbook_learning_count,
                    learningCount);
        } else {
            vocabularyCountText = null;
            masterCountText = null;
            unlearnCountText = null;
            progressText = null;
            progressCount = 0;
        }
        if (dataFlags != 0) {
            // Max is set before progress; with max 200 and progress 50 the bar is a quarter full,
            // and a null value gives max 0 and progress 0.
            this.progressBar.setMax(vocabularyCount);
            this.progressBar.setProgress(progressCount);
            TextViewBindingAdapter.setText(this.tvAction, learningCountText);
            TextViewBindingAdapter.setText(this.tvCount, masterCountText);
            TextViewBindingAdapter.setText(this.tvEmpty, unlearnCountText);
            TextViewBindingAdapter.setText(this.tvSubtitle, progressText);
            TextViewBindingAdapter.setText(this.tvTitle, vocabularyCountText);
        }
        // Runs for a null listener too, so the old handler is removed from tvAction, tvCount and
        // tvEmpty.
        if (listenerFlags != 0) {
            this.tvAction.setOnClickListener(clickListenerImpl);
            this.tvCount.setOnClickListener(clickListenerImpl);
            this.tvEmpty.setOnClickListener(clickListenerImpl);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets callers assign the result straight to a view
            // and leave it with no handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the listener set last; executeBindings calls setValue only with a
            // non-null listener.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.vocabularyData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
