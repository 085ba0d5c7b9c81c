/*
 * Connects one click listener to the three role images and two role labels of the choose-role
 * dialog. setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll replaces the pending bits with the full-refresh bit 0x2. executeBindings takes and
 * clears the bits under the object lock and, when either bit is present, installs a single shared
 * forwarding wrapper on all five views, or null when no listener is set.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogNewChooseRoleBindingImpl extends DialogNewChooseRoleBinding  {

    /**
     * There are no included layouts, so mapBindings is passed null for this.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views found by id; here they are
     * slots 6 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMsg, 6);
        sViewsWithIds.put(R.id.imgPlayA, 7);
        sViewsWithIds.put(R.id.tvNickNameA, 8);
        sViewsWithIds.put(R.id.tvDubA, 9);
        sViewsWithIds.put(R.id.tvRoleA, 10);
        sViewsWithIds.put(R.id.tvSponsor, 11);
        sViewsWithIds.put(R.id.imgPlayB, 12);
        sViewsWithIds.put(R.id.tvNickNameB, 13);
        sViewsWithIds.put(R.id.tvDubB, 14);
        sViewsWithIds.put(R.id.tvRoleB, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private com.prilavex.peiyin.databinding.DialogNewChooseRoleBindingImpl.OnClickListenerImpl listenerImpl;

    public DialogNewChooseRoleBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the root and fills a 16-slot array. Slot 0 is the root layout, slots 1
        // to 5 hold the views this class binds, and slots 6 to 15 come from the id table.
        this(component, root, mapBindings(component, root, 16,sIncludes, sViewsWithIds));
    }
    private DialogNewChooseRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the super constructor's parameter order, not the slot order. For
        // example, slot 2 becomes imgRoleOne and slot 1 becomes imgRoleThree. localFieldCount is 0
        // because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding markers left as view tags in the layout so they are not later
        // mistaken for tags set by app code.
        this.imgRoleOne.setTag(null);
        this.imgRoleTwo.setTag(null);
        this.imgRoleThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRoleOne.setTag(null);
        this.tvRoleTwo.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // Leaves only the refresh bit pending, so the first pass sets the listeners on the views,
        // even when the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR. It drops any other pending bits, which is
            // harmless here because mask 0x3 accepts 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between any setter or invalidateAll and the next executeBindings, which
            // resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than clickListener so callers can tell the variable does
        // not belong to this layout.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set. The binding pass reads the field only
        // after taking the bits, so it sees the new value.
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit is ORed under the lock so that changes already pending from other threads
            // are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared in one locked step. A setter that runs after this
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.prilavex.peiyin.databinding.DialogNewChooseRoleBindingImpl.OnClickListenerImpl clickListenerTOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction the bits are 0x2, and 0x2 & 0x3 is not 0. With a listener
        // set, the wrapper is built. With a null listener the local stays null and the views
        // receive null, which removes click handling.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {

            // The wrapper is created once and reused on later passes; only the target it forwards
            // to changes.
            if (listenerImpl == null) {
                listenerImpl = new com.prilavex.peiyin.databinding.DialogNewChooseRoleBindingImpl.OnClickListenerImpl();
            }

            // For a non-null listener, setValue returns the wrapper itself.
            clickListenerTOnClickAndroidViewViewOnClickListener = listenerImpl.setValue(clickListener);
        }
        // This runs whether or not the listener is null, so clearing the listener also clears it
        // from all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgRoleOne.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.imgRoleTwo.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.imgRoleThree.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvRoleOne.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
            this.tvRoleTwo.setOnClickListener(clickListenerTOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the real listener that every click on the bound views is forwarded to.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so callers install no listener rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same wrapper sits on every bound view, so one setValue call retargets all of
            // them at once.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
