/*
 * Binds a comment panel layout to a click listener, a host view model and a dialog view model, and
 * uses a bit mask of dirty flags to decide which views to refresh. Each setter stores its value,
 * sets its bit under the lock and asks for a rebind. The two LiveData observers set bits for the
 * loading state and the comment count when those values change. executeBindings takes and clears
 * the mask, reads only the inputs whose bits are set, and pushes them into the views: one shared
 * click wrapper for seven views, the loading state into the recycler view and the count into the
 * count text.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.comment.AbsCommentDialogViewModel;
import refactor.business.comment.CommentBindingAdapter;
import refactor.business.comment.CommentHostViewModel;

public class FragmentAbsCommentBindingImpl extends FragmentAbsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with no bound values get slots 10 to 15 of the bindings array; slots 0 to 9 hold
        // the root and the bound views the constructor picks out.
        viewsWithIds.put(R.id.view_line, 10);
        viewsWithIds.put(R.id.layout_comment, 11);
        viewsWithIds.put(R.id.recorder_view, 12);
        viewsWithIds.put(R.id.et_comment, 13);
        viewsWithIds.put(R.id.vp_emoji, 14);
        viewsWithIds.put(R.id.indicator_view, 15);
    }

    @Nullable
    private OnClickListenerImpl clickListenerImpl;
    public FragmentAbsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each slot from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private FragmentAbsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: loadingState is slot 0 and commentCount is slot 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[6]
                , (com.fz.module.minivideo.common.ui.EmojiEditText) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (com.fz.lib.ui.view.IndicatorView) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.fz.module.minivideo.common.ui.AudioRecorderView) bindings[12]
                , (com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[14]
        );
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.btnThird.setTag(null);
        this.btnFourth.setTag(null);
        this.imgEmoji.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCount.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass pushes every value, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Only the view update waits for executeBindings; the field itself changes at once, so
            // reading mClickListener before the pass already shows the new value.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    public void setHostViewModel(@Nullable CommentHostViewModel HostViewModel) {
        this.mHostViewModel = HostViewModel;
        synchronized (this) {
            // Bit 0x4 is inside the 0x26 group, so replacing the host view model moves the count
            // observer and refreshes the count text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setDialogViewModel(@Nullable AbsCommentDialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
        synchronized (this) {
            // Bit 0x10 is inside the 0x31 group, so replacing the dialog view model moves the
            // loading-state observer and reapplies the state.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment a setter or a LiveData change sets a bit until the next
            // executeBindings clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x20 is part of all three group masks (0x26, 0x28,
            // 0x31), so any older bits add nothing.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with a value of the wrong
        // type throws ClassCastException at the cast.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.hostViewModel == variableId) {
            setHostViewModel((CommentHostViewModel) variable);
        }
        else if (com.prilavex.peiyin.BR.dialogViewModel == variableId) {
            setDialogViewModel((AbsCommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState>) object, fieldId);
            case 1 :
                return onChangeCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> object, int fieldId) {
        // Only field id 0, meaning the LiveData value itself, marks the loading state dirty; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        refactor.business.comment.CommentHostViewModel hostViewModel = mHostViewModel;
        int commentCountJava11Integer = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> commentHostViewModelCommentCount = null;
        java.lang.Integer commentHostViewModelCommentCountGetValue = null;
        refactor.business.comment.AbsCommentDialogViewModel dialogViewModel = mDialogViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.MutableLiveData<com.fz.lib.ui.refreshview.LoadingState> dialogViewModelLoadingState = null;
        com.fz.lib.ui.refreshview.LoadingState dialogViewModelLoadingStateGetValue = null;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x26 is the commentCount bit (0x2), the hostViewModel bit (0x4) and invalidate all
        // (0x20).
        if ((dirtyFlags & 0x26L) != 0) {



                if (hostViewModel != null) {
                    // read hostViewModel.commentCount
                    commentHostViewModelCommentCount = hostViewModel.commentCount;
                }
                // Registers slot 1 on whichever LiveData is current, so the observer moves to a
                // new host view model's count or is dropped when the value is null.
                updateLiveDataRegistration(1, commentHostViewModelCommentCount);


                if (commentHostViewModelCommentCount != null) {
                    // read hostViewModel.commentCount.getValue()
                    commentHostViewModelCommentCountGetValue = commentHostViewModelCommentCount.getValue();
                }
            // safeUnbox turns null into 0. Example: a null hostViewModel leaves the LiveData and
            // its value null, so the count text is set with 0.
            commentCountJava11Integer = androidx.databinding.ViewDataBinding.safeUnbox(commentHostViewModelCommentCountGetValue);
        }
        // 0x28 is the clickListener bit (0x8) plus invalidate all.
        if ((dirtyFlags & 0x28L) != 0) {
            if (clickListener != null) {

                    // One wrapper is kept across passes and retargeted with setValue. When
                    // clickListener is null this block is skipped, so clickListenerImpl stays null
                    // and the views lose their listener.
                    clickListenerImpl = this.clickListenerImpl;
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                        this.clickListenerImpl = clickListenerImpl;
                    }
                clickListenerImpl = clickListenerImpl.setValue(clickListener);
            }
        }
        // 0x31 is the loadingState bit (0x1), the dialogViewModel bit (0x10) and invalidate all.
        if ((dirtyFlags & 0x31L) != 0) {



                if (dialogViewModel != null) {
                    // read dialogViewModel.loadingState
                    dialogViewModelLoadingState = dialogViewModel.loadingState;
                }
                // Registers slot 0 on the current dialog view model's loadingState, so its later
                // changes arrive through onChangeLoadingState.
                updateLiveDataRegistration(0, dialogViewModelLoadingState);


                if (dialogViewModelLoadingState != null) {
                    // read dialogViewModel.loadingState.getValue()
                    dialogViewModelLoadingStateGetValue = dialogViewModelLoadingState.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All seven views get the same wrapper; the listener tells them apart only through the
            // View passed to onClick.
            this.btnFirst.setOnClickListener(clickListenerImpl);
            this.btnSecond.setOnClickListener(clickListenerImpl);
            this.btnThird.setOnClickListener(clickListenerImpl);
            this.btnFourth.setOnClickListener(clickListenerImpl);
            this.imgEmoji.setOnClickListener(clickListenerImpl);
            this.tvTitle.setOnClickListener(clickListenerImpl);
            this.divider.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // If the dialog view model, its LiveData or the value is null, setLoadingState
            // receives null.
            com.fz.lib.ui.refreshview.RefreshBindingAdapter.setLoadingState(this.recyclerView, dialogViewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            CommentBindingAdapter.setCommentCount(this.tvCount, commentCountJava11Integer);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; setValue returns null for a null listener, so
         * a wrapper with no target is never installed, since onClick would then throw
         * NullPointerException.
         */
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
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): commentCount
        flag 2 (0x4L): hostViewModel
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): dialogViewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
