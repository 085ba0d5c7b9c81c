/*
 * Concrete binding for the medal item. It loads the medal picture into medalImage and shows
 * medalName only for time-limited medals. Each setter stores its variable, sets its dirty bit and
 * requests a rebind. executeBindings takes and clears those bits under a lock and updates only the
 * views whose inputs changed.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FzHasbeenMedalVhBindingImpl extends FzHasbeenMedalVhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits start set; the constructor's call to invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FzHasbeenMedalVhBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the image and the name. No ID map is given,
        // so all three come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FzHasbeenMedalVhBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.medalImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x7 and 0x6 masks, so a full refresh reloads the image and
            // recomputes visibility.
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
    public void setMedal(@Nullable refactor.business.me.model.bean.FZMedalWallBean.UserMedalsBean Medal) {
        this.mMedal = Medal;
        synchronized (this) {
            // Bit 0x2 marks a medal change; it is inside both masks used in executeBindings().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
        this.mOptions = Options;
        synchronized (this) {
            // Bit 0x1 marks an options change. It lies in the 0x7 mask but not in 0x6, so only the
            // image is reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.medal == variableId) {
            setMedal((refactor.business.me.model.bean.FZMedalWallBean.UserMedalsBean) variable);
        }
        else if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTimeLimit = false;
        com.fz.lib.imageloader.LoaderOptions options = mOptions;
        java.lang.String medalPic = null;
        refactor.business.me.model.bean.FZMedalWallBean.UserMedalsBean medal = mMedal;
        int medalNameVISIBLEMedalNameGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Trace: a change to options alone gives flags 0x1, which passes 0x7 but not 0x6, so
            // visibility is left alone while the picture reloads with the new options. A medal
            // change gives 0x2 and redoes both. A null medal counts as not time-limited, so the
            // name is hidden.
            if ((dirtyFlags & 0x6L) != 0) {
                // read medal.isTimeLimit()
                isTimeLimit = medal != null ? medal.isTimeLimit() : false;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isTimeLimit) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read medal.isTimeLimit() ? View.VISIBLE : View.GONE
                medalNameVISIBLEMedalNameGONE = ((isTimeLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Read whenever either variable changed, because the image reload below needs the
            // current picture even when only options changed. A null medal leaves medalPic null,
            // and that null is still passed to loadImage.
            if (medal != null) {
                // read medal.pic
                medalPic = medal.pic;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.medalImage, medalPic, options);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.medalName.setVisibility(medalNameVISIBLEMedalNameGONE);
        }
    }

    /* flag mapping
        flag 0 (0x1L): options
        flag 1 (0x2L): medal
        flag 2 (0x4L): null
        flag 3 (0x8L): medal.isTimeLimit() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): medal.isTimeLimit() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
