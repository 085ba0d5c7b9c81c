/*
 * Binds one rank time row from a RankTime value. setTime sets bit 0x1 and invalidateAll sets 0x2,
 * so mask 0x3 means "any change". executeBindings then rewrites all four views in one block. The
 * label goes to timeText, the annual text to dateText, the selected flag to both the icon's
 * visibility and timeText's selected state, and an empty annual text hides the group.
 */
package com.fz.module.dub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;

public class ModuleDubItemRankTimeBindingImpl extends ModuleDubItemRankTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        // The divider has no binding expression, so it gets fixed slot 5 for mapBindings.
        viewIndices.put(R.id.view_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ModuleDubItemRankTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the bound views and 5 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndices));
    }
    private ModuleDubItemRankTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: group from slot 2, icon from slot 4, time
        // text from slot 3, date text from slot 1, then the divider.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags used during lookup, freeing each view's tag.
        this.group.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which is inside mask 0x3, so the next pass rebinds all views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0X2L;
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
    public void setTime(@Nullable com.fz.module.dub.rank.RankTime Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under lock, so a setTime during the bind schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.dub.rank.RankTime time = this.time;
        java.lang.String timeLabel = null;
        boolean timeSelected = false;
        java.lang.String timeAnnualText = null;
        int timeSelectedVISIBLEINVISIBLE = 0;
        boolean timeAnnualTextEmpty = false;
        int timeAnnualTextView = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null time, the label and annual text stay null and selected stays false.
                // The icon becomes INVISIBLE, and the group becomes GONE if isEmptyString treats
                // null as empty.
                if (time != null) {
                    // read time.getAnnualText()
                    timeAnnualText = time.getAnnualText();
                    // read time.isSelected()
                    timeSelected = time.isSelected();
                    // read time.getLabel()
                    timeLabel = time.getLabel();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(timeSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read FZUtils.isEmptyString(time.getAnnualText())
                    timeAnnualTextEmpty = com.fz.lib.utils.FZUtils.isEmptyString(timeAnnualText);
                    // read time.isSelected() ? View.VISIBLE : View.INVISIBLE
                    timeSelectedVISIBLEINVISIBLE = ((timeSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(timeAnnualTextEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read FZUtils.isEmptyString(time.getAnnualText()) ? View.GONE : View.VISIBLE
                    timeAnnualTextView = ((timeAnnualTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.group.setVisibility(timeAnnualTextView);
            this.icon.setVisibility(timeSelectedVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeLabel);
            // Drives the time text's selected state from the same flag as the icon, so both switch
            // together.
            com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter.setSelected(this.timeText, timeSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timeAnnualText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts only BR.time and returns false for every other id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.time == variableId) {
      setTime((com.fz.module.dub.rank.RankTime) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
