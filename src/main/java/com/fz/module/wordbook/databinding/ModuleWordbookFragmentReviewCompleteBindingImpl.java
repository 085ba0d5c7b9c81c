/*
 * Binds the review-complete layout to a ReviewCompleteViewModel and a click listener. The listener
 * goes to btnBack and tvReviewComplete, and the model's reviewCompleteData LiveData fills
 * tvTodayReviewCount with a formatted count. Four dirty bits are used: 0x1 for the LiveData value,
 * 0x2 for the listener, 0x4 for the view model and 0x8 for a full refresh. The setters and the
 * LiveData callback OR their bit and request a rebind; executeBindings takes and clears the bits
 * under the lock and redoes only the groups whose masks match.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.complete.review.ReviewCompleteViewModel;

public class ModuleWordbookFragmentReviewCompleteBindingImpl extends ModuleWordbookFragmentReviewCompleteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 17 hold views found by id only; slots 0 to 3 are the tagged views:
        // layoutRoot, tvTodayReviewCount, tvReviewComplete and btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.viewBgVocabulary, 5);
        sViewsWithIds.put(R.id.imgCover, 6);
        sViewsWithIds.put(R.id.tvGoodJob, 7);
        sViewsWithIds.put(R.id.tvTodayReviewComplete, 8);
        sViewsWithIds.put(R.id.spaceTop, 9);
        sViewsWithIds.put(R.id.viewBgList, 10);
        sViewsWithIds.put(R.id.tvTodayReviewVocabulary, 11);
        sViewsWithIds.put(R.id.viewLineVocabulary, 12);
        sViewsWithIds.put(R.id.rvVocabulary, 13);
        sViewsWithIds.put(R.id.viewBgBottom, 14);
        sViewsWithIds.put(R.id.viewLine, 15);
        sViewsWithIds.put(R.id.tvLearnCountCompleteTask, 16);
        sViewsWithIds.put(R.id.spaceToolbar, 17);
    }
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ModuleWordbookFragmentReviewCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 to 3 tagged, 4 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentReviewCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: reviewCompleteData, registered under id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[13]
            , (Space) bindings[17]
            , (Space) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (View) bindings[14]
            , (View) bindings[10]
            , (View) bindings[5]
            , (View) bindings[15]
            , (View) bindings[12]
            );
        // The layout tags that let mapBindings find these views are cleared once the views are in
        // hand.
        this.btnBack.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvReviewComplete.setTag(null);
        this.tvTodayReviewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fz.module.wordbook.complete.review.ReviewCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new listener leaves the count text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.fz.module.wordbook.complete.review.ReviewCompleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model rereads reviewCompleteData and moves the
            // observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewCompleteData((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.complete.review.ReviewCompleteData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewCompleteData(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.complete.review.ReviewCompleteData> ViewModelReviewCompleteData, int fieldId) {
        // Only BR._all marks the data dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change arriving during
        // this pass triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener clickListenerJavaLangObjectNull = null;
        MutableLiveData<ReviewCompleteData> viewModelReviewCompleteData = null;
        ReviewCompleteViewModel viewModel = this.viewModel;
        int viewModelReviewCompleteDataGetReviewCount = 0;
        java.lang.String tvTodayReviewCountGetResourcesGetString = null;
        ReviewCompleteData viewModelReviewCompleteDataGetValue = null;

        // 0xa means a new listener or a full refresh; with a null listener the stub is left alone
        // and null is passed to the views.
        if ((dirtyFlags & 0xaL) != 0) {
                if (clickListener != null) {
                    // wrap the listener in the reusable stub
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerJavaLangObjectNull = mOnClickListener.setValue(clickListener);
                }
        }
        // 0xd means new data, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.reviewCompleteData
                    viewModelReviewCompleteData = viewModel.reviewCompleteData;
                }
                // Registering on every pass keeps the observer on the current model's LiveData;
                // passing null removes the old registration.
                updateLiveDataRegistration(0, viewModelReviewCompleteData);

                if (viewModelReviewCompleteData != null) {
                    // read viewModel.reviewCompleteData.getValue()
                    viewModelReviewCompleteDataGetValue = viewModelReviewCompleteData.getValue();
                }

                // The count stays 0 when the model, the LiveData or its value is missing, so a
                // null value still produces the text for 0 reviews.
                if (viewModelReviewCompleteDataGetValue != null) {
                    viewModelReviewCompleteDataGetReviewCount = viewModelReviewCompleteDataGetValue.getReviewCount();
                }

                // The count is passed as the format argument of
                // module_wordbook_today_review_count; for example, a review count of 5 is
                // formatted into the string as 5.
                tvTodayReviewCountGetResourcesGetString = tvTodayReviewCount.getResources().getString(R.string.module_wordbook_today_review_count, viewModelReviewCompleteDataGetReviewCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views share one forwarding stub, so the outer listener tells them apart by the
            // view it receives.
            this.btnBack.setOnClickListener(clickListenerJavaLangObjectNull);
            this.tvReviewComplete.setOnClickListener(clickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTodayReviewCount, tvTodayReviewCountGetResourcesGetString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so the views end up with no listener instead of an
            // empty stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0); 
        }
    }
}
