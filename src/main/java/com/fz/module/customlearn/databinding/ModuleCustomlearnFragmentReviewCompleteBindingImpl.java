/*
 * Concrete binding for the review-complete screen: it maps the inflated views into slots, stores a
 * click listener, and attaches that listener in executeBindings to the close view and the three
 * text views. setOnClickListener sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock, and reapplies the listener when bit 0x1 or the full-refresh
 * bit 0x2 is set. No text or data is bound here, only click handling.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnFragmentReviewCompleteBindingImpl extends ModuleCustomlearnFragmentReviewCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 means listener changed and 0x2 means full refresh. The value is -1 until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;

    static {
        sIncludes = null;
        // Slots 5 to 10 come from these ids. Slot 0 is the root, and slots 1 to 4 are the tagged
        // views that receive the listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBgRibbon,5);
        sViewsWithIds.put(R.id.tv,6);
        sViewsWithIds.put(R.id.tv1,7);
        sViewsWithIds.put(R.id.tvTodayPracticeVocabulary,8);
        sViewsWithIds.put(R.id.rvReviewComplete,9);
        sViewsWithIds.put(R.id.layoutBottom,10);
    }
    
    public ModuleCustomlearnFragmentReviewCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ModuleCustomlearnFragmentReviewCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.imgClose.setTag(null);
        // rootLayout is slot 0, the root view itself, so its tag is cleared here along with the
        // four tagged children.
        this.rootLayout.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvSecondary.setTag(null);
        this.tvTertiary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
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
            // The flags are reset before mOnClickListener is read, so a setter call after this
            // point sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnClickListener onClickListenerGetOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl clickListenerImpl = null;

        // 0x3 means listener changed or full refresh. On the first pass after construction, a null
        // listener still reaches the views below as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (onClickListener) != null ? onClickListener : null
                onClickListenerGetOnClickAndroidViewViewOnClickListener = ((onClickListener) != null) ? onClickListener : null;


            if (onClickListenerGetOnClickAndroidViewViewOnClickListener == null) {
                // is null
            } else {
                // is not null
                if (mClickListenerImpl == null) {
                    mClickListenerImpl = new OnClickListenerImpl();
                }
                // Reuses the single wrapper; only its target changes between passes.
                clickListenerImpl = mClickListenerImpl.setListener(onClickListenerGetOnClickAndroidViewViewOnClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four views share one wrapper, so the listener receives the clicked View and must
            // branch on it.
            this.imgClose.setOnClickListener(clickListenerImpl);
            this.tvPrimary.setOnClickListener(clickListenerImpl);
            this.tvSecondary.setOnClickListener(clickListenerImpl);
            this.tvTertiary.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            // A null result detaches the click handler from every view it is passed to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
