/*
 * Renders one `CreationRankDate` as a date tab: the title goes to the day text, the year label to
 * its own text, and selection and label presence drive visibility. `setDate` marks bit 0x1 and
 * `invalidateAll` marks 0x2. `executeBindings` takes and clears those bits, derives the selection
 * flag, the indicator visibility and the group visibility, then applies all view updates together.
 */
package com.fz.ugc.databinding;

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
import com.fz.ugc.BR;
import com.fz.ugc.R;
import com.fz.ugc.creation.CreationRankDate;

@SuppressWarnings("unchecked")
public class ModuleUgcItemRankDateBindingImpl extends ModuleUgcItemRankDateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider line has an id but no expression, so it is pinned to slot 5 of the bindings
        // array.
        sViewsWithIds.put(R.id.view_line, 5);
    }

    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ModuleUgcItemRankDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root, label, group, day text, indicator and line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleUgcItemRankDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; slot 2 is the group and slot 1 is the year label,
        // matching the base constructor's parameters.
        super(bindingComponent, root, 0
                , (Group) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        this.group.setTag(null);
        this.indicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayText.setTag(null);
        this.dateLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; both masks in executeBindings include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDate(CreationRankDate Date) {
        // Marks 0x1 so the next pass reapplies every view, since all of them derive from the date.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((CreationRankDate) variable);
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
            // Flags are read and zeroed atomically so a concurrent setDate is not swallowed by
            // this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indicatorVisibility = 0;
        boolean dateSelected = false;
        boolean yearLabelEmpty = false;
        int groupVisibility = 0;
        CreationRankDate date = mDate;
        String dateTitle = null;
        String dateYearLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null date, selected stays false, so the indicator becomes INVISIBLE and
                // the day text is unselected, and both texts are set to null.
                if (date != null) {
                    // read date.selected
                    dateSelected = date.isSelected();
                    // read date.title
                    dateTitle = date.getTitle();
                    // read date.yearLabel
                    dateYearLabel = date.getYearLabel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dateSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read date.selected ? View.VISIBLE : View.INVISIBLE
                indicatorVisibility = ((dateSelected) ? (View.VISIBLE) : (View.INVISIBLE));


                // read FZUtils.isEmptyString(date.yearLabel)
                yearLabelEmpty = FZUtils.isEmptyString(dateYearLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(yearLabelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read FZUtils.isEmptyString(date.yearLabel) ? View.GONE : View.VISIBLE
                groupVisibility = ((yearLabelEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.group.setVisibility(groupVisibility);
            this.indicator.setVisibility(indicatorVisibility);
            TextViewBindingAdapter.setText(this.dayText, dateTitle);
            // The selected state lets the day text's drawables or color states follow the same
            // selection that shows the indicator.
            this.dayText.setSelected(dateSelected);
            TextViewBindingAdapter.setText(this.dateLabel, dateYearLabel);
        }
    }
}
