/*
 * Binds one show-detail ad row. setShow sets bit 0x1, setOptions sets 0x2 and invalidateAll sets
 * 0x4. executeBindings reloads the cover when any bit is set, mask 0x7. It rewrites the title only
 * when the show or everything changed, mask 0x5, so new options alone do not touch the text.
 */
package com.fz.module.dub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;

public class ModuleDubItemShowAdBindingImpl extends ModuleDubItemShowAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        // The ad tag has no binding expression, so it gets fixed slot 3.
        viewIndices.put(R.id.tv_ad_tag, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleDubItemShowAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndices));
    }
    private ModuleDubItemShowAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the cover, slot 3 the ad tag and slot 2 the title, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags used during lookup.
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the next pass rewrites the cover and the title.
                mDirtyFlags = 0X4L;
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
    public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
        this.options = Options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable com.fz.module.dub.showDetail.bean.ShowAd Show) {
        this.show = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under lock, so setters called during the bind schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ShowAd value is read through its AdBean type, and the getters used here are
        // AdBean's.
        com.fz.module.dub.common.bean.AdBean show = this.show;
        com.fz.lib.imageloader.LoaderOptions options = this.options;
        java.lang.String showImageUrl = null;
        java.lang.String showTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null show leaves the URL null, and loadImage is still called with it.
                if (show != null) {
                    // read show.getImageUrl()
                    showImageUrl = show.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                if (show != null) {
                    // read show.getTitle()
                    showTitle = show.getTitle();
                }
        }
        // Runs on an options-only change too, so the cover is reloaded with the new options.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.cover, showImageUrl, options);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, showTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Routes BR.options and BR.show to their setters and returns false for any other id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.options == variableId) {
      setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.show == variableId) {
      setShow((com.fz.module.dub.showDetail.bean.ShowAd) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
