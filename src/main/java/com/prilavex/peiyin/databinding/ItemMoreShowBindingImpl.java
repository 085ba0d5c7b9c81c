/*
 * Binds a MoreShow item, a click listener and image LoaderOptions onto a ConstraintLayout row
 * built from nine mapped views. Each setter stores its value, sets one dirty bit (options 0x1,
 * clickListener 0x2, moreShow 0x4) and requests a rebind, and invalidateAll sets 0x8. Every mask
 * tested in executeBindings includes 0x8, so a full invalidation refreshes every view.
 * executeBindings takes and clears the bits under the instance lock, reads the item once, and
 * writes only the views whose mask meets the taken bits. The avatar click goes through one reused
 * OnClickListenerImpl wrapper.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ItemMoreShowBindingImpl extends ItemMoreShowBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view_mask is located by id, into slot 8 of the bindings array; mapBindings fills
        // the other slots itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Created on the first pass that has a non-null listener and reused after that, with only its
     * target replaced.
     */
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ItemMoreShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, matching the indexes cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMoreShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.fz.lib.ui.widget.AvatarView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (pl.droidsonroids.gif.GifTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so those views carry no
        // leftover tag.
        this.avatar.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.gifContent.setTag(null);
        this.time.setTag(null);
        this.description.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the all-ones starting value is replaced by exactly
                // 0x8.
                mDirtyFlags = 0x8L;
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change observers with this setter's property id, then schedules a
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMoreShow(@Nullable refactor.business.dub.model.bean.MoreShow MoreShow) {
        this.mMoreShow = MoreShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.moreShow == variableId) {
            setMoreShow((refactor.business.dub.model.bean.MoreShow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false and triggers
        // nothing.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together: a setter that runs during this pass sets a fresh bit
            // and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreShowMImage = null;
        refactor.business.dub.model.bean.MoreShow moreShow = mMoreShow;
        boolean isDubbingTypeThree = false;
        java.lang.String moreShowMHead = null;
        java.lang.String moreShowMAvatar = null;
        java.lang.String formatDurationMMoreShowMTime = null;
        com.fz.lib.imageloader.LoaderOptions options = mOptions;
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerOnClick = null;
        java.lang.String formatCountMMoreShowMPlaynum = null;
        java.lang.String moreShowMNickname = null;
        java.lang.String moreShowMTitle = null;
        int moreShowMPlaynum = 0;
        int moreShowMTime = 0;

        // 0xd is 0x8, 0x4 and 0x1 together. The cover is read when the item changes, the options
        // change, or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (moreShow != null) {
                    moreShowMImage = moreShow.getCover();
                }
        }
        // 0xc is 0x8 and 0x4 together: the item's text, avatar and flag fields matter only when
        // the item or everything changes.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves the defaults: null strings, false and 0.
                if (moreShow != null) {
                    moreShowMHead = moreShow.getAvatar();
                    moreShowMNickname = moreShow.getNickname();
                    isDubbingTypeThree = moreShow.isDubbingTypeThree();
                    moreShowMTitle = moreShow.getTitle();
                    moreShowMAvatar = moreShow.getAvatarFrame();
                    moreShowMPlaynum = moreShow.getViewCount();
                    moreShowMTime = moreShow.getDuration();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isDubbingTypeThree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // These calls also run for a null item, so the count and duration are formatted
                // from 0.
                formatCountMMoreShowMPlaynum = refactor.common.utils.FZNumberUtils.formatCount(moreShowMPlaynum);
                formatDurationMMoreShowMTime = refactor.common.utils.FZNumberUtils.formatDuration(moreShowMTime);
        }
        // 0xa is 0x8 and 0x2 together: the avatar listener is rebound only when the listener
        // changes or everything is invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            // the cached wrapper is reused; a null listener clears the click handler
            if (clickListener != null) {
                if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickListenerOnClick = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
            }
            this.avatar.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            refactor.business.comment.CommentBindingAdapter.bindAvatar(this.avatar, moreShowMHead, moreShowMAvatar);
            // Example: an item whose isDubbingTypeThree is true gives VISIBLE; a null item gives
            // false and so GONE.
            mboundView7.setVisibility(((isDubbingTypeThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // name receives the formatted duration and time receives the formatted view count, as
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, formatDurationMMoreShowMTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gifContent, moreShowMNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, formatCountMMoreShowMPlaynum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, moreShowMTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The cover URL and options go in together, so a change to either reloads the image;
            // either one may be null.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.image, moreShowMImage, options);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that the wrapper forwards to; setValue replaces it on each pass.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while installed, and it is installed only when setValue returned this, so
            // value is non-null here.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
