/*
 * Fills an intensify review row from an IntensifyWordItem and a click listener. It shows the word,
 * translation, formatted phonetic and formatted mastery, and it sends clicks on the word view to
 * the caller's listener. Each setter sets its own bit in mDirtyFlags: 0x1 for the item and 0x2 for
 * the listener, while invalidateAll sets 0x4. i() applies only the blocks whose mask matches those
 * bits: 0x5 for item text and visibility, 0x6 for the listener. A single OnClickListenerImpl is
 * created lazily and reused, so changing the listener only changes where that wrapper forwards.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.intensifyreview.IntensifyWordItem;

public class ModuleCustomlearnItemIntensifyReviewBindingImpl extends ModuleCustomlearnItemIntensifyReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id, not by binding tag, and take slots 6, 7 and 8, after the root
     * and the five bound views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.tvTag, 7);
        sViewsWithIds.put(R.id.imgTagMask, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private ModuleCustomlearnItemIntensifyReviewBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleCustomlearnItemIntensifyReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: the root, five bound views and three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemIntensifyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Slot 1 is textWordLabel, slot 4 is textWord and slot 8 is
        // imgTagMask. Any change to the constructor's parameter order has to be matched in this
        // list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textWord.setTag(null);
        this.textMastery.setTag(null);
        this.textPhonetic.setTag(null);
        this.textTranslate.setTag(null);
        this.textWordLabel.setTag(null);

        setRootTag(root);
        // Leaves only 0x4 set. Both masks, 0x5 and 0x6, contain it, so the first pass binds the
        // text and the listener together.
        invalidateAll();
    }
// variables

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x6, so a new listener does not cause the item text
            // to be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(IntensifyWordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0x5, so a new item rebinds the text and visibility
            // but leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.item == variableId) {
      setItem((IntensifyWordItem) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.customlearn.intensifyreview.IntensifyWordItem itemItem = mItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        int phoneticVisibility = 0;
        java.lang.String itemWord = null;
        java.lang.String itemTranslate = null;
        java.lang.String phoneticText = null;
        java.lang.String masteryText = null;
        ModuleCustomlearnItemIntensifyReviewBindingImpl.OnClickListenerImpl clickListenerImpl = null;

        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String itemPhonetic = null;
                int itemMastery = 0;

                // A null item leaves word and translate null, the phonetic argument null and
                // mastery 0. The mastery string is then formatted with 0.
                if (itemItem != null) {
                    // read Item.word
                    itemWord = itemItem.getWord();
                    // read Item.translate
                    itemTranslate = itemItem.getTranslate();
                    // read Item.phonetic
                    itemPhonetic = itemItem.getPhonetic();
                    // read Item.mastery
                    itemMastery = itemItem.getMastery();
                }

                boolean phoneticEmpty = com.fz.lib.utils.FZUtils.isEmptyString(itemPhonetic);
                // The phonetic string is formatted even when it will be hidden. Visibility, not
                // the text, decides whether the line shows.
                phoneticText = this.textPhonetic.getResources().getString(R.string.module_customlearn_phonetic, itemPhonetic);
                // The int mastery is boxed so it can serve as a format argument. For example,
                // mastery 80 reaches the resource string as the Integer 80.
                masteryText = this.textMastery.getResources().getString(R.string.module_customlearn_mastery, Integer.valueOf(itemMastery));

            if((dirtyFlags & 0x5L) != 0) {
                if(phoneticEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // hide the phonetic line when there is no phonetic
                if (phoneticEmpty) {
                    // When a phonetic is present, phoneticVisibility keeps its start value 0,
                    // which is View.VISIBLE. So a row that had hidden the line shows it again on
                    // rebind.
                    phoneticVisibility = android.view.View.GONE;
                }
        }
        // With a null listener this block is skipped and clickListenerImpl stays null, so the
        // setOnClickListener call below removes any earlier handler.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself for a non-null listener, which is always the
            // case inside this branch.
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Of all the views, only textWord receives the click handler.
            this.textWord.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMastery, masteryText);
            this.textPhonetic.setVisibility(phoneticVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhonetic, phoneticText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTranslate, itemTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWordLabel, itemWord);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only when a non-null listener was set, because setValue hands back
            // null otherwise, and a null is what gets attached.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): phonetic present
        flag 4 (0x10L): phonetic empty
    flag mapping end*/
}
