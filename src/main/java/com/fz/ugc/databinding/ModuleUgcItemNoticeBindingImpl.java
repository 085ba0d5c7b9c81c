/*
 * Writes a `UGCNoticeListBean`'s notice date and title into the notice item's two text views.
 * `setNotice` sets bit 0x1 and `invalidateAll` sets 0x2. `executeBindings` clears the flags and
 * rewrites both texts whenever either bit is set.
 */
package com.fz.ugc.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.ugc.BR;
import com.fz.ugc.model.bean.UGCNoticeListBean;

@SuppressWarnings("unchecked")
public class ModuleUgcItemNoticeBindingImpl extends ModuleUgcItemNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view in this layout carries a bound expression, so no id-only views need fixed
        // slots.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ModuleUgcItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title text and the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModuleUgcItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The date text sits in slot 2 and the title in slot 1, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, which the constructor's call uses for the first
            // bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotice(UGCNoticeListBean Notice) {
        // Stores the notice and marks 0x1, so the next pass rewrites both texts even if the same
        // object is set again.
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notice == variableId) {
            setNotice((UGCNoticeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String noticeNoticeDate = null;
        UGCNoticeListBean notice = mNotice;
        String noticeTitle = null;

        // Any set bit rebinds both texts, since both come from the one notice.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice clears both text views by setting null text.
                if (notice != null) {
                    // read notice.getNoticeDate()
                    noticeNoticeDate = notice.getNoticeDate();
                    // read notice.getTitle()
                    noticeTitle = notice.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, noticeNoticeDate);
            TextViewBindingAdapter.setText(this.titleText, noticeTitle);
        }
    }
}
