/*
 * Fills a single-FM list item from a wrapper entry and loader options: cover image, album count
 * text, subtitle and title. Each setter stores its value, sets its bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock and touches only the views
 * that depend on a changed bit. The constructor maps six view slots, then invalidates everything
 * so the first pass fills all four bound views.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.newFm.model.bean.FZSingleFmWrapper;

public class FzItemNewSingelMoreFmBindingImpl extends FzItemNewSingelMoreFmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_tag carries no expression and is found by id, landing in slot 5 and becoming the tag
        // field.
        sViewsWithIds.put(R.id.tv_tag, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FzItemNewSingelMoreFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, slots 1 to 5 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FzItemNewSingelMoreFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 2 is albumNum, slot 4 is subTitle and slot 3
        // is title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags of the four views with expressions; tag keeps its own.
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumNum.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with the one bit that both masks include, so every bound
                // view refreshes.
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
        // Only the cover depends on options, so this bit alone never rewrites the texts.
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setWrapper(@Nullable FZSingleFmWrapper Wrapper) {
        // This bit marks the cover and all three texts as stale.
        this.mWrapper = Wrapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.wrapper == variableId) {
            setWrapper((FZSingleFmWrapper) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called mid-pass keeps its bit and its
        // rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions options = this.mOptions;
        FZSingleFmWrapper wrapper = this.mWrapper;
        java.lang.String albumNumText = null;
        java.lang.String javaLangStringWrapperErrEps = null;
        java.lang.String wrapperSub_title = null;
        java.lang.String wrapperTitle = null;
        java.lang.String wrapperPic = null;

        // Mask 0x7 rereads the picture on any change because the cover depends on both variables;
        // mask 0x6 restricts text reads to a wrapper change or full invalidation. For example,
        // setWrapper alone gives 0x2, which passes both tests, so the cover and all three texts
        // update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (wrapper != null) {
                    // read wrapper.pic
                    wrapperPic = wrapper.pic;
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    // The title is read straight from the field here; with a null wrapper every
                    // value stays null, the texts are cleared and the null count still goes into
                    // the fm_album format string.
                    if (wrapper != null) {
                        // read wrapper.eps
                        javaLangStringWrapperErrEps = wrapper.eps;
                        // read wrapper.sub_title
                        wrapperSub_title = wrapper.sub_title;
                        // read wrapper.title
                        wrapperTitle = wrapper.title;
                    }


                // format the album number text
                albumNumText = albumNum.getResources().getString(R.string.fm_album, javaLangStringWrapperErrEps);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Loaded with whatever options are current at this pass, which may be null.
            ImageViewBindingAdapter.loadImage(this.cover, wrapperPic, options);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The texts are set only when the wrapper changed or everything was invalidated.
            TextViewBindingAdapter.setText(this.albumNum, albumNumText);
            TextViewBindingAdapter.setText(this.subTitle, wrapperSub_title);
            TextViewBindingAdapter.setText(this.title, wrapperTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): wrapper
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
