/*
 * Keeps a four-switch settings dialog in two-way sync with four Boolean LiveData fields of a
 * DubViewModel, and sends clicks from the close image and six option texts to one supplied
 * listener. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then re-reads, re-registers and
 * applies only the values whose bits are set. In the other direction, four InverseBindingListener
 * fields read a switch's checked state and write it back into the matching LiveData. The
 * constructor's invalidateAll() replaces the initial all-ones flags with the invalidate-all bit,
 * so the first pass installs the switch listeners and applies every value.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class DialogDubModeSettingNewBindingImpl extends DialogDubModeSettingNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot, 12 to 24, each of these id'd views takes in the 25-entry array
     * the constructor reads. The views in slots 0 to 11 are not listed here and are located
     * through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvDubMode, 13);
        sViewsWithIds.put(R.id.viewLineDubMode, 14);
        sViewsWithIds.put(R.id.tvAutoNext, 15);
        sViewsWithIds.put(R.id.viewLineAutoNext, 16);
        sViewsWithIds.put(R.id.tvAutoPlayRecord, 17);
        sViewsWithIds.put(R.id.viewLineCooperate, 18);
        sViewsWithIds.put(R.id.tvJapan, 19);
        sViewsWithIds.put(R.id.viewLineJapan, 20);
        sViewsWithIds.put(R.id.tvGrade, 21);
        sViewsWithIds.put(R.id.viewLineGrade, 22);
        sViewsWithIds.put(R.id.tvHideTranslation, 23);
        sViewsWithIds.put(R.id.viewLineHideTranslation, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl clickListenerImpl;
    // Inverse Binding Event Handlers
    private InverseBindingListener autoNextListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.isAutoNext.getValue()
                boolean isAutoNextGetValue = switchMute.isChecked();
                // dubViewModel
                refactor.business.dub.dub.DubViewModel dubViewModel = mDubViewModel;
                // dubViewModel.isAutoNext != null
                boolean dubViewModelIsAutoNextJavaLangObjectNull = false;
                // dubViewModel != null
                boolean dubViewModelJavaLangObjectNull = false;
                // dubViewModel.isAutoNext
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dubViewModelIsAutoNext1 = null;

                // Runs when switchMute's checked state changes, through the listener installed in
                // executeBindings. It writes that state into isAutoNext only when both the view
                // model and that LiveData exist. If either is null the toggle is dropped and the
                // model keeps its old value.
                dubViewModelJavaLangObjectNull = (dubViewModel) != (null);
                if (dubViewModelJavaLangObjectNull) {

                    dubViewModelIsAutoNext1 = dubViewModel.isAutoNext;

                    dubViewModelIsAutoNextJavaLangObjectNull = (dubViewModelIsAutoNext1) != (null);
                    if (dubViewModelIsAutoNextJavaLangObjectNull) {

                        dubViewModelIsAutoNext1.setValue(((boolean) (isAutoNextGetValue)));
                    }
                }
            }
        };
    private InverseBindingListener autoPlayRecordListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.isAutoPlayRecord.getValue()
                boolean isAutoPlayRecordGetValue = switchLoop.isChecked();
                // dubViewModel.isAutoPlayRecord != null
                boolean dubViewModelIsAutoPlayRecordJavaLangObjectNull = false;
                // dubViewModel != null
                boolean dubViewModelJavaLangObjectNull = false;
                // dubViewModel
                refactor.business.dub.dub.DubViewModel dubViewModel = mDubViewModel;
                // dubViewModel.isAutoPlayRecord
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dubViewModelIsAutoPlayRecord1 = null;

                // Same pattern for switchLoop: its checked state goes into isAutoPlayRecord, and
                // nothing is written when dubViewModel or that LiveData is null.
                dubViewModelJavaLangObjectNull = (dubViewModel) != (null);
                if (dubViewModelJavaLangObjectNull) {

                    dubViewModelIsAutoPlayRecord1 = dubViewModel.isAutoPlayRecord;

                    dubViewModelIsAutoPlayRecordJavaLangObjectNull = (dubViewModelIsAutoPlayRecord1) != (null);
                    if (dubViewModelIsAutoPlayRecordJavaLangObjectNull) {

                        dubViewModelIsAutoPlayRecord1.setValue(((boolean) (isAutoPlayRecordGetValue)));
                    }
                }
            }
        };
    private InverseBindingListener hideTranslationListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.isHideTranslation.getValue()
                boolean isHideTranslationGetValue = switchRecord.isChecked();
                // dubViewModel.isHideTranslation
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dubViewModelIsHideTranslation = null;
                // dubViewModel != null
                boolean dubViewModelJavaLangObjectNull = false;
                // dubViewModel.isHideTranslation != null
                boolean dubViewModelIsHideTranslationJavaLangObjectNull = false;
                // dubViewModel
                refactor.business.dub.dub.DubViewModel dubViewModel = mDubViewModel;

                // Same pattern for switchRecord, whose checked state is written into
                // isHideTranslation when both references are non-null.
                dubViewModelJavaLangObjectNull = (dubViewModel) != (null);
                if (dubViewModelJavaLangObjectNull) {

                    // read dubViewModel.isHideTranslation
                    dubViewModelIsHideTranslation = dubViewModel.isHideTranslation;

                    dubViewModelIsHideTranslationJavaLangObjectNull = (dubViewModelIsHideTranslation) != (null);
                    if (dubViewModelIsHideTranslationJavaLangObjectNull) {

                        dubViewModelIsHideTranslation.setValue(((boolean) (isHideTranslationGetValue)));
                    }
                }
            }
        };
    private InverseBindingListener romanListener =
        new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.isRoman.getValue()
                boolean isRomanGetValue = switchPlayback.isChecked();
                // dubViewModel.isRoman
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dubViewModelIsRoman = null;
                // dubViewModel
                refactor.business.dub.dub.DubViewModel dubViewModel = mDubViewModel;
                // dubViewModel.isRoman != null
                boolean dubViewModelIsRomanJavaLangObjectNull = false;
                // dubViewModel != null
                boolean dubViewModelJavaLangObjectNull = false;

                // Same pattern for switchPlayback, whose checked state is written into isRoman
                // when both references are non-null.
                dubViewModelJavaLangObjectNull = (dubViewModel) != (null);
                if (dubViewModelJavaLangObjectNull) {

                    // read dubViewModel.isRoman
                    dubViewModelIsRoman = dubViewModel.isRoman;

                    dubViewModelIsRomanJavaLangObjectNull = (dubViewModelIsRoman) != (null);
                    if (dubViewModelIsRomanJavaLangObjectNull) {

                        dubViewModelIsRoman.setValue(((boolean) (isRomanGetValue)));
                    }
                }
            }
        };
    // General
    private long mDirtyFlags = -1L;

    public DialogDubModeSettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns 25 slots, indexed by
        // sViewsWithIds and the layout's tags. The private constructor below then casts those
        // slots to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogDubModeSettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, one for each LiveData that
        // executeBindings registers under ids 0 to 3. The order of the casts must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[8]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[10]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[2]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            );
        // Once stored in fields, the tagged views and the root have their tags cleared, so the
        // markers used to find them are not left on the views.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchMute.setTag(null);
        this.switchLoop.setTag(null);
        this.switchRecord.setTag(null);
        this.switchPlayback.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption4.setTag(null);
        this.tvOption5.setTag(null);
        this.tvOption6.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll comes last, so the first
        // rebind sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Schedules a full refresh. The constructor calls it, and any caller that needs every value
     * re-applied can call it too. requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask tested in executeBindings(), so every
                // branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work: true while any dirty bit is set. Only executeBindings() clears the bits.
     */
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Stores the listener first, then marks flag 0x10 under the lock. The next executeBindings
        // (mask 0x50) wraps it in the reusable OnClickListenerImpl and sets it on all seven
        // clickable views. Passing null clears their click listeners on that pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDubViewModel(refactor.business.dub.dub.DubViewModel DubViewModel) {
        // A new view model marks 0x20, which is part of each of the four LiveData masks (0x61,
        // 0x62, 0x64, 0x68). The next pass therefore re-reads every field from the new model and
        // moves each LiveData registration to it. With null, the four registrations are dropped
        // and all four switches are set unchecked.
        this.mDubViewModel = DubViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry point used with BR ids: the two known variables go to their typed setters,
        // and any other id returns false and leaves the binding unchanged. A value of the wrong
        // type fails here with ClassCastException.
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.dubViewModel == variableId) {
            setDubViewModel((refactor.business.dub.dub.DubViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes. localFieldId is the id it was registered
        // under in executeBindings: 0 isRoman, 1 isHideTranslation, 2 isAutoNext, 3
        // isAutoPlayRecord. Each helper sets bit 1 << localFieldId, so the bit matches the
        // registration whatever the helper is called. Returning true lets the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsAutoNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsHideTranslation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelIsRoman((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsAutoPlayRecord((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsAutoNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAutoNext, int fieldId) {
        // Only fieldId 0 counts as a change. Case 0 reaches this helper and field 0 holds isRoman,
        // so bit 0x1 leads the 0x61 block to re-read isRoman and update switchPlayback. Any other
        // fieldId returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsHideTranslation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsHideTranslation, int fieldId) {
        // Bit 0x2 selects mask 0x62, which re-reads isHideTranslation and updates switchRecord.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsRoman(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsRoman, int fieldId) {
        // Reached from case 2, where isAutoNext is registered. Bit 0x4 selects mask 0x64, which
        // re-reads isAutoNext and updates switchMute.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAutoPlayRecord(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAutoPlayRecord, int fieldId) {
        // Bit 0x8 selects mask 0x68, which re-reads isAutoPlayRecord and updates switchLoop.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A flag set by another
            // thread while this pass runs therefore survives for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        refactor.business.dub.dub.DubViewModel dubViewModel = mDubViewModel;
        // Nonzero when the listener changed (0x10) or on a full refresh (0x40).
        long clickListenerDirty = dirtyFlags & 0x50L;
        OnClickListenerImpl clickListenerStub = null;
        boolean viewModelIsRomanGetValueBoolean1 = false;
        boolean viewModelIsHideTranslationGetValueBoolean3 = false;
        boolean viewModelIsAutoNextGetValueBoolean2 = false;
        boolean viewModelIsAutoPlayRecordGetValueBoolean4 = false;

        // The stub is created once and reused. setValue returns null for a null listener, and a
        // null listener skips this block, so in both cases clickListenerStub stays null and the
        // views below lose their click listener.
        if (clickListenerDirty != 0 && clickListener != null) {
                // read clickListenerImpl
                clickListenerStub = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl)).setValue(clickListener);
        }
        // 0x6f is the union of the four field bits, the view-model bit 0x20 and invalidate-all
        // 0x40, and each inner mask adds one field bit to 0x60. Example: only isHideTranslation
        // changed, so dirtyFlags is 0x2. Then 0x2 & 0x6f and 0x2 & 0x62 are nonzero while 0x61,
        // 0x64 and 0x68 give 0, so only switchRecord is re-read and set.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read dubViewModel.isRoman
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRoman = (dubViewModel != null) ? dubViewModel.isRoman : null;
                    // Registers the current LiveData under field 0, replacing any earlier one, so
                    // later changes come back through onFieldChange case 0. A null LiveData just
                    // drops the registration.
                    updateLiveDataRegistration(0, viewModelIsRoman);
                    // safeUnbox turns a missing model, a missing LiveData or a null value into
                    // false.
                    viewModelIsRomanGetValueBoolean1 = safeUnbox((viewModelIsRoman != null) ? viewModelIsRoman.getValue() : null);
            }
            // Field 1 is isHideTranslation, read with the same register-then-read steps; it feeds
            // switchRecord.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read dubViewModel.isHideTranslation
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHideTranslation = (dubViewModel != null) ? dubViewModel.isHideTranslation : null;
                    updateLiveDataRegistration(1, viewModelIsHideTranslation);
                    viewModelIsHideTranslationGetValueBoolean3 = safeUnbox((viewModelIsHideTranslation != null) ? viewModelIsHideTranslation.getValue() : null);
            }
            // Field 2 is isAutoNext, which feeds switchMute.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read dubViewModel.isAutoNext
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutoNext = (dubViewModel != null) ? dubViewModel.isAutoNext : null;
                    updateLiveDataRegistration(2, viewModelIsAutoNext);
                    viewModelIsAutoNextGetValueBoolean2 = safeUnbox((viewModelIsAutoNext != null) ? viewModelIsAutoNext.getValue() : null);
            }
            // Field 3 is isAutoPlayRecord, which feeds switchLoop.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read dubViewModel.isAutoPlayRecord
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAutoPlayRecord = (dubViewModel != null) ? dubViewModel.isAutoPlayRecord : null;
                    updateLiveDataRegistration(3, viewModelIsAutoPlayRecord);
                    viewModelIsAutoPlayRecordGetValueBoolean4 = safeUnbox((viewModelIsAutoPlayRecord != null) ? viewModelIsAutoPlayRecord.getValue() : null);
            }
        }
        // batch finished
        if (clickListenerDirty != 0) {
            // All seven views get the same stub or null. The one listener receives only the
            // clicked view to tell them apart.
            this.ivClose.setOnClickListener(clickListenerStub);
            this.tvOption1.setOnClickListener(clickListenerStub);
            this.tvOption2.setOnClickListener(clickListenerStub);
            this.tvOption3.setOnClickListener(clickListenerStub);
            this.tvOption4.setOnClickListener(clickListenerStub);
            this.tvOption5.setOnClickListener(clickListenerStub);
            this.tvOption6.setOnClickListener(clickListenerStub);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Each switch is set only when its own mask matches. The adapter leaves a switch alone
            // if it already shows the value, so a value that came from the switch itself does not
            // toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMute, viewModelIsAutoNextGetValueBoolean2);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh. It wires each switch to its inverse listener, with no
            // plain OnCheckedChangeListener, so user toggles are written back to the model. The
            // pairs are switchMute with isAutoNext, switchLoop with isAutoPlayRecord, switchRecord
            // with isHideTranslation and switchPlayback with isRoman.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMute, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoNextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLoop, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoPlayRecordListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRecord, (android.widget.CompoundButton.OnCheckedChangeListener)null, hideTranslationListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPlayback, (android.widget.CompoundButton.OnCheckedChangeListener)null, romanListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLoop, viewModelIsAutoPlayRecordGetValueBoolean4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRecord, viewModelIsHideTranslationGetValueBoolean3);
        }
        // switchPlayback follows isRoman through mask 0x61, which holds its field bit, the
        // view-model bit and invalidate-all.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPlayback, viewModelIsRomanGetValueBoolean1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * One stub is reused across passes by swapping its target. A null target returns null, so
         * the caller sets no listener instead of a stub with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the current target. executeBindings hands out the stub only
            // after a non-null setValue.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): dubViewModel.isRoman
        flag 1 (0x2L): dubViewModel.isHideTranslation
        flag 2 (0x4L): dubViewModel.isAutoNext
        flag 3 (0x8L): dubViewModel.isAutoPlayRecord
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): dubViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
