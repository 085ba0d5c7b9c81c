/*
 * Fills a learning-history item from two variables: the title comes from the entry, and the
 * picture is the entry's pic loaded with the loader options. Each setter stores its value, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock
 * and updates only the views those bits affect. The constructor marks everything dirty, so the
 * first pass fills both views.
 */
package com.fz.module.viparea.databinding;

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
import com.fz.module.viparea.BR;
import com.fz.module.viparea.data.javabean.LearningEntity;

/**
 * An implementation of {@link ModuleVipareaItemLearningHistoryBinding} to be used by data binding.
 */
public class ModuleVipareaItemLearningHistoryBindingImpl extends ModuleVipareaItemLearningHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Both are null: this layout has no includes and no views that are located without
        // expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 loaderOptions, 0x2 historyEntity, 0x4 all
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ModuleVipareaItemLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root, 1 the picture and 2 the title, matching the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleVipareaItemLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once the views are held.
        this.picView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, leaving only the all bit, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not applied. The entry
        // is registered under BR.entity, so the value must be a HistoryEntity or the cast throws.
        if (BR.loaderOptions == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (BR.entity == variableId) {
            setHistoryEntity((com.fz.module.viparea.data.javabean.LearningEntity.HistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    @Override
    public void setLoaderOptions(LoaderOptions loaderOptions) {
        this.mLoaderOptions = loaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setHistoryEntity(LearningEntity.HistoryEntity historyEntity) {
        this.mHistoryEntity = historyEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyEntityTitle = null;
        java.lang.String historyEntityPic = null;
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        com.fz.module.viparea.data.javabean.LearningEntity.HistoryEntity historyEntity = mHistoryEntity;

        // Mask 0x7 covers loader options, entry and all; 0x6 covers only entry and all.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        // A null entry leaves both values null, so the title is cleared and
                        // loadImage receives a null path.
                        if (historyEntity != null) {
                            // read historyEntity.title
                            historyEntityTitle = historyEntity.title;
                        }
                }
                if (historyEntity != null) {
                    // read historyEntity.pic
                    historyEntityPic = historyEntity.pic;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, so new loader options alone reload the picture. setLoaderOptions
            // sets 0x1, which passes 0x7 but not 0x6, so the image refreshes while the title stays
            // as it was.
            ImageViewBindingAdapter.loadImage(this.picView, historyEntityPic, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, historyEntityTitle);
        }
    }
}
