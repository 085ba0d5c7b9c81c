/*
 * Implements the practice-complete binding. It maps the inflated views into the superclass fields
 * and attaches one shared click listener to both buttons. Pending work is a bit set in dirtyFlags,
 * guarded by synchronized(this): 0x1 marks a changed listener and 0x2 a full invalidate. Setters
 * raise bits and call requestRebind, and executeBindings later takes and clears the bits before
 * pushing values to the views.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnFragmentPracticeCompleteBindingImpl extends ModuleCustomlearnFragmentPracticeCompleteBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the array filled by mapBindings. Slots 0 to 2 are the root
     * and the two buttons, which are not listed here; the constructor clears their tags after
     * mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBgRibbon, 3);
        sViewsWithIds.put(R.id.tvCompleteToday, 4);
        sViewsWithIds.put(R.id.tvTodayPracticeVocabulary, 5);
        sViewsWithIds.put(R.id.rvVocabulary, 6);
        sViewsWithIds.put(R.id.layoutBottom, 7);
    }
    private OnClickListenerImpl listenerWrapper;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    
    public ModuleCustomlearnFragmentPracticeCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 covers slots 0 through 7, the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnFragmentPracticeCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags these three views carried so they were left as plain untagged views
        // after mapping.
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the buttons' listener state is applied even if setClickListener
        // is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because the only mask tested in
                // executeBindings, 0x3, includes it.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so a caller can tell that this layout does not
        // declare that variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Raises the listener bit before requesting a rebind, so the next executeBindings sees
            // the change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A setter that runs while binding raises
        // its bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener = null;

        // Either a new listener or a full invalidate applies. If the listener is null the local
        // stays null, so both buttons have their listeners removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    if (this.listenerWrapper == null) {
                        // The wrapper is created once and reused, so swapping the outer listener
                        // only changes its target.
                        this.listenerWrapper = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener = this.listenerWrapper.setClickListener(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(androidViewViewOnClickListenerClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener clickListener;

        public OnClickListenerImpl setClickListener(android.view.View.OnClickListener value) {
            this.clickListener = value;
            // Returns null for a null value so views get no listener at all, rather than a wrapper
            // that forwards to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Clicks from both buttons reach the same outer listener, which must tell them apart
            // by the view it receives.
            this.clickListener.onClick(arg0); 
        }
    }

}
