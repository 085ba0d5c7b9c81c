/*
 * Fills the more-show list item from a MoreShow: avatar with frame, username, formatted publish
 * time and play count, title, and a cover image loaded with the given LoaderOptions. Each setter
 * stores its variable, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits and updates only the views whose inputs changed. The cover
 * depends on both variables, while the texts and avatar depend only on moreShow, which is why two
 * different masks are tested.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;

public class ModuleDubItemMoreShowBindingImpl extends ModuleDubItemMoreShowBinding  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_mask has no binding expression, so it is located by id and placed in slot 7 of the
        // bindings array.
        sViewsWithIds.put(com.fz.module.dub.R.id.view_mask, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView usernameText;

    // bit 0: loaderOptions changed, bit 1: moreShow changed, bit 2: full rebind requested
    private long mDirtyFlags = -1L;
    public ModuleDubItemMoreShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots, as the private constructor reads them: root layout 0, cover 1,
        // play count 2, publish time 3, title 4, avatar 5, username 6 and mask 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleDubItemMoreShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fz.lib.ui.widget.AvatarView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The bound views were found through their binding tags, and those tags are cleared here
        // before setRootTag marks the root with this binding.
        this.avatarView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[6];
        this.usernameText.setTag(null);
        this.publishTimeText.setTag(null);
        this.playCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks, 0x6 and 0x7, so one full pass rewrites the avatar, every
            // text and the cover.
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
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        // Setting only loaderOptions marks bit 0x1, which reaches the cover load but not the
        // avatar and text block.
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setMoreShow(com.fz.module.dub.showDetail.bean.MoreShow MoreShow) {
        // Marks bit 0x2, which lies in both masks, so a new MoreShow refreshes the texts, the
        // avatar and the cover.
        this.mMoreShow = MoreShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moreShow);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // re-marks its bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        java.lang.String moreShowAvatar = null;
        int moreShowPublishTime = 0;
        java.lang.String moreShowUsername = null;
        java.lang.String formattedPlayNum = null;
        java.lang.String moreShowTitle = null;
        com.fz.module.dub.showDetail.bean.MoreShow moreShow = mMoreShow;
        java.lang.String moreShowCover = null;
        java.lang.String moreShowFrame = null;
        int moreShowPlayNum = 0;
        java.lang.String formattedPublishTime = null;

        // Example: after setLoaderOptions alone, dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero,
        // the cover is read and reloaded. Since 0x1 & 0x6 is 0, the avatar and texts keep their
        // current values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (moreShow != null) {
                    moreShowCover = moreShow.getCover();
                }

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null moreShow the strings stay null and both counts stay 0, and the two
                // formatters below are still called with 0.
                if (moreShow != null) {
                    moreShowAvatar = moreShow.getAvatar();
                    moreShowFrame = moreShow.getFrame();
                    moreShowUsername = moreShow.getUsername();
                    moreShowPlayNum = moreShow.getPlayNum();
                    moreShowPublishTime = moreShow.getPublishTime();
                    moreShowTitle = moreShow.getTitle();
                }

                formattedPlayNum = com.fz.module.dub.utils.DubUtils.formatPlayCount(moreShowPlayNum);
                formattedPublishTime = com.fz.module.dub.utils.DubUtils.formatPublishTime(moreShowPublishTime);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL and frame go to the adapter together, so a change in either one
            // redraws both.
            com.fz.module.dub.common.bindingAdapter.AvatarViewBindingAdapter.bindAvatar(this.avatarView, moreShowAvatar, moreShowFrame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, moreShowUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, formattedPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCountText, formattedPlayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, moreShowTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The current loaderOptions is always passed with the current cover, so a change to
            // either variable reloads the image using both.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.coverImage, moreShowCover, loaderOptions);
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than the two known variables returns false, so the caller learns the variable
    // is not part of this layout.
    if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.moreShow == variableId) {
      setMoreShow((com.fz.module.dub.showDetail.bean.MoreShow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
