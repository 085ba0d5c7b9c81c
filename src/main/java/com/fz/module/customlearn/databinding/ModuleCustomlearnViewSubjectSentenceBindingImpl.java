/*
 * Fills the sentence subject view from a SentenceSubject and a click listener. setSubject and
 * setOnClickListener each store a value, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits under a lock, then writes the subject's text and translation into
 * tvSentence and tvTranslation, and the listener wrapper onto five views, each group only when its
 * bit or the invalidateAll bit is set. tvTip and layoutTip receive no bound values.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.practice.subject.sentence.SentenceSubject;

public class ModuleCustomlearnViewSubjectSentenceBindingImpl extends ModuleCustomlearnViewSubjectSentenceBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only layout_tip (slot 8) and tv_tip (slot 9) are found by id. Slots 1–7 are found
        // through binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_tip, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    // views
    private final ConstraintLayout rootLayout;

    // OnClick Listeners
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * One delegate is reused across rebinds, so swapping listeners does not allocate a new
         * wrapper.
         */
        private View.OnClickListener delegate;

        /**
         * A null value returns null, so the five views get a null click listener and lose click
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

    public ModuleCustomlearnViewSubjectSentenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0–9 used by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ModuleCustomlearnViewSubjectSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: tvThree is slot 1 and tvOne is slot 2. Each cast
        // must match the slot mapBindings gave that view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Clears tags only on the views located by tag. layoutTip and tvTip, found by id, are not
        // touched here.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSentence.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        this.tvThree.setTag(null);
        this.tvTranslation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSubject(SentenceSubject Subject) {
        this.subject = Subject;
        // Locked so the bit is not lost while executeBindings reads and zeroes the flags.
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
            // Replaces any pending bits with 0x4, which falls inside both masks used by
            // executeBindings and so covers every view.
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
    // Unknown ids return false and change nothing. A value of the wrong type throws
    // ClassCastException in the cast.
    if (BR.subject == variableId) {
      setSubject((SentenceSubject) variable);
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
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter called mid-bind leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        SentenceSubject subject = this.subject;
        String subjectText = null;
        String subjectTranslation = null;
        OnClickListenerImpl listenerValue = null;

        // 0x5 is listener changed (0x1) or invalidateAll (0x4). After setOnClickListener the flags
        // are 0x1, and 0x1 & 0x5 = 1, so the wrapper is created or reused.
        if ((dirtyFlags & 0x5L) != 0 && listener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            listenerValue = clickListenerImpl.setListener(listener);
        }
        // 0x6 is subject changed (0x2) or invalidateAll (0x4). After setSubject alone the flags
        // are 0x2, so the text and translation are read while the listener branches skip.
        if ((dirtyFlags & 0x6L) != 0 && subject != null) {
            subjectText = subject.getText();
            subjectTranslation = subject.getTranslation();
        }
        // Runs even for a null listener, so clearing it removes click handling from all five views
        // at once.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgLeft.setOnClickListener(listenerValue);
            this.imgRight.setOnClickListener(listenerValue);
            this.tvOne.setOnClickListener(listenerValue);
            this.tvTwo.setOnClickListener(listenerValue);
            this.tvThree.setOnClickListener(listenerValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null subject both strings stay null, so tvSentence and tvTranslation are both
            // cleared.
            TextViewBindingAdapter.setText(this.tvSentence, subjectText);
            TextViewBindingAdapter.setText(this.tvTranslation, subjectTranslation);
        }
    }
}
