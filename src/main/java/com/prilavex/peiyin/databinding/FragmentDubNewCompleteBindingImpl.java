/*
 * Implements the dub-new-complete binding. The constructor has ViewDataBinding.mapBindings walk
 * the view tree into a 30-slot array: the views that are not listed take slots 0 to 7, and the ids
 * in sViewsWithIds take their mapped slots. It then casts every slot into the parent's fields.
 * State lives in mDirtyFlags, guarded by synchronized(this): setClickListener and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears those bits and applies the
 * current click listener to seven views.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class FragmentDubNewCompleteBindingImpl extends FragmentDubNewCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example, R.id.ivBg maps
        // to slot 8, which the constructor casts to ImageView and passes on as ivBg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.tvScoreTag, 9);
        sViewsWithIds.put(R.id.tvComTag, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.layoutReport, 12);
        sViewsWithIds.put(R.id.layoutScore, 13);
        sViewsWithIds.put(R.id.tvWords, 14);
        sViewsWithIds.put(R.id.tvSentence, 15);
        sViewsWithIds.put(R.id.tvScore, 16);
        sViewsWithIds.put(R.id.layoutOpenVip, 17);
        sViewsWithIds.put(R.id.lottie_flower, 18);
        sViewsWithIds.put(R.id.lottie_claphand, 19);
        sViewsWithIds.put(R.id.tvTag, 20);
        sViewsWithIds.put(R.id.layoutWord1, 21);
        sViewsWithIds.put(R.id.tvWord1, 22);
        sViewsWithIds.put(R.id.pbWord1, 23);
        sViewsWithIds.put(R.id.layoutWord2, 24);
        sViewsWithIds.put(R.id.tvWord2, 25);
        sViewsWithIds.put(R.id.pbWord2, 26);
        sViewsWithIds.put(R.id.layoutWord3, 27);
        sViewsWithIds.put(R.id.tvWord3, 28);
        sViewsWithIds.put(R.id.pbWord3, 29);
    }
    /**
     * A wrapper cached across binding passes, so a new listener is swapped into the same object
     * instead of allocating one per pass.
     */
    @Nullable
    private OnClickListenerImpl mOldClickListener;

    public FragmentDubNewCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, covering slots 0 to 29 as used by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDubNewCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (refactor.common.baseUi.FZRoundImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the root and on the views taken from slots 1 to 7 once their
        // references are held. setRootTag then records this binding on the root view.
        this.ivActionStart.setTag(null);
        this.ivActionEnd.setTag(null);
        this.ivActionMiddle.setTag(null);
        this.ivRoundImage.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvActionStart.setTag(null);
        this.tvActionMiddle.setTag(null);
        this.tvActionEnd.setTag(null);
        setRootTag(root);
        // Leaves 0x2 in the flags, so the first executeBindings applies the listener even if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. Using OR keeps a pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with id 6 before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // while the views are being updated therefore sets new bits and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerOnClick = null;
        View.OnClickListener clickListener = mClickListener;

        // Worked case: after setClickListener(l), the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // l is wrapped in the cached OnClickListenerImpl.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (mOldClickListener == null) {
                mOldClickListener = new OnClickListenerImpl();
            }
            clickListenerOnClick = mOldClickListener.setListener(clickListener);
        }
        // Also runs when the listener is null. clickListenerOnClick then stays null, and each of
        // the seven views has its click handler cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                this.ivActionStart.setOnClickListener(clickListenerOnClick);
                this.ivActionEnd.setOnClickListener(clickListenerOnClick);
                this.ivActionMiddle.setOnClickListener(clickListenerOnClick);
                this.ivRoundImage.setOnClickListener(clickListenerOnClick);
                this.tvActionStart.setOnClickListener(clickListenerOnClick);
                this.tvActionMiddle.setOnClickListener(clickListenerOnClick);
                this.tvActionEnd.setOnClickListener(clickListenerOnClick);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is known; any other id returns false and changes
        // nothing. An object that is not a View.OnClickListener throws ClassCastException here.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards each click to the listener last given to setListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener mClickListener;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener clickListener){
            this.mClickListener = clickListener;
            // Returning null for a null listener makes executeBindings clear the views' handlers.
            // Otherwise it would install a wrapper whose onClick would call through a null field.
            return clickListener==null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mClickListener.onClick(arg0);
        }
    }
}
