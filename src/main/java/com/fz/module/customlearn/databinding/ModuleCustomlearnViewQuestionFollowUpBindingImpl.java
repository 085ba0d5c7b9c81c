/*
 * Binds the follow-up question layout and routes one click listener to four views: imgTwo,
 * imgThree, imgFour and waveform. setClickListener and invalidateAll each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * same lock and pushes a shared forwarding wrapper onto the four views. All other views get no
 * bound values here and are only handed to the base constructor.
 */
package com.fz.module.customlearn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.ui.view.WaveformView;
import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;

public class ModuleCustomlearnViewQuestionFollowUpBindingImpl extends ModuleCustomlearnViewQuestionFollowUpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps view ids to slots 5–16 of the bindings array. Slots 1–4 have no entry here, so
        // mapBindings finds them through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFollowUpGrade, 5);
        sViewsWithIds.put(R.id.imgBgRibbon, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.tvRecord, 8);
        sViewsWithIds.put(R.id.tvMine, 9);
        sViewsWithIds.put(R.id.groupMyVoice, 10);
        sViewsWithIds.put(R.id.tvOriginalAudio, 11);
        sViewsWithIds.put(R.id.groupRecord, 12);
        sViewsWithIds.put(R.id.imgPoint, 13);
        sViewsWithIds.put(R.id.tvClickTip, 14);
        sViewsWithIds.put(R.id.tvTimeLimit, 15);
        sViewsWithIds.put(R.id.groupWave, 16);
    }
    // views
    private final ConstraintLayout rootLayout;

    // OnClick Listeners
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The listener that every click is forwarded to. It is replaced on each rebind, so one
         * wrapper instance is reused across listener changes.
         */
        private View.OnClickListener delegate;

        /**
         * Returns null for a null value. The caller then clears click handling on the views
         * instead of installing a wrapper with nothing to call.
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
    // 0x1: clickListener changed, 0x2: invalidateAll
    private long mDirtyFlags = -1L;

    public ModuleCustomlearnViewQuestionFollowUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 17 as the view count, one slot for each index 0–16 used by the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnViewQuestionFollowUpBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[10]
            , (Group) bindings[12]
            , (Group) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (WaveformView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.imgTwo.setTag(null);
        this.imgThree.setTag(null);
        this.imgFour.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waveform.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The flag update is locked because executeBindings reads and zeroes the flags under the
        // same lock, so a bit set here cannot be lost in between.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops a pending 0x1. This is harmless, because 0x2 alone
            // passes the 0x3 mask and reapplies the listener.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.clickListener is accepted. Any other id returns false and changes nothing.
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setter called while binding runs
            // therefore re-dirties the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerValue = null;
        View.OnClickListener clickListener = this.mClickListener;

        // Example: after setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the wrapper is
        // created or reused. With a null listener the wrapper is skipped and clickListenerValue
        // stays null.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerValue = clickListenerImpl.setListener(clickListener);
        }
        // Runs even when the listener is null, so clearing the listener also removes click
        // handling from all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgTwo.setOnClickListener(clickListenerValue);
            this.imgThree.setOnClickListener(clickListenerValue);
            this.imgFour.setOnClickListener(clickListenerValue);
            this.waveform.setOnClickListener(clickListenerValue);
        }
    }
}
