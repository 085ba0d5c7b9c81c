/*
 * Declares the views and the two bound variables of the dub face show item layout and leaves the
 * setters to a concrete subclass such as VhDubFaceShowItemBindingImpl. The constructor stores each
 * view it receives. The static bind methods wrap an already inflated view of
 * R.layout.vh_dub_face_show_item through ViewDataBinding.bind.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

import refactor.business.dub.view.vhDubFaceShow.FZDubFaceShowItemVH;
import refactor.business.dub.view.vhDubFaceShow.ShowItemDetail;

public abstract class VhDubFaceShowItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgFollow;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvGoodCount;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final FrameLayout videoViewContainer;

    /**
     * Bound variables that the subclass writes in setViewHolder and setDetail and reads in
     * executeBindings.
     */
    protected FZDubFaceShowItemVH viewHolder;
    protected ShowItemDetail detail;

    /**
     * Parameter names and field names do not line up: imgFollow receives img_avatar and tvPraise
     * receives tv_follow. The argument position, not the name, decides which view a field holds.
     */
    protected VhDubFaceShowItemBinding(Object component, View view, int localFieldCount, ImageView img_avatar, ImageView img_cover, SeekBar seekBar, TextView tv_title, TextView tv_name, TextView tv_score, TextView tv_good_count, TextView tv_desc, TextView tv_follow, TextView tv_duration, TextView tv_time, FrameLayout video_view_container) {
        // localFieldCount is the number of observable fields the binding tracks. The shown
        // subclass passes 0.
        super(component, view, localFieldCount);
        this.imgFollow = img_avatar;
        this.imgCover = img_cover;
        this.seekBar = seekBar;
        this.tvTitle = tv_title;
        this.tvName = tv_name;
        this.tvScore = tv_score;
        this.tvGoodCount = tv_good_count;
        this.tvDesc = tv_desc;
        this.tvPraise = tv_follow;
        this.tvDuration = tv_duration;
        this.tvTime = tv_time;
        this.videoViewContainer = video_view_container;
    }

    /**
     * Uses the default DataBindingComponent, which is null when none has been set.
     */
    public static VhDubFaceShowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VhDubFaceShowItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes
        // the result is a VhDubFaceShowItemBinding.
        return (VhDubFaceShowItemBinding) ViewDataBinding.bind(component, view, R.layout.vh_dub_face_show_item);
    }

    /**
     * In the shown subclass the holder also becomes the click target of the item views.
     */
    public abstract void setViewHolder(FZDubFaceShowItemVH viewHolder);

    public abstract void setDetail(ShowItemDetail detail);
}
