/*
 * Fills the fill-in-the-blank subject view from a FillBlankSubject and a click listener. Each
 * setter stores its value, raises its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under a lock and updates only the views tied to bits that were set:
 * the title into tvSubject, and the listener onto imgLeft and imgRight. invalidateAll forces both
 * groups.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.subject.fillBlank.FillBlankSubject;

public class ModuleCustomlearnViewSubjectFillBlankBindingImpl extends ModuleCustomlearnViewSubjectFillBlankBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only tvEn is found by id, in slot 4. Slots 1–3 are located through binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tvEn, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    // OnClick Listeners
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * A single delegate is reused across rebinds, so changing the listener swaps the target
         * without creating a new wrapper.
         */
        private View.OnClickListener delegate;

        /**
         * A null value returns null, so the views receive a null click listener and lose click
         * handling.
         */
        public OnClickListenerImpl setListener(View.OnClickListener value) {
            delegate = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            delegate.onClick(arg0);
        }
    }

    private OnClickListenerImpl clickListenerImpl;
    // 0x1: listener changed, 0x2: subject changed, 0x4: invalidateAll
    private long mDirtyFlags = -1L;

    public ModuleCustomlearnViewSubjectFillBlankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0–4, which the casts below rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleCustomlearnViewSubjectFillBlankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the views that mapBindings located by tag, once it has used
        // them.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubject(FillBlankSubject Subject) {
        this.subject = Subject;
        // Locked so this bit cannot be lost while executeBindings swaps the flags to zero.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this variable must listen on BR.subject.
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.listener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x4 alone. That is enough, because 0x4 lies inside
            // both the 0x5 and the 0x6 masks.
            mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Dispatches on the BR id. Unknown ids return false and change nothing, and a value of the
    // wrong type throws ClassCastException in the cast.
    if (BR.subject == variableId) {
      setSubject((FillBlankSubject) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        FillBlankSubject subject = this.subject;
        String subjectTitle = null;
        OnClickListenerImpl listenerValue = null;

        // 0x5 means listener changed (0x1) or invalidateAll (0x4). After setOnClickListener the
        // flags are 0x1, and 0x1 & 0x5 = 1, so the wrapper is built or reused.
        if ((dirtyFlags & 0x5L) != 0 && listener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            listenerValue = clickListenerImpl.setListener(listener);
        }
        // 0x6 means subject changed (0x2) or invalidateAll (0x4). After setSubject alone the flags
        // are 0x2, so this branch runs while both 0x5 branches skip and the click listeners stay
        // as they are.
        if ((dirtyFlags & 0x6L) != 0 && subject != null) {
            subjectTitle = subject.getTitle();
        }
        // Runs even for a null listener, so the click handling on both images is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgLeft.setOnClickListener(listenerValue);
            this.imgRight.setOnClickListener(listenerValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null subject leaves subjectTitle null, and setText then clears tvSubject.
            TextViewBindingAdapter.setText(this.tvSubject, subjectTitle);
        }
    }
}
