/*
 * Binds a MoreShow and image-loading options onto the recommendation item. The cover URL goes
 * through ImageViewBindingAdapter.loadImage with the options, and the title goes to the text view.
 * Setters set bit 0x1 or 0x2 and request a rebind; executeBindings copies and clears the bits
 * under the lock and updates only the views whose inputs changed.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;

import refactor.business.dub.model.bean.MoreShow;

public class ItemVideoCompleteRecommendBindingImpl extends ItemVideoCompleteRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, because each mapped view carries a binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemVideoCompleteRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoCompleteRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 lies inside both masks used in executeBindings, 0x7 and 0x6, so an invalidate reloads
     * the image and sets the text again.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setOptions(@Nullable LoaderOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMoreShow(@Nullable MoreShow MoreShow) {
        this.mMoreShow = MoreShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.moreShow == variableId) {
            setMoreShow((MoreShow) variable);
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
        LoaderOptions options = mOptions;
        MoreShow moreShow = mMoreShow;
        String moreShowImageUrl = null;
        String moreShowTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null MoreShow passes a null URL to the image adapter and leaves the title
                // null.
                if (moreShow != null) {
                    moreShowImageUrl = moreShow.getCover();
                }
                // The title is read only when moreShow or an invalidate is pending, matching the
                // mask that later decides whether the text is set.
                if ((dirtyFlags & 0x6L) != 0 && moreShow != null) {
                    moreShowTitle = moreShow.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.loadImage(this.imageView, moreShowImageUrl, options);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, moreShowTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): moreShow
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
