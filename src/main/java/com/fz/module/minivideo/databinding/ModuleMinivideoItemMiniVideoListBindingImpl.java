/*
 * Binds a MiniVideoListItem into a list cell. It loads the avatar and cover images through
 * ImageViewBindingAdapter.loadImage with their LoaderOptions and fills the title, the nickname and
 * a formatted view count. It also sets the mask view's background from the round-mask flag and
 * puts the click listener on the avatar. Each of the five setters sets its own dirty bit and
 * requests a rebind; executeBindings reads and clears the flags under the lock and runs only the
 * updates whose inputs changed. None of the variables is observed, so changes inside the item
 * reach the views only through a setter or invalidateAll.
 */
package com.fz.module.minivideo.databinding;

import com.fz.module.minivideo.list.MiniVideoListItem;
import com.fz.lib.imageloader.LoaderOptions;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;

public class ModuleMinivideoItemMiniVideoListBindingImpl extends ModuleMinivideoItemMiniVideoListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imgPlaceholder has no binding expression; it is found by id and put in slot 7 of the
        // eight-slot array.
        sViewsWithIds.put(R.id.imgPlaceholder, 7);
    }
    /**
     * Created on the first pass with a non-null listener and then reused; only its target is
     * swapped.
     */
    private com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoListBindingImpl.OnClickListenerImpl mOnClickListener;

    // one dirty bit per variable, plus one for a full rebind
    private long mDirtyFlags = -1L;

    public ModuleMinivideoItemMiniVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the bound views 0 to 6 plus the placeholder at 7. The cast order below maps
        // each slot to its field.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoItemMiniVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // placeholderView is not included because it was found by id, not by binding tag.
        this.avatarView.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout.setTag(null);
        this.durationView.setTag(null);
        this.nicknameView.setTag(null);
        this.titleView.setTag(null);
        this.maskView.setTag(null);
        setRootTag(root);
        invalidateAll();// invalidate for the first time
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: coverOptions 0x1, item 0x2, avatarOptions 0x4, listener 0x8, roundMask
            // 0x10, full rebind 0x20. Each mask in executeBindings is the inputs of one update
            // plus 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.avatarOptions == variableId) {
            setAvatarOptions((LoaderOptions) variable);
        }
        else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.coverOptions == variableId) {
            setCoverOptions((LoaderOptions) variable);
        }
        else if (BR.roundMask == variableId) {
            setRoundMask((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((MiniVideoListItem) variable);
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setAvatarOptions(com.fz.lib.imageloader.LoaderOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.avatarOptions);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCoverOptions(com.fz.lib.imageloader.LoaderOptions coverOptions) {
        this.coverOptions = coverOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coverOptions);
        super.requestRebind();
    }
    @Override
    public void setRoundMask(java.lang.Boolean roundMask) {
        this.roundMask = roundMask;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.roundMask);
        super.requestRebind();
    }
    @Override
    public void setItem(com.fz.module.minivideo.list.MiniVideoListItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxRoundMask = false;
        com.fz.lib.imageloader.LoaderOptions coverOptions = this.coverOptions;
        java.lang.String itemCover = null;
        com.fz.module.minivideo.list.MiniVideoListItem item = this.item;
        java.lang.String itemTitle = null;
        com.fz.lib.imageloader.LoaderOptions avatarOptions = this.avatarOptions;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMaskViewGetContextRoundMaskR_drawableModule_minivideo_bg_mini_video_mask_round = null;
        java.lang.String componentsFormatCountItemViews = null;
        java.lang.String itemNickname = null;
        android.view.View.OnClickListener listener = this.listener;
        com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoListBindingImpl.OnClickListenerImpl mOnClickListenerImpl = null;
        int itemViews = 0;
        java.lang.Boolean roundMask1 = this.roundMask;
        java.lang.String itemAvatar = null;

        // 0x27 is set when any input of the item reads or image loads changes: coverOptions, item,
        // avatarOptions or the full-rebind bit.
        if ((dirtyFlags & 0x27L) != 0) {

            // The avatar depends on item and avatarOptions (0x26), so changing only coverOptions
            // neither re-reads nor reloads the avatar.
            if ((dirtyFlags & 0x26L) != 0) {

                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
            }
            // Example: after only setCoverOptions the flags are 0x1. 0x1 & 0x23 is nonzero, but
            // 0x1 & 0x26 and 0x1 & 0x22 are zero, so only the cover image is reloaded.
            if((dirtyFlags & 0x23L) != 0) {

                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.views
                        itemViews = item.getViews();
                        // read item.nickname
                        itemNickname = item.getNickname();
                    }

                    // With a null item the view count stays 0, and durationView still receives
                    // formatCount(0).
                    componentsFormatCountItemViews = com.fz.module.minivideo.utils.MiniVideoUtils.formatCount(itemViews);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (listener != null) {
                    mOnClickListenerImpl = (mOnClickListener == null ? (mOnClickListener = new com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoListBindingImpl.OnClickListenerImpl()) : mOnClickListener).setValueFrom(listener);
                }
        }
        // Runs on round-mask bit 0x10 or full bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag selects the
                // module_minivideo_bg_mini_video_mask drawable instead of the round one.
                androidxDatabindingViewDataBindingSafeUnboxRoundMask = androidx.databinding.ViewDataBinding.safeUnbox(roundMask1);

            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRoundMask) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // rounded or square mask background
                androidxAppcompatContentResResourcesGetDrawableMaskViewGetContextRoundMaskR_drawableModule_minivideo_bg_mini_video_mask_round = AppCompatResources.getDrawable(maskView.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxRoundMask) ? (R.drawable.module_minivideo_bg_mini_video_mask_round) : (R.drawable.module_minivideo_bg_mini_video_mask)));
        }
        // Only the avatar gets the click listener; with a null listener it is given null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.avatarView.setOnClickListener(mOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Reloads the avatar when either the item or avatarOptions changes, each time passing
            // the current values of both.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.avatarView, itemAvatar, avatarOptions);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.coverView, itemCover, coverOptions);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // durationView receives the formatted view count from item.getViews, not a duration.
            TextViewBindingAdapter.setText(this.durationView, componentsFormatCountItemViews);
            TextViewBindingAdapter.setText(this.nicknameView, itemNickname);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The background is replaced on each round-mask change with a drawable fetched through
            // the mask view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.maskView, androidxAppcompatContentResResourcesGetDrawableMaskViewGetContextRoundMaskR_drawableModule_minivideo_bg_mini_video_mask_round);
        }
    }

    /**
     * Forwards onClick to the listener last given to setValueFrom; one instance is kept per
     * binding and retargeted.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public com.fz.module.minivideo.databinding.ModuleMinivideoItemMiniVideoListBindingImpl.OnClickListenerImpl setValueFrom(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so executeBindings attaches null rather than a wrapper
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
