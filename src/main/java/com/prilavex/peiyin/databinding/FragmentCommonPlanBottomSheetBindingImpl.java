/*
 * Binds a plan bottom sheet layout to three variables: image loader options, a plan index entity
 * and the hosting fragment. Each setter stores its variable, raises that variable's bit in a
 * shared dirty mask under the object lock and requests a rebind. executeBindings later copies and
 * clears that mask and pushes only the affected values into the image view, the second text view
 * and the first text view's click listener.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class FragmentCommonPlanBottomSheetBindingImpl extends FragmentCommonPlanBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 of the bindings array hold the tagged views, so the views known only by id
        // take slots 4 to 10, which is why mapBindings is given 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlan, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.proTv, 6);
        sViewsWithIds.put(R.id.layoutWordCount, 7);
        sViewsWithIds.put(R.id.tvDailyTask, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.viewChooseBg, 10);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnClickListener;

    public FragmentCommonPlanBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCommonPlanBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fz.lib.ui.view.ProgressBarTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // These four views were located through their layout tags, and the tags are cleared once
        // the views are held in fields.
        this.imageView.setTag(null);
        this.layoutContainer.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all current values, even ones
        // that are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is set on its own because every mask tested in executeBindings (0xb, 0xa,
                // 0xc) contains 0x8, so this single bit forces all three outputs to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.mLoaderOptions = LoaderOptions;
        // Flag 0 only falls inside mask 0xb, so new loader options reload the image while the text
        // and the click listener are left alone.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPlanIndex(refactor.business.plan.data.PlanIndexEntity PlanIndex) {
        this.mPlanIndex = PlanIndex;
        // Flag 1 falls inside both 0xb and 0xa, refreshing the cover image and the state text but
        // not the listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setFragment(refactor.business.plan.CommonPlanBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        // Flag 2 falls only inside 0xc, so a new fragment touches nothing but the click listener.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.loaderOptions == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.planIndex == variableId) {
            setPlanIndex((refactor.business.plan.data.PlanIndexEntity) variable);
        }
        else if (com.prilavex.peiyin.BR.fragment == variableId) {
            setFragment((refactor.business.plan.CommonPlanBottomSheetFragment) variable);
        }
        else {
            // An unknown id returns false so the caller knows this binding ignored the value; in
            // the matched branches a value of the wrong type throws ClassCastException at the
            // cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass was given a count of 0, so
        // there is never a field change to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        refactor.business.plan.data.PlanIndexEntity planIndex = mPlanIndex;
        refactor.business.plan.CommonPlanBottomSheetFragment fragment = mFragment;
        java.lang.String planIndexMediaState = null;
        java.lang.String planIndexMediaCover = null;
        OnClickListenerImpl fragmentOnClickListener = null;

        // Example: after only setPlanIndex the snapshot is 0x2; 0x2 & 0xb and 0x2 & 0xa are
        // non-zero, so the cover and state are read, while 0x2 & 0xc is zero and the listener
        // block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if ((dirtyFlags & 0xaL) != 0) {
                    // A null plan leaves state and cover null, and those nulls are then passed to
                    // setText and loadImage.
                    if(planIndex != null) {
                        // read planIndex.mediaState
                        planIndexMediaState = planIndex.getMediaState();
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if(planIndex != null) {
                        // read planIndex.mediaCover
                        planIndexMediaCover = planIndex.getMediaCover();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener object is created lazily and re-pointed at the current fragment; with a
            // null fragment the local stays null, so setOnClickListener below removes the click
            // listener.
            if (fragment != null) {
                // read fragment::onClick
                fragmentOnClickListener = (((mFragmentOnClickListener == null) ? (mFragmentOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickListener).setFragment(fragment));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.imageView, planIndexMediaCover, loaderOptions);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.textFirst.setOnClickListener(fragmentOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, planIndexMediaState);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private refactor.business.plan.CommonPlanBottomSheetFragment value;
        /**
         * Returns null for a null fragment so no listener gets installed that would fail on click.
         */
        public OnClickListenerImpl setFragment(refactor.business.plan.CommonPlanBottomSheetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever fragment was last passed to setFragment.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loaderOptions
        flag 1 (0x2L): planIndex
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
