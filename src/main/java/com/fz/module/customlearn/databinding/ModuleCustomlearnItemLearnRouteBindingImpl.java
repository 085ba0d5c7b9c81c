/*
 * Fills a learn route row from a LearnRouteItem: the banner becomes the cover image through the
 * image loader, and the title, school age, formatted join and vocabulary counts and a recommend
 * marker go to the other views. setItem, setLoaderOptions and invalidateAll only set dirty bits
 * and request a rebind. executeBindings takes the bits, updates the cover whenever any bit is set,
 * and updates the rest only when the item or everything changed.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnItemLearnRouteBindingImpl extends ModuleCustomlearnItemLearnRouteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_line and tv_choose carry no bound values, so they are found by id into slots 8 and 9 of
     * the ten-slot array; the other views come from their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_choose, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleCustomlearnItemLearnRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemLearnRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the superclass constructor's parameters; slot 9, the
        // tv_choose view, is passed as the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.coverImage.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.joinCountText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.subDescriptionText.setTag(null);
        this.vocabularyCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so an invalidate refreshes the cover and
                // every text.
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
    public void setItem(com.fz.module.customlearn.learnroute.LearnRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
    if (BR.item == variableId) {
      setItem((com.fz.module.customlearn.learnroute.LearnRouteItem) variable);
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
            // Bits are taken and cleared under the lock; a setter racing with this pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBanner = null;
        int itemAvailableCount = 0;
        boolean itemRecommend = false;
        java.lang.String itemTitle = null;
        java.lang.String itemSchoolAge = null;
        int itemKnowledgeNum = 0;
        java.lang.String joinCountString = null;
        java.lang.String vocabularyCountString = null;
        int statusIconVisibility = 0;
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        com.fz.module.customlearn.learnroute.LearnRouteItem item = mItem;
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // With a null item the counts default to 0 and recommend to false, so both count
                // strings are still formatted, with 0, and the status icon is hidden.
                if(item != null) {
                    itemTitle = item.getTitle();
                    itemAvailableCount = item.getLearnNum();
                    itemRecommend = item.isRecommend();
                    itemSchoolAge = item.getSchoolAge();
                    itemKnowledgeNum = item.getKnowledgeNum();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemRecommend) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The count is formatted through a string resource with the view's own Resources;
                // for example, an available count of 12 fills the resource's placeholder with 12.
                joinCountString = ((joinCountText.getResources()).getString(R.string.module_customlearn_join_count, itemAvailableCount));
                // Recommend true shows the status icon; false sets GONE, so the icon takes no
                // space in the layout.
                statusIconVisibility = itemRecommend ? android.view.View.VISIBLE : android.view.View.GONE;
                vocabularyCountString = ((vocabularyCountText.getResources()).getString(R.string.module_customlearn_vocabulary_count, itemKnowledgeNum));
            }
            // The banner is read whenever any bit is set, so a loader-options-only change (0x1)
            // reloads the cover with the current banner and leaves the texts alone.
            if(item != null) {
                itemBanner = item.getBanner();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.coverImage, itemBanner, loaderOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.joinCountText, itemSchoolAge);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.descriptionText, joinCountString);
            TextViewBindingAdapter.setText(this.subDescriptionText, vocabularyCountString);
            TextViewBindingAdapter.setText(this.vocabularyCountText, itemSchoolAge);
        }
    }
    // dirty flags: 0x1 loaderOptions changed, 0x2 item changed, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
