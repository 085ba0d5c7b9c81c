/*
 * Binds one avatar-rank list item: a rank item and image-loader options go into three avatar image
 * views, and a medal image is only looked up, never set. Each setter stores its value, sets a bit
 * in mDirtyFlags and asks for a rebind. The later executeBindings pass takes and clears those
 * bits, then reads the item and updates only the views whose inputs changed. The bits are 0x1 for
 * loaderOptions, 0x2 for rankItem and 0x4 for invalidateAll, so mask 0x7 means "any input" and
 * mask 0x6 means "item or everything".
 */
package com.fz.module.dub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;

public class ModuleDubItemOriginalVideoRankAvatarBindingImpl extends ModuleDubItemOriginalVideoRankAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the medal view, which has no binding expression, to slot 4 of the bindings array so
     * mapBindings still finds it and hands it to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.img_medal, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleDubItemOriginalVideoRankAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and four child views into a five-slot array: slot 0 is the root, slots
        // 1 to 3 are the avatars and slot 4 is the medal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIndices));
    }
    private ModuleDubItemOriginalVideoRankAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to watch. The slot order
        // must match the base constructor's parameter order: first, second, third avatar, then
        // medal.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so later code can use a
        // view's tag for its own purposes.
        this.firstAvatar.setTag(null);
        this.secondAvatar.setTag(null);
        this.thirdAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds all views, even if no setter is ever
        // called.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to the 0x4 bit alone. That bit is in both masks used by executeBindings, so
     * every view gets rewritten on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0X4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the options and sets bit 0x1. Only the first-avatar image load checks this bit, so
     * changing the options does not touch the visibility of the other avatars.
     */
    @Override
    public void setLoaderOptions(@Nullable com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.mLoaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    /**
     * Stores the item and sets bit 0x2, which both the image load and the visibility updates
     * watch.
     */
    @Override
    public void setRankItem(@Nullable com.fz.module.dub.originalVideo.vh.AvatarRankVH.BaseRankItem RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rankItem);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them inside one lock. A setter that runs during
        // the bind then sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        int rankItemRank = 0;
        boolean rankItemIsSpecial = false;
        String rankItemAvatarUrl = null;
        boolean rankItemRank1 = false;
        int rankItemIsSpecialView = 0;
        int rankItemRank1View = 0;
        com.fz.module.dub.originalVideo.vh.AvatarRankVH.BaseRankItem rankItem = mRankItem;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves the URL null, and loadImage still receives that null.
                if (rankItem != null) {
                    // read rankItem.getAvatarUrl()
                    rankItemAvatarUrl = rankItem.getAvatarUrl();
                }

            // Derives visibilities only when the item or everything changed. With a null item,
            // rank stays 0 and isSpecial stays false, so both the second and third avatars end up
            // GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (rankItem != null) {
                    // read rankItem.rank
                    rankItemRank = rankItem.rank;
                    // read rankItem.isSpecial()
                    rankItemIsSpecial = rankItem.isSpecial();
                }


                // Example: rank 1 with isSpecial false gives secondAvatar VISIBLE and thirdAvatar
                // GONE. Rank 2 with isSpecial true gives secondAvatar GONE and thirdAvatar
                // VISIBLE.
                if((dirtyFlags & 0x6L) != 0) {
                    if(rankItemIsSpecial) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (rankItem.rank == 1)
                    rankItemRank1 = rankItemRank == 1;
                    // read rankItem.isSpecial() ? View.VISIBLE : View.GONE
                    rankItemIsSpecialView = ((rankItemIsSpecial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(rankItemRank1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read (rankItem.rank == 1) ? View.VISIBLE : View.GONE
                    rankItemRank1View = ((rankItemRank1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Reloads the first avatar when either the item or the options changed, so new options
            // alone also trigger a fresh load.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.firstAvatar, rankItemAvatarUrl, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.secondAvatar.setVisibility(rankItemRank1View);
            this.thirdAvatar.setVisibility(rankItemIsSpecialView);
        }
    }
    /**
     * Starts with all bits set; the constructor's call to invalidateAll then replaces this with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Dispatches by variable id from BR to the matching setter. It returns false for an unknown id,
   * and the cast throws if the value has the wrong type.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.rankItem == variableId) {
      setRankItem((com.fz.module.dub.originalVideo.vh.AvatarRankVH.BaseRankItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
