/*
 * Wires one click listener to the action image and the left and right text views of the new-words
 * completion layout. setClickListener and invalidateAll record dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then attaches a shared
 * wrapper that forwards clicks to the stored listener. The wrapper is created once and reused, so
 * repeated rebinds only change its target.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public class FragmentNewWordsCompleteBindingImpl extends FragmentNewWordsCompleteBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to array slots 4-10 for views that have no binding expression. Slots 0-3
     * (root, imgAction, tvLeft, tvRight) are found through the layout's binding tags instead.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.imgBgRibbon, 4);
        VIEWS_WITH_IDS.put(R.id.tv, 5);
        VIEWS_WITH_IDS.put(R.id.tv1, 6);
        VIEWS_WITH_IDS.put(R.id.layout_complete_tip, 7);
        VIEWS_WITH_IDS.put(R.id.tv_new_words_complete_tip, 8);
        VIEWS_WITH_IDS.put(R.id.tvToday, 9);
        VIEWS_WITH_IDS.put(R.id.rvNewWordsComplete, 10);
    }
    private OnClickListenerImpl onClickListenerImpl;

    public FragmentNewWordsCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0-10, the highest index used in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentNewWordsCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The tags used to locate these views during mapping are cleared now that the references
        // are held.
        this.imgAction.setTag(null);
        this.root.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first bind, so the listener state is
        // applied even if setClickListener is never called.
        invalidateAll();
    }
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets executeBindings remove the click handlers
            // instead of installing a wrapper whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    private long dirtyFlags = -1l;

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 0x1 marks the listener as changed. It is ORed in so that a pending invalidation
            // bit 0x2 survives.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        OnClickListenerImpl onClickListenerImpl0 = null;
        synchronized(this) {
            flags = this.dirtyFlags;
            // The bits are read and reset together under the lock, so a setter running during
            // binding sets fresh bits for the next pass rather than losing them.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.clickListener;
        // Mask 0x3 covers both a new listener (0x1) and a full invalidation (0x2). Example: after
        // setClickListener(l), flags is 0x1 and the wrapper is pointed at l; with a null listener,
        // onClickListenerImpl0 stays null.
        if ((flags & 0x3) != 0) {
            if ((flags & 0x3) != 0 && (onClickListener) != null) {
                if (this.onClickListenerImpl == null) {
                    this.onClickListenerImpl = new OnClickListenerImpl();
                }
                onClickListenerImpl0 = this.onClickListenerImpl.setValue(onClickListener);
            }
        }
        // Passing null here removes any earlier handler from all three views.
        if ((flags & 0x3) != 0) {
            this.imgAction.setOnClickListener(onClickListenerImpl0);
            this.tvLeft.setOnClickListener(onClickListenerImpl0);
            this.tvRight.setOnClickListener(onClickListenerImpl0);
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
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to handle.
        return false;
    }


}
