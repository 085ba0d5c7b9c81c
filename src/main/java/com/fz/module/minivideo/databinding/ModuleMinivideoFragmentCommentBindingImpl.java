/*
 * Fills the comment screen binding and keeps three views in step with its variables: the comment
 * count text, the refresh list's loading state and the click listener on seven views. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the mask and runs only the blocks whose bits are set: commentCount from the host
 * model in slot 1, loadingState from the comment model in slot 0, and the shared listener wrapper.
 * The 0x20 bit set by invalidateAll sits in every block's mask, so the constructor's call binds
 * everything once.
 */
package com.fz.module.minivideo.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.RefreshBindingAdapter;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.view.IndicatorView;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ui.AudioRecorderView;
import com.fz.module.minivideo.common.ui.EmojiEditText;
import com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel;
import com.fz.module.minivideo.detail.comment.CommentBindingAdapter;
import com.fz.module.minivideo.detail.comment.CommentViewModel;

public class ModuleMinivideoFragmentCommentBindingImpl extends ModuleMinivideoFragmentCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.layout_comment, 11);
        sViewsWithIds.put(R.id.recorder_view, 12);
        sViewsWithIds.put(R.id.et_comment, 13);
        sViewsWithIds.put(R.id.vp_emoji, 14);
        sViewsWithIds.put(R.id.indicator_view, 15);
    }
    /**
     * A single wrapper is created lazily and reused across passes, so the views are not given a
     * new listener object each time.
     */
    private OnClickListenerImpl mClickListenerAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): commentViewModel.loadingState
        flag 1 (0x2L): miniVideoViewModel.commentCount
        flag 2 (0x4L): miniVideoViewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): commentViewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ModuleMinivideoFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the full size of the bindings array: ten tagged views plus six found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
}
    private ModuleMinivideoFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes commentViewModel.loadingState and slot 1 observes
        // miniVideoViewModel.commentCount.
        super(bindingComponent, root, 2
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (Button) bindings[9]
            , (Button) bindings[6]
            , (EmojiEditText) bindings[13]
            , (ImageView) bindings[2]
            , (IndicatorView) bindings[15]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (AudioRecorderView) bindings[12]
            , (SwipeRefreshRecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[5]
            , (ViewPager) bindings[14]
            );
        // Only tagged views are cleared; the ones found by id through sViewsWithIds carry no
        // binding tag.
        this.buttonFirst.setTag(null);
        this.buttonFourth.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.clickableImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.commentRecyclerView.setTag(null);
        this.clickableTextView.setTag(null);
        this.commentCountTextView.setTag(null);
        this.clickableView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls in the 0x26, 0x28 and 0x31 masks, so a full invalidation reruns every
            // block.
            mDirtyFlags = 0x20L;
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x8 is part of the 0x28 mask, so only the listener block reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setMiniVideoViewModel(MiniVideoDetailHostViewModel MiniVideoViewModel) {
        this.mMiniVideoViewModel = MiniVideoViewModel;
        synchronized(this) {
            // 0x4 is part of the 0x26 mask, so commentCount is read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.miniVideoViewModel);
        super.requestRebind();
    }
    @Override
    public void setCommentViewModel(com.fz.module.minivideo.detail.comment.CommentViewModel CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31 mask, so loadingState is read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentViewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, and changes nothing.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.miniVideoViewModel == variableId) {
            setMiniVideoViewModel((MiniVideoDetailHostViewModel) variable);
        }
        else if (BR.commentViewModel == variableId) {
            setCommentViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentViewModelLoadingState((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
            case 1 :
                return onChangeMiniVideoViewModelCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMiniVideoViewModelCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> MiniVideoViewModelCommentCount, int fieldId) {
        // A LiveData change is reported with BR._all; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentViewModelLoadingState(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> CommentViewModelLoadingState, int fieldId) {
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
        long dirtyFlags = 0;
        // Zeroing under the lock means updates that arrive during the pass mark new bits rather
        // than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniVideoDetailHostViewModel miniVideoViewModel = mMiniVideoViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.fz.module.minivideo.detail.comment.CommentViewModel commentViewModel = mCommentViewModel;
        com.fz.lib.ui.refreshview.LoadingState commentViewModelLoadingStateJavaLangObjectNull = null;
        int miniVideoViewModelCommentCountJavaLangIntegerUnboxValue = 0;
        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;
        LiveData<LoadingState> commentViewModelLoadingState = null;
        LiveData<Integer> miniVideoViewModelCommentCount = null;

        // 0x26 is the count LiveData (0x2), the host model (0x4) or invalidation (0x20). For
        // example, a new host model leaves 0x4, and 0x4 & 0x26 = 0x4, so the count is read again.
        if ((dirtyFlags & 0x26L) != 0) {

                if (miniVideoViewModel != null) {
                    // read miniVideoViewModel.commentCount
                    miniVideoViewModelCommentCount = miniVideoViewModel.commentCount;
                }
                // Registering null when there is no host model drops the observer on any earlier
                // count LiveData.
                updateLiveDataRegistration(1, miniVideoViewModelCommentCount);

                // read miniVideoViewModel.commentCount.getValue(), unboxed
                miniVideoViewModelCommentCountJavaLangIntegerUnboxValue = ViewDataBinding.safeUnbox(
                        miniVideoViewModelCommentCount != null ? miniVideoViewModelCommentCount.getValue() : null);
        }
        // If the listener is null, the wrapper local stays null and the views below are given a
        // null listener.
        if ((dirtyFlags & 0x28L) != 0 && clickListener != null) {
            if (mClickListenerAndroidViewViewOnClickListener == null) {
                mClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself here because clickListener is known to be
            // non-null.
            clickListenerAndroidViewViewOnClickListener = mClickListenerAndroidViewViewOnClickListener.setValue(clickListener);
        }
        // 0x31 is the loadingState LiveData (0x1), the comment model (0x10) or invalidation
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (commentViewModel != null) {
                    // read commentViewModel.loadingState
                    commentViewModelLoadingState = commentViewModel.loadingState;
                }
                // Slot 0 is registered again, so replacing the comment model moves the observer to
                // its LiveData.
                updateLiveDataRegistration(0, commentViewModelLoadingState);

                if (commentViewModelLoadingState != null) {
                    // read commentViewModel.loadingState.getValue()
                    commentViewModelLoadingStateJavaLangObjectNull = commentViewModelLoadingState.getValue();
                }
        }
        // All seven clickable views share the same wrapper, and so the same delegate.
        if ((dirtyFlags & 0x28L) != 0) {
            this.buttonFirst.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.buttonFourth.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.buttonSecond.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.buttonThird.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.clickableImageView.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.clickableTextView.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.clickableView.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when the comment model or its LiveData is missing or holds no value.
            RefreshBindingAdapter.setLoadingState(this.commentRecyclerView, commentViewModelLoadingStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Runs on the same 0x26 bits as the read above, so the text always gets the newly
            // unboxed count.
            CommentBindingAdapter.setCommentCount(this.commentCountTextView, miniVideoViewModelCommentCountJavaLangIntegerUnboxValue);
        }
    }
    // Forwards clicks to the bound listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each pass in which the
         * listener is dirty.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null listener lets executeBindings clear the views' listener
         * instead of attaching a wrapper with nothing behind it.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever the wrapper is attached, because executeBindings calls
            // setValue only with a non-null listener.
            this.value.onClick(arg0); 
        }
    }
}
