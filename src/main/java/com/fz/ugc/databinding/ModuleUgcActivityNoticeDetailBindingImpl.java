/*
 * Implements the notice detail binding with three dirty bits: 0x1 for the detail text, 0x2 for the
 * click listener and 0x4 for everything. Setters store a value, set its bit and request a rebind.
 * executeBindings reads and clears the bits under a lock and then updates only the back button
 * listener, the detail text, or both.
 */
package com.fz.ugc.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.ugc.BR;
import com.fz.ugc.R;

public class ModuleUgcActivityNoticeDetailBindingImpl extends ModuleUgcActivityNoticeDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvNoticeDetail is an id-only view, in slot 3; slots 0 to 2 (root, back button and
        // detail text) are found through binding tags.
        sViewsWithIds.put(R.id.tvNoticeDetail, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleUgcActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleUgcActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the tvNoticeDetail parameter and slot 2 to noticeDetailText, which is the
        // view that receives the text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeDetailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 stands for all bindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.noticeDetail == variableId) {
            setNoticeDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object aVariable, int variableId) {
        return false;
    }

    @Override
    public void setNoticeDetail(String NoticeDetail) {
        this.mNoticeDetail = NoticeDetail;
        synchronized(this) {
            // Bit 0x1 marks only the text as changed, so the next pass leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noticeDetail);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes made during binding pending for the next pass.
            mDirtyFlags = 0;
        }
        String noticeDetail = mNoticeDetail;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener clickListenerImpl = null;

        // Mask 0x6 combines the listener bit 0x2 with the all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickListener != null) {
                // read clickListener::onClick
                clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setListener(clickListener));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(clickListenerImpl);
        }
        // Mask 0x5 combines the text bit 0x1 with the all bit 0x4. After setNoticeDetail alone the
        // flags are 0x1: 0x1 & 0x6 is zero, so the listener is skipped, while 0x1 & 0x5 is
        // non-zero, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null detail leaves the view showing empty text.
            TextViewBindingAdapter.setText(this.noticeDetailText, noticeDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeDetail
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null when given null, so backButton loses its listener; otherwise the one cached
         * wrapper is reused.
         */
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
