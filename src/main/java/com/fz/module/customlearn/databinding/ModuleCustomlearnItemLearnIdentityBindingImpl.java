/*
 * Fills an identity item row: the identity's picture goes to the image view through the image
 * loader with the current loader options, and its name and selected state go to the text view and
 * the root layout. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views that depend on the bits that changed.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.customlearn.BR;

public class ModuleCustomlearnItemLearnIdentityBindingImpl extends ModuleCustomlearnItemLearnIdentityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCustomlearnItemLearnIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, image at 1, text at 2; no view is located by id alone, so
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemLearnIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.identityImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.identityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside both per-variable bits but inside the 0x7 and 0x6 masks, so it
                // forces every view to update.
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
    public void setIdentity(com.fz.module.customlearn.learnroute.LearnIdentity Identity) {
        this.mIdentity = Identity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.identity);
        super.requestRebind();
    }
    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.identity == variableId) {
      setIdentity((com.fz.module.customlearn.learnroute.LearnIdentity) variable);
    }
    else if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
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
            // Copying and clearing under one lock means a setter racing with this pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String identityName = null;
        boolean identitySelected = false;
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        java.lang.String identityPic = null;
        com.fz.module.customlearn.learnroute.LearnIdentity identity = mIdentity;
        // Example: after only setLoaderOptions the bits are 0x1; 0x7 matches, so the image is
        // reloaded with the current picture, while 0x6 does not, so name and selected state are
        // left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // A null identity leaves the name null and selected false, so the text is set to
                // null and both views are deselected.
                if(identity != null) {
                    identityName = identity.getName();
                    identitySelected = identity.isSelected();
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(identity != null) {
                    identityPic = identity.getPic();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.identityImage, identityPic, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root and the text take the same selected flag, so both always show the same
            // selection state.
            this.mboundView0.setSelected(identitySelected);
            TextViewBindingAdapter.setText(this.identityText, identityName);
            this.identityText.setSelected(identitySelected);
        }
    }
    // dirty flags: 0x1 loaderOptions changed, 0x2 identity changed, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
