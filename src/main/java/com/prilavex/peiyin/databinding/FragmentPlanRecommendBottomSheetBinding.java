/*
 * Holds typed references to the views of the plan-recommendation bottom-sheet layout and declares
 * the fragment variable whose click handling a subclass binds. Callers inflate the binding through
 * the static methods, optionally into a parent. They then pass the fragment to setFragment so that
 * its onClick receives taps.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.business.plan.PlanRecommendBottomSheetFragment;

public abstract class FragmentPlanRecommendBottomSheetBinding extends ViewDataBinding {

    public final ImageView imgAction;

    public final ConstraintLayout planStartTipsLayout;

    public final RecyclerView recyclerView;

    public final TextView tvHello;

    public final TextView tvTips;

    protected PlanRecommendBottomSheetFragment fragment;

    /**
     * Receives the views the subclass has already located. The local field count sizes the
     * observable slots, and the subclass passes zero.
     */
    protected FragmentPlanRecommendBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAction, View imgHeader, ConstraintLayout planStartTipsLayout
        , RecyclerView recyclerView, TextView tvHello, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAction = imgAction;
        this.planStartTipsLayout = planStartTipsLayout;
        this.recyclerView = recyclerView;
        this.tvHello = tvHello;
        this.tvTips = tvTips;
    }

    /**
     * Implemented by the subclass, which stores the fragment and schedules a rebind that routes
     * clicks to it.
     */
    public abstract void setFragment(PlanRecommendBottomSheetFragment planRecommendBottomSheetFragment);

    /**
     * Forwards to the deprecated overload with the default binding component. When attachToRoot is
     * true, the inflated view is added to root.
     */
    public static FragmentPlanRecommendBottomSheetBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the runtime's result, so the bottom-sheet layout resource must produce a binding of
     * this class.
     */
    @Deprecated
    public static FragmentPlanRecommendBottomSheetBinding inflate(LayoutInflater inflater
        , ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPlanRecommendBottomSheetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_plan_recommend_bottom_sheet, root, attachToRoot, component);
    }
}
