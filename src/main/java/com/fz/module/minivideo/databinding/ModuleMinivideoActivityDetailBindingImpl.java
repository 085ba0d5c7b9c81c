/*
 * Binds the detail activity layout to MiniVideoDetailHostViewModel, showing or hiding the guide
 * container from the view model's isShowGuide LiveData. Setters and LiveData callbacks only set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and applies the view changes. Bit 0x1 marks an isShowGuide change, 0x2 a
 * new view model and 0x4 a full invalidation.
 */
package com.fz.module.minivideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ui.VerticalViewPager;
import com.fz.module.minivideo.detail.MiniVideoDetailHostViewModel;

public class ModuleMinivideoActivityDetailBindingImpl extends ModuleMinivideoActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id to their slot in the bindings array. Slots 0 and 1, the root and
        // the guide container, are not listed here; mapBindings locates them through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.imgGuideLineUpDown1, 3);
        sViewsWithIds.put(R.id.imgGuideLineUpDown2, 4);
        sViewsWithIds.put(R.id.imgGuideUpDownHand, 5);
        sViewsWithIds.put(R.id.tvGuideSlideUpDown, 6);
        sViewsWithIds.put(R.id.imgGuideLeftLine, 7);
        sViewsWithIds.put(R.id.tvGuideSlideOut, 8);
        sViewsWithIds.put(R.id.imgGuideRightLine, 9);
        sViewsWithIds.put(R.id.tvGuideSlideAuthor, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ModuleMinivideoActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the guide container and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleMinivideoActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData fields; slot 0 is isShowGuide.
        super(bindingComponent, root, 1
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (VerticalViewPager) bindings[2]
            );
        // Clears the tags used to locate views, now that they are held in fields.
        this.constraintLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; 0x4 lies within the 0x7 mask checked in
            // executeBindings, so the next pass redoes every binding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MiniVideoDetailHostViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModelShowGuide((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowGuide(MutableLiveData<Boolean> ViewModelShowGuide, int fieldId) {
        // Only a BR._all notification marks the binding dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MiniVideoDetailHostViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock means a change arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanViewModelShowGuideJavaLangBooleanFalse = false;
        int viewModelShowGuideViewVISIBLEViewGONE = 0;
        MiniVideoDetailHostViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> viewModelShowGuide = null;
        Boolean viewModelShowGuideJavaLangBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowGuide
                    viewModelShowGuide = viewModel.isShowGuide;
                }
                // Moves observation slot 0 to whichever LiveData is current; with a null view
                // model it is given null, so the old LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelShowGuide);


                if (viewModelShowGuide != null) {
                    // read viewModel.isShowGuide.getValue()
                    viewModelShowGuideJavaLangBoolean = viewModelShowGuide.getValue();
                }

            // A missing view model, LiveData or value unboxes to false, so the guide shows only
            // when isShowGuide holds true: null gives GONE and true gives VISIBLE.
            booleanViewModelShowGuideJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowGuideJavaLangBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanViewModelShowGuideJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isShowGuide.getValue() ? View.VISIBLE : View.GONE
                viewModelShowGuideViewVISIBLEViewGONE = ((booleanViewModelShowGuideJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.constraintLayout.setVisibility(viewModelShowGuideViewVISIBLEViewGONE);
        }
    }
}
