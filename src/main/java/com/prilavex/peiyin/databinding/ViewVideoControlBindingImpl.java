/*
 * Binds the video control overlay: it resolves twelve views and routes one click listener to the
 * start and end tip images. setClickListener sets bit 0x1 and requests a rebind. executeBindings
 * then wraps the listener in a reusable OnClickListenerImpl and installs it on both images, or
 * installs null when no listener is set. The other controls are located through the static id map
 * but receive nothing from this binding.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ViewVideoControlBindingImpl extends ViewVideoControlBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts includedLayouts;


    static {
        includedLayouts = null;
    }
    // Listeners
    private OnClickListenerImpl clickListenerImpl;
    // Values
    private static final SparseIntArray viewIdMap;


    static {
        // Mapped views fill slots 3 to 11. The constructor also reads slot 0 for the root and
        // slots 1 and 2 for the two tip images.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_mask_top, 3);
        viewIdMap.put(R.id.img_back_tip, 4);
        viewIdMap.put(R.id.view_mask_bottom, 5);
        viewIdMap.put(R.id.layout_control_bottom, 6);
        viewIdMap.put(R.id.exo_play, 7);
        viewIdMap.put(R.id.exo_pause, 8);
        viewIdMap.put(R.id.exo_position, 9);
        viewIdMap.put(R.id.exo_progress, 10);
        viewIdMap.put(R.id.exo_duration, 11);
    }

    // 0x1L: clickListener, 0x2L: everything
    private long dirtyFlags = -1;


    public ViewVideoControlBindingImpl(DataBindingComponent component, View root) {
        // 12 slots, numbered 0 to 11, matching the highest index the constructor reads.
        this(component, root, mapBindings(component, root, 12 , includedLayouts, viewIdMap));
    }
    private ViewVideoControlBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (TextView) bindings[11]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[7]
            , (TextView) bindings[9]
            , (DefaultTimeBar) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        // Tags are cleared only on the root and the two tip images, which are the views this
        // binding writes to.
        this.imgTipStart.setTag(null);
        this.imgTipEnd.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 checks, so the first pass sets the tip listeners even when
            // none was provided, installing null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than clickListener is rejected with false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerWrapper = null;
        View.OnClickListener clickListener = this.clickListener;

        // When the listener is null, wrap is skipped and the wrapper stays null, so both images
        // get a null listener while the shared wrapper keeps its old target.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // reuse one wrapper instance across rebinds
            OnClickListenerImpl listenerImpl = this.clickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.clickListenerImpl = listenerImpl;
            }
            // wrap swaps the target inside the shared wrapper and returns the wrapper itself,
            // because the listener is non-null here.
            clickListenerWrapper = listenerImpl.wrap(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both tip images share the single wrapper, so one listener receives clicks from
            // either and can tell them apart by the View passed in.
            this.imgTipStart.setOnClickListener(clickListenerWrapper);
            this.imgTipEnd.setOnClickListener(clickListenerWrapper);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Current target, replaced on every wrap call.
         */
        private View.OnClickListener value;
        public OnClickListenerImpl wrap(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the target set by the latest wrap.
            this.value.onClick(arg0);
        }
    }
}
