/*
 * Binds one click listener to the four option text views of the choose-school layout.
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. If either bit is set, it
 * wraps the listener in a reused forwarding object and installs that on all four texts, or
 * installs null when there is no listener. There are no observed fields, so onFieldChange always
 * returns false.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class FragmentChooseSchoolBindingImpl extends FragmentChooseSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Views with no bound values get slots 5 to 9; slots 0 to 4 are the root and the four
        // option texts.
        viewsWithIds.put(R.id.imgSchool, 5);
        viewsWithIds.put(R.id.tvChooseSchoolTitle, 6);
        viewsWithIds.put(R.id.viewBg, 7);
        viewsWithIds.put(R.id.tvChooseSchoolLeft, 8);
        viewsWithIds.put(R.id.viewLine, 9);
    }

    @Nullable
    private OnClickListenerImpl clickListenerImpl;
    public FragmentChooseSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one entry for each slot from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private FragmentChooseSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so no LiveData is ever registered. The slots do not follow the field
        // names: firstText is slot 3, secondText slot 2, thirdText slot 1 and fourthText slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
        );
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // The first pass runs even if setClickListener is never called, and it installs a null
        // listener on the four texts.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The view update waits for the scheduled rebind; mClickListener already holds the new
        // value.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between any setter or invalidateAll call and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the invalidate-all bit, which the 0x3 mask includes, so the next pass
            // reapplies the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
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
        synchronized (this) {
            // Resetting under the lock means a setter call during the pass sets a fresh bit for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x3 is the listener bit plus invalidate all; both blocks test the same mask, so the
        // wrapper is always rebuilt before it is installed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {

                    clickListenerImpl = this.clickListenerImpl;
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                        this.clickListenerImpl = clickListenerImpl;
                    }
                // Retargets the one kept wrapper; with a null listener this branch is skipped and
                // clickListenerImpl stays null.
                clickListenerImpl = clickListenerImpl.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four texts share one wrapper, so the listener tells them apart only through the
            // View it receives.
            this.firstText.setOnClickListener(clickListenerImpl);
            this.secondText.setOnClickListener(clickListenerImpl);
            this.thirdText.setOnClickListener(clickListenerImpl);
            this.fourthText.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target for onClick; setValue returns null for a null value so that a wrapper with no
         * target is not installed.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
	// dirty flag
	private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
