/*
 * Applies one click listener to the report-link and report-more text views of the dub report card.
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then wraps the listener in a reused OnClickListenerImpl and attaches that wrapper to both views,
 * or attaches null when no listener is set. setVariable routes the clickListener variable id to
 * the setter, and every access to the dirty flags synchronizes on this instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public class ItemDubShowReportBindingImpl extends ItemDubShowReportBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve views reached by id fill slots 3 to 14. Slot 0 is the root, slot 1 is tvReportMore
     * and slot 2 is tvReportLink.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_report, 3);
        sViewsWithIds.put(R.id.tv_report_title, 4);
        sViewsWithIds.put(R.id.img_fighting, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_good_word, 7);
        sViewsWithIds.put(R.id.tv_good_sentence, 8);
        sViewsWithIds.put(R.id.group_score, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_need_improve_title, 11);
        sViewsWithIds.put(R.id.rv_improve, 12);
        sViewsWithIds.put(R.id.group_improve, 13);
        sViewsWithIds.put(R.id.img_open_vip_see_report, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    @Override
    public void setClickListener(View.OnClickListener  clickListener) {
        // The field is assigned before the dirty bit is set, so the pass requested below reads the
        // new listener.
        this.clickListener = clickListener;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the next pass re-applies the current
                // listener to both views.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // listeners
    public static class  OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener  listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The binding hands out this wrapper only after setListener received a non-null
            // listener.
            this.listener.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a later set marks the flags again and causes another
        // pass.
        View.OnClickListener  clickListener = this.clickListener;

        OnClickListenerImpl clickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    // Creates the wrapper on first use and reuses it afterwards. For example,
                    // setting listener A and then B leaves one wrapper that now forwards to B.
                    clickListenerAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setListener(clickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When clickListener is null the value stays null, which removes any earlier handler
            // from both views.
            this.tvReportLink.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
            this.tvReportMore.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private OnClickListenerImpl clickListenerImpl;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemDubShowReportBindingImpl(DataBindingComponent bindingComponent,
         View root) {
         // Fifteen slots: the root, the two listener targets and the twelve views from
         // sViewsWithIds.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 15,
            sIncludes, sViewsWithIds));
    }

    private ItemDubShowReportBindingImpl(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
         // Indices follow the base constructor's parameter order; a mismatch casts the wrong view
         // or throws ClassCastException.
         super(bindingComponent, root, 0
            , (Group) bindings[13]
            , (Group) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two listener targets carried binding tags, so only those tags are
        // cleared.
        this.tvReportLink.setTag(null);
        this.tvReportMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged. A non-listener value for
        // this id throws ClassCastException.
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
        return false;
    }
}
