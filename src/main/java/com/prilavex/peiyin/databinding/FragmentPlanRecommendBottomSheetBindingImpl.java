/*
 * Routes taps on the action image and the start-tips layout to the onClick method of the bound
 * plan-recommendation fragment. setFragment and invalidateAll set dirty bits and request a rebind.
 * executeBindings consumes those bits under the object lock and installs a single reused
 * forwarding listener on both views. A null fragment leaves both views without a click handler.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.business.plan.PlanRecommendBottomSheetFragment;

public class FragmentPlanRecommendBottomSheetBindingImpl extends FragmentPlanRecommendBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views without binding expressions are found by id and placed in slots 3-6. Slots 0-2 come
     * from binding tags on the root layout, the action image and the tips layout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.img_header, 3);
        VIEWS_WITH_IDS.put(R.id.tv_hello, 4);
        VIEWS_WITH_IDS.put(R.id.tv_tips, 5);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 6);
    }
    /**
     * The root layout is kept here because the base class exposes no field for it.
     */
    private final ConstraintLayout rootLayout;
    private OnClickListenerImpl onClickListenerImpl;

    public FragmentPlanRecommendBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots span indices 0-6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentPlanRecommendBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.imgAction.setTag(null);
        this.planStartTipsLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared now that the references are
        // held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private PlanRecommendBottomSheetFragment value;
        public OnClickListenerImpl setValue(PlanRecommendBottomSheetFragment value) {
            this.value = value;
            // A null fragment yields null, so both views lose their handler rather than forwarding
            // to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates each tap, with the tapped view, to the fragment's own onClick.
            this.value.onClick(arg0);
        }
    }
    private long dirtyFlags = -1l;

    @Override
    public void setFragment(PlanRecommendBottomSheetFragment planRecommendBottomSheetFragment) {
        this.fragment = planRecommendBottomSheetFragment;
        synchronized (this) {
            // ORing in 0x1 keeps any pending invalidation bit 0x2 set.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with 0x2, which the constructor relies on for the first
            // full bind.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        OnClickListenerImpl fragmentOnClickImpl = null;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Taking and zeroing the bits in one locked step means a setFragment call during
            // binding sets new bits for the next pass.
            this.dirtyFlags = 0;
        }
        PlanRecommendBottomSheetFragment sheetFragment = this.fragment;
        if ((flags & 0x3) != 0) {
            // Example: after setFragment(f), flags is 0x1, and 0x1 & 0x3 is nonzero, so the
            // wrapper is pointed at f and installed below.
            if ((flags & 0x3) != 0 && (sheetFragment) != null) {
                if (this.onClickListenerImpl == null) {
                    this.onClickListenerImpl = new OnClickListenerImpl();
                }
                fragmentOnClickImpl = this.onClickListenerImpl.setValue(sheetFragment);
            }
        }
        // The same wrapper, or null, goes to both views, so they always share one handler.
        if ((flags & 0x3) != 0) {
            this.imgAction.setOnClickListener(fragmentOnClickImpl);
            this.planStartTipsLayout.setOnClickListener(fragmentOnClickImpl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false, telling the caller that this layout has no such variable.
        if (com.prilavex.peiyin.BR.fragment == variableId) {
            setFragment((PlanRecommendBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are used (the count is 0), so no field change ever marks this
        // binding dirty.
        return false;
    }


}
