/*
 * Binds one HotRankTime item to a ConstraintLayout row. The period label goes to tvTime and the
 * year label to tvSubtitle. The item's selected state sets the icon's visibility and tvTime's
 * selected state. setRankTime (or setVariable) stores the item, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the object's lock and pushes
 * the derived values to the views. invalidateAll runs at the end of construction, so the first
 * pass fills every view even before an item is set.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter;
import com.fz.peiyin.R;

import refactor.business.main.home.hotRank.HotRankTime;

public class ItemHomeHotRankTimeBindingImpl extends ItemHomeHotRankTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // view_line has no binding expression; registering it with slot 5 lets mapBindings locate
        // it so it can be handed to the base constructor as the line view.
        viewIds.put(R.id.view_line, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemHomeHotRankTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout into six slots: 0 is the root, 1 to 4 are the
        // views that carry binding tags, and 5 is view_line from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private ItemHomeHotRankTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared so the views hold no
        // leftover tag; setRootTag then attaches this binding to the root.
        this.group.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (the full-invalidate bit) rather than OR-ing it still matches the
                // 0x3 mask in executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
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

    /**
     * The field is written before the dirty bit is set, so any rebind that sees the bit reads the
     * new item; property observers are notified before the rebind is requested.
     */
    @Override
    public void setRankTime(HotRankTime RankTime) {
        this.mRankTime = RankTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rankTime is accepted; any other id returns false so the caller knows the
        // variable belongs elsewhere, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (com.prilavex.peiyin.BR.rankTime == variableId) {
            setRankTime((HotRankTime) variable);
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
        // Copying and clearing in one locked step means a setter that runs meanwhile sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupVisibility = 0;
        String RankTimeYearLabel = null;
        String RankTimePeriodLabel = null;
        boolean rankTimeSelected = false;
        int ivIconVisibility = 0;

        HotRankTime rankTime = mRankTime;

        // 0x3 covers both the variable bit and the full-invalidate bit. With a null rankTime the
        // labels stay null and selected stays false, so both texts are cleared and the icon is
        // invisible.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rankTime != null) {
                    // read rankTime.yearLabel
                    RankTimeYearLabel = rankTime.getYearLabel();
                    // read rankTime.selected
                    rankTimeSelected = rankTime.isSelected();
                    // read rankTime.periodLabel
                    RankTimePeriodLabel = rankTime.getPeriodLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rankTimeSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read FZUtils.isEmptyString(rankTime.getYearLabel())
                boolean yearLabelEmpty = FZUtils.isEmptyString(RankTimeYearLabel);
                // read (rankTime.selected) ? (View.VISIBLE) : (View.INVISIBLE)
                ivIconVisibility = ((rankTimeSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(yearLabelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // GONE removes the group's space entirely, so a row with an empty year label shows
                // no subtitle gap, while any non-empty label gives VISIBLE.
                groupVisibility = ((yearLabelEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // All five view updates share one mask, so any change to the item rewrites every view
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.group.setVisibility(groupVisibility);
            this.ivIcon.setVisibility(ivIconVisibility);
            TextViewBindingAdapter.setText(this.tvTime, RankTimePeriodLabel);
            ViewBindingAdapter.setSelected(this.tvTime, rankTimeSelected);
            TextViewBindingAdapter.setText(this.tvSubtitle, RankTimeYearLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankTime
        flag 1 (0x2L): null
        flag 2 (0x4L): FZUtils.isEmptyString(rankTime.yearLabel) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): FZUtils.isEmptyString(rankTime.yearLabel) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): rankTime.selected ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): rankTime.selected ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
