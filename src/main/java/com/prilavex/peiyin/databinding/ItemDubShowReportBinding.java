/*
 * Declares the data-binding base for a dub report card. It exposes the card's groups, images,
 * recycler list and text views, plus a click listener variable that the implementation attaches to
 * its link views. The static bind methods wrap a view that is already inflated by delegating to
 * ViewDataBinding.bind with this layout's resource, using the default binding component unless a
 * component is passed in.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public abstract class ItemDubShowReportBinding extends ViewDataBinding {
    /**
     * Written by the implementation's setter and read during its binding pass.
     */
    protected View.OnClickListener  clickListener;
    public final Group groupImprove;
    public final Group groupScore;
    public final ImageView imgFighting;
    public final ImageView imgOpenVipSeeReport;
    public final ConstraintLayout layoutReport;
    public final RecyclerView rvImprove;
    public final TextView tvGoodSentence;
    public final TextView tvGoodWord;
    public final TextView tvReportLink;
    public final TextView tvScore;
    public final TextView tvReportMore;

    /**
     * The implementation passes the views in positional order, so any change to these parameters
     * must be matched by the casts in that class.
     */
    protected ItemDubShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupImprove, Group groupScore, ImageView imgFighting, ImageView imgOpenVipSeeReport, ConstraintLayout layoutReport, RecyclerView rvImprove, TextView tvGoodSentence, TextView tvGoodWord, TextView tvNeedImproveTitle, TextView tvReportLink, TextView tvReportTitle, TextView tvScore, TextView tvReportMore, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupImprove = groupImprove;
        this.groupScore = groupScore;
        this.imgFighting = imgFighting;
        this.imgOpenVipSeeReport = imgOpenVipSeeReport;
        this.layoutReport = layoutReport;
        this.rvImprove = rvImprove;
        this.tvGoodSentence = tvGoodSentence;
        this.tvGoodWord = tvGoodWord;
        this.tvReportLink = tvReportLink;
        this.tvScore = tvScore;
        this.tvReportMore = tvReportMore;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Uses the component installed as the library-wide default.
     */
    public static ItemDubShowReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDubShowReportBinding bind(View view,
         Object _bindingComponent) {
        // The cast assumes the view was inflated from item_dub_show_report.
        return (ItemDubShowReportBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_dub_show_report);
    }
}
