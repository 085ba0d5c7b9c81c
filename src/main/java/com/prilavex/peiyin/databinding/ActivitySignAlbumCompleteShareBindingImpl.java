/*
 * Implements the share-screen binding. setClickListener stores the listener and sets bit 1 of the
 * dirty mask, and invalidateAll sets the mask to 2. executeBindings attaches one reusable wrapper
 * around the listener to imgBackground whenever either bit is set. The mask is read and cleared
 * under the object's monitor, and hasPendingBindings reports whether any bit remains.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

public class ActivitySignAlbumCompleteShareBindingImpl extends ActivitySignAlbumCompleteShareBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Eight views are found by id into slots 2 to 9 of the ten-slot array; mapBindings fills
        // slots 0 and 1, the root and imgBackground, without this map.
        viewIndexMap.put(R.id.viewBgTop, 2);
        viewIndexMap.put(R.id.imgShape, 3);
        viewIndexMap.put(R.id.viewSpace, 4);
        viewIndexMap.put(R.id.tvTitle, 5);
        viewIndexMap.put(R.id.nsvContent, 6);
        viewIndexMap.put(R.id.layoutShareView, 7);
        viewIndexMap.put(R.id.imgShareView, 8);
        viewIndexMap.put(R.id.rvShare, 9);
    }

    private long dirtyFlags = -1;
    @Nullable
    private ActivitySignAlbumCompleteShareBindingImpl.OnClickListenerImpl clickListenerImpl;

    public ActivitySignAlbumCompleteShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 must cover slot 9, the highest index used both here in viewIndexMap and
        // in the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        // requestRebind asks the base class to run executeBindings later, rather than here.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 2. Because 2 & 3 is nonzero, the next executeBindings
            // reapplies the current listener, even a null one.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ActivitySignAlbumCompleteShareBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        if ((dirtyFlags & 3) != 0) {
            if (clickListener != null) {
                ActivitySignAlbumCompleteShareBindingImpl.OnClickListenerImpl listenerImpl = this.clickListenerImpl;
                if (listenerImpl == null) {
                    listenerImpl = new ActivitySignAlbumCompleteShareBindingImpl.OnClickListenerImpl();
                    this.clickListenerImpl = listenerImpl;
                }
                // setListener returns the wrapper only for a non-null listener, and clickListener
                // was checked non-null just above, so the wrapper always comes back here.
                clickListenerImpl = listenerImpl.setListener(clickListener);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null clickListenerImpl clears the image's click listener.
            this.imgBackground.setOnClickListener(clickListenerImpl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    private ActivitySignAlbumCompleteShareBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // Each cast must match the view stored in that slot: 0 is the root, 3 imgShape, 8
        // imgShareView, and so on; a mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[8], (ConstraintLayout) bindings[0], (FrameLayout) bindings[7],
                (NestedScrollView) bindings[6], (RecyclerView) bindings[9], (TextView) bindings[5],
                (View) bindings[2], (Space) bindings[4]);
        this.imgBackground.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before any listener is set.
        this.invalidateAll();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        @Nullable
        public ActivitySignAlbumCompleteShareBindingImpl.OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to the most recent non-null listener passed to setListener.
            this.listener.onClick(view);
        }
    }
}
