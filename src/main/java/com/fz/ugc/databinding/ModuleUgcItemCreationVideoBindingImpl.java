/*
 * Binds a `UGCCreationRankBean` to the creation-video item, loading its picture into the cover
 * with the given `LoaderOptions` and writing its formatted view count and title. `setOptions`
 * marks bit 0x1, `setBean` marks 0x2 and `invalidateAll` marks 0x4. `executeBindings` reads and
 * clears those bits, then updates only the views that depend on them.
 */
package com.fz.ugc.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.ugc.BR;
import com.fz.ugc.R;
import com.fz.ugc.model.bean.UGCCreationRankBean;
import com.fz.ugc.util.UGCUtils;

@SuppressWarnings("unchecked")
public class ModuleUgcItemCreationVideoBindingImpl extends ModuleUgcItemCreationVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mask view has an id but no expression, so it is pinned to slot 4; the other views
        // are found by mapBindings in slots 0 to 3.
        sViewsWithIds.put(R.id.view_mask, 4);
    }

    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ModuleUgcItemCreationVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, cover, views text, title text and mask.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleUgcItemCreationVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
        );
        // Clears the tags mapBindings relied on, after the base constructor has stored the typed
        // views.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The constructor's invalidateAll replaces the all-ones start value, so the first frame
        // performs a full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so a full refresh rewrites the cover
            // and both texts.
            mDirtyFlags = 0x4L;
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
    public void setOptions(LoaderOptions Options) {
        // Changing only the options marks 0x1, which reloads the cover but leaves the texts alone.
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    @Override
    public void setBean(UGCCreationRankBean Bean) {
        // A new bean marks 0x2, which refreshes the cover and both texts.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((UGCCreationRankBean) variable);
        }
        else if (BR.options == variableId) {
            setOptions((LoaderOptions) variable);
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
            // Snapshot and reset happen under the lock so a setter running during binding
            // schedules another pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions options = mOptions;
        int beanViews = 0;
        String beanTitle = null;
        String formatCountBeanViews = null;
        String beanPic = null;
        UGCCreationRankBean bean = mBean;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 is the bean or full-refresh bits; the options bit alone skips the text values.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves title null and passes 0 views to formatCount.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                    // read bean.views
                    beanViews = bean.views;
                }


                // read UGCUtils.formatCount(bean.views)
                formatCountBeanViews = UGCUtils.formatCount(beanViews);
            }


                // The picture is read for any dirty bit, so an options-only change reloads the
                // current bean's picture with the new options.
                if (bean != null) {
                    // read bean.pic
                    beanPic = bean.pic;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.loadImage(this.coverImage, beanPic, options);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.viewsText, formatCountBeanViews);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
    }
}
