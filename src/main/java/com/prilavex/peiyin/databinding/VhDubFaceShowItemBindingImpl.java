/*
 * Fills a dub face show item from a ShowItemDetail and routes clicks on eight of its views to an
 * FZDubFaceShowItemVH. setDetail and setViewHolder each set a dirty bit and request a rebind.
 * executeBindings takes and clears those bits under the lock, derives texts, drawables and
 * visibilities from the detail, and writes them when the detail bit or the invalidate bit is set.
 * A countVisible flag, read from getEnabled, chooses between formatted counts and a shared
 * placeholder for the score, praise and duration texts. Extra bits ORed into the local flag copy
 * decide which of those strings are built.
 */
package com.prilavex.peiyin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fz.module.minivideo.utils.MiniVideoUtils;
import com.fz.peiyin.R;

import refactor.business.dub.view.vhDubFaceShow.FZDubFaceShowItemVH;
import refactor.business.dub.view.vhDubFaceShow.ShowItemDetail;

public class VhDubFaceShowItemBindingImpl extends VhDubFaceShowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views with an id but no binding expression go to slot 11 (video container) and slot 12
        // (seek bar).
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.video_view_container, 11);
        VIEWS_WITH_IDS.put(R.id.seekBar, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private OnClickListenerImpl clickListenerImpl;
    // dirty bits: 1 detail, 2 view holder, 4 invalidate all; higher bits record the taken branches
    private long dirtyFlags;

    public VhDubFaceShowItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Thirteen slots, 0 to 12. Slot 0 is the root ConstraintLayout, slots 1 to 10 are the
        // views whose tags the constructor clears, and slots 11 and 12 come from VIEWS_WITH_IDS.
        this(component, view, mapBindings(component, view, 13, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private VhDubFaceShowItemBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0, (ImageView) views[6], (ImageView) views[5], (SeekBar) views[12], (TextView) views[9], (TextView) views[7], (TextView) views[3], (TextView) views[10], (TextView) views[8], (TextView) views[4], (TextView) views[2], (TextView) views[1], (FrameLayout) views[11]);
        // invalidateAll overwrites this -1 with 4, so the first pass refreshes both the detail
        // views (mask 5) and the listeners (mask 6).
        this.dirtyFlags = -1;
        this.imgFollow.setTag(null);
        this.imgCover.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvGoodCount.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPraise.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewHolder and detail are accepted; any other id returns false.
        if (com.prilavex.peiyin.BR.viewHolder == variableId) {
            setViewHolder((FZDubFaceShowItemVH) variable);
        }
        else if (com.prilavex.peiyin.BR.detail == variableId) {
            setDetail((ShowItemDetail) variable);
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
    public void setViewHolder(@Nullable FZDubFaceShowItemVH viewHolder) {
        this.viewHolder = viewHolder;
        synchronized (this) {
            // Bit 2 marks the holder dirty. The views change later in executeBindings, after
            // requestRebind.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable ShowItemDetail detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 1 marks the detail dirty.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets a new
            // bit and causes another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShowItemDetail detail = this.detail;
        FZDubFaceShowItemVH viewHolder = this.viewHolder;
        int defaultScore = 0;
        // Mask 5 is the detail bit 1 plus the invalidate bit 4.
        long detailFlags = flags & 5;
        boolean countVisible;
        int followVisibility;
        Drawable followBackground;
        Drawable followIcon;
        Drawable praiseIcon;
        int titleVisibility;
        String name;
        SpannableStringBuilder description;
        String title;
        if (detailFlags != 0) {
            boolean followVisible;
            boolean followed;
            Boolean praised;
            // The getters feed views under different names. getTitle feeds tvName, getDescription
            // feeds tvTitle and getStyledText feeds tvDesc. getVisible and getChecked drive the
            // follow button, getStarred drives the praise icon and getEnabled decides whether
            // counts are shown.
            if (detail != null) {
                followVisible = detail.getVisible();
                followed = detail.getChecked();
                name = detail.getTitle();
                praised = detail.getStarred();
                description = detail.getStyledText();
                title = detail.getDescription();
                countVisible = detail.getEnabled();
            } else {
                name = null;
                praised = null;
                description = null;
                title = null;
                followVisible = false;
                followed = false;
                countVisible = false;
            }
            if (detailFlags != 0) {
                // Branch bits are ORed into the local copy only. Bits 8, 16, 128, 256, 512 and
                // 1024 are read further down to decide which count strings to build.
                if (followVisible) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
            if ((flags & 5) != 0) {
                if (followed) {
                    flags |= 4096 | 262144;
                } else {
                    flags |= 2048 | 131072;
                }
            }
            if ((flags & 5) != 0) {
                // countVisible true adds 16, 256 and 1024, which enable the score, praise and
                // duration strings. False adds 8, 128 and 512, whose sum 648 enables the
                // placeholder.
                if (countVisible) {
                    flags |= 16 | 256 | 1024;
                } else {
                    flags |= 8 | 128 | 512;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            followVisibility = followVisible ? 0 : 8;
            // Drawables load through AppCompatResources with imgFollow's context. Followed picks
            // the white circle background and the followed icon; otherwise the c1 circle and the
            // add icon are used.
            if (followed) {
                followBackground = AppCompatResources.getDrawable(this.imgFollow.getContext(), R.drawable.module_minivideo_img_circle_white);
            } else {
                followBackground = AppCompatResources.getDrawable(this.imgFollow.getContext(), R.drawable.module_minivideo_img_circle_c1);
            }
            if (followed) {
                followIcon = AppCompatResources.getDrawable(this.imgFollow.getContext(), R.drawable.module_minivideo_ic_followed);
            } else {
                followIcon = AppCompatResources.getDrawable(this.imgFollow.getContext(), R.drawable.module_minivideo_ic_add);
            }
            // safeUnbox turns a null Boolean into false, so a detail whose getStarred is null
            // shows the unpraised icon.
            boolean praisedValue = safeUnbox(praised);
            // TextUtils.isEmpty is true for null or an empty string, and such a title is hidden
            // with visibility 8.
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((flags & 5) != 0) {
                if (praisedValue) {
                    flags |= 16384;
                } else {
                    flags |= 8192;
                }
            }
            if ((flags & 5) != 0) {
                if (titleEmpty) {
                    flags |= 65536;
                } else {
                    flags |= 32768;
                }
            }
            if (praisedValue) {
                praiseIcon = AppCompatResources.getDrawable(this.tvPraise.getContext(), R.drawable.module_minivideo_ic_praised);
            } else {
                praiseIcon = AppCompatResources.getDrawable(this.tvPraise.getContext(), R.drawable.module_minivideo_ic_praise);
            }
            titleVisibility = titleEmpty ? 8 : 0;
        } else {
            praiseIcon = null;
            followIcon = null;
            followBackground = null;
            name = null;
            description = null;
            title = null;
            titleVisibility = 0;
            followVisibility = 0;
            countVisible = false;
        }
        long listenerFlags = flags & 6;
        OnClickListenerImpl listenerImpl;
        // The wrapper is reused. A null holder leaves listenerImpl null, which clears the
        // listeners set below.
        if (listenerFlags != 0 && viewHolder != null) {
            OnClickListenerImpl impl = this.clickListenerImpl;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.clickListenerImpl = impl;
            }
            listenerImpl = impl.setValue(viewHolder);
        } else {
            listenerImpl = null;
        }
        String placeholder;
        // 648 is 8 | 128 | 512, the bits set when counts are hidden, so getPlaceholder is called
        // only in that case.
        if ((flags & 648) != 0 && detail != null) {
            placeholder = detail.getPlaceholder();
        } else {
            placeholder = null;
        }
        // Each count is built only when its bit says counts are visible. Duration comes from
        // getRank, praise from getProgress and score from getScore, each passed through
        // MiniVideoUtils.formatCount, and null Integers unbox to 0.
        String durationText = (flags & 1024) != 0 ? MiniVideoUtils.formatCount(safeUnbox(detail != null ? detail.getRank() : null)) : null;
        String praiseText = (flags & 256) != 0 ? MiniVideoUtils.formatCount(safeUnbox(detail != null ? (Integer) detail.getProgress() : null)) : null;
        // With a null detail, the score that gets formatted is defaultScore, which is 0.
        String scoreText = (flags & 16) != 0 ? MiniVideoUtils.formatCount(detail != null ? safeUnbox(detail.getScore()) : defaultScore) : null;
        long bindFlags = flags & 5;
        String scoreValue;
        String durationValue;
        // Example: with getEnabled false, tvScore, tvPraise and tvDuration all show the
        // placeholder. With true, they show the formatted score, progress and rank.
        if (bindFlags != 0) {
            scoreValue = countVisible ? scoreText : placeholder;
            if (!countVisible) {
                praiseText = placeholder;
            }
            durationValue = countVisible ? durationText : placeholder;
        } else {
            scoreValue = null;
            durationValue = null;
            praiseText = null;
        }
        if (bindFlags != 0) {
            // All detail-driven writes happen together under mask 5. tvGoodCount and tvTime get no
            // text here, only the click listeners below.
            ViewBindingAdapter.setBackground(this.imgFollow, followBackground);
            ImageViewBindingAdapter.setImageDrawable(this.imgFollow, followIcon);
            this.imgFollow.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvScore, scoreValue);
            TextViewBindingAdapter.setText(this.tvDesc, description);
            TextViewBindingAdapter.setDrawableTop(this.tvPraise, praiseIcon);
            TextViewBindingAdapter.setText(this.tvPraise, praiseText);
            TextViewBindingAdapter.setText(this.tvDuration, durationValue);
        }
        // Eight views share one wrapper that forwards to the holder's onClick, and the holder
        // receives the clicked view to tell them apart.
        if (listenerFlags != 0) {
            this.imgFollow.setOnClickListener(listenerImpl);
            this.imgCover.setOnClickListener(listenerImpl);
            this.tvTitle.setOnClickListener(listenerImpl);
            this.tvScore.setOnClickListener(listenerImpl);
            this.tvGoodCount.setOnClickListener(listenerImpl);
            this.tvPraise.setOnClickListener(listenerImpl);
            this.tvDuration.setOnClickListener(listenerImpl);
            this.tvTime.setOnClickListener(listenerImpl);
        }
    }

    /**
     * Forwards clicks to the view holder's onClick. setValue returns null for a null holder, so
     * executeBindings attaches null instead of a wrapper without a target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FZDubFaceShowItemVH value;

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(FZDubFaceShowItemVH value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
