/*
 * Binds the spelling-question layout to its single variable, a click listener, which it wraps once
 * and attaches to ivAudio, ivSelectedAudio, ivSelectedSlower, tvQuestion, tvSlang and tvSubject.
 * Two dirty bits drive it: 0x1 for a new listener and 0x2 for a full refresh. The setter ORs its
 * bit and requests a rebind, and executeBindings takes and clears the bits under the lock before
 * writing the listeners. The layout has no observable fields, so onFieldChange never reports a
 * change.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;

public class ModuleWordbookFragmentQuestionSpellBindingImpl extends ModuleWordbookFragmentQuestionSpellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression, placed at slots 7 to 19 of the bindings
        // array after the tagged views at slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSubject, 7);
        sViewsWithIds.put(R.id.viewWordLine, 8);
        sViewsWithIds.put(R.id.tvWord, 9);
        sViewsWithIds.put(R.id.groupWord, 10);
        sViewsWithIds.put(R.id.rvSpell, 11);
        sViewsWithIds.put(R.id.tvTranslate, 12);
        sViewsWithIds.put(R.id.layoutSplit, 13);
        sViewsWithIds.put(R.id.tvQuestionTip, 14);
        sViewsWithIds.put(R.id.tvGreat, 15);
        sViewsWithIds.put(R.id.layoutLine1, 16);
        sViewsWithIds.put(R.id.layoutLine2, 17);
        sViewsWithIds.put(R.id.layoutLine3, 18);
        sViewsWithIds.put(R.id.layoutBottom, 19);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ModuleWordbookFragmentQuestionSpellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 0 to 6 tagged, 7 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentQuestionSpellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, since nothing bound in this layout is LiveData.
        super(bindingComponent, root, 0
            , (Group) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[8]
            );
        this.ivAudio.setTag(null);
        this.ivSelectedAudio.setTag(null);
        this.ivSelectedSlower.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvSlang.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // The first pass attaches whatever listener is set by then, null included.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the only mask used, 0x3, contains it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other BR id returns false, viewModel included, because this layout declares only
        // clickListener.
        if (BR.clickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // 0x1 falls inside mask 0x3, so the next pass rewires all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every callback returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.view.View.OnClickListener clickListenerJavaLangObjectNull = null;

        // On a listener change or full refresh, a non-null listener is put into the reused stub; a
        // null one leaves the value null, so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    // wrap the listener in the reusable stub
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerJavaLangObjectNull = mOnClickListener.setValue(clickListener);
                }
        }
        // The same stub instance goes to all six views, so the outer listener must tell them apart
        // by the view it is given, for example by its id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAudio.setOnClickListener(clickListenerJavaLangObjectNull);
            this.ivSelectedAudio.setOnClickListener(clickListenerJavaLangObjectNull);
            this.ivSelectedSlower.setOnClickListener(clickListenerJavaLangObjectNull);
            this.tvQuestion.setOnClickListener(clickListenerJavaLangObjectNull);
            this.tvSlang.setOnClickListener(clickListenerJavaLangObjectNull);
            this.tvSubject.setOnClickListener(clickListenerJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null listener yields null, so the views end up with no listener instead of an
            // empty stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0); 
        }
    }
}
