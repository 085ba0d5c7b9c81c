/*
 * Binds one row layout whose views sit in 68 slots, and keeps their click listener in step with a
 * single View.OnClickListener variable. The constructor maps the view tree, clears the tags and
 * calls invalidateAll, which sets a dirty bit and requests a rebind. Setters and onFieldChange add
 * more dirty bits. executeBindings later takes those bits and clears them under the instance lock,
 * then applies the listener. The bits are 0x1 for a srt field change, 0x2 for the click listener
 * and 0x4 for a full invalidate. Seventeen tagged views share one reusable OnClickListenerImpl
 * wrapper, and layoutFive is the only tagged view that gets no listener.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.peiyin.R;

import refactor.business.dub.dub.Srt;

public class FzItemDubSrtBindingImpl extends FzItemDubSrtBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The 50 entries fill slots 18 to 67,
        // which together with slots 0–17 gives the 68 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 18);
        sViewsWithIds.put(R.id.tvFreeEvalCount, 19);
        sViewsWithIds.put(R.id.pbRefresh, 20);
        sViewsWithIds.put(R.id.layoutDubExplain, 21);
        sViewsWithIds.put(R.id.imgBgIndex, 22);
        sViewsWithIds.put(R.id.tvIndex, 23);
        sViewsWithIds.put(R.id.lineIndex, 24);
        sViewsWithIds.put(R.id.lineStart, 25);
        sViewsWithIds.put(R.id.lineEnd, 26);
        sViewsWithIds.put(R.id.spaceSlowTip, 27);
        sViewsWithIds.put(R.id.groupSlowTip, 28);
        sViewsWithIds.put(R.id.imgRoleHead, 29);
        sViewsWithIds.put(R.id.imgRoleSex, 30);
        sViewsWithIds.put(R.id.tvRoleName, 31);
        sViewsWithIds.put(R.id.groupRole, 32);
        sViewsWithIds.put(R.id.layout_explain, 33);
        sViewsWithIds.put(R.id.imgTeacherAvatar, 34);
        sViewsWithIds.put(R.id.tvTeacherName, 35);
        sViewsWithIds.put(R.id.tvTeacherInfo, 36);
        sViewsWithIds.put(R.id.viewBgExplainPlay, 37);
        sViewsWithIds.put(R.id.sbExplainProgress, 38);
        sViewsWithIds.put(R.id.tvExplainTime, 39);
        sViewsWithIds.put(R.id.layoutExplainContent, 40);
        sViewsWithIds.put(R.id.tvExplainContent, 41);
        sViewsWithIds.put(R.id.viewExplainMask, 42);
        sViewsWithIds.put(R.id.spaceExplain, 43);
        sViewsWithIds.put(R.id.groupExplain, 44);
        sViewsWithIds.put(R.id.svSrt, 45);
        sViewsWithIds.put(R.id.layoutSrt, 46);
        sViewsWithIds.put(R.id.tvSrt, 47);
        sViewsWithIds.put(R.id.tvTransform, 48);
        sViewsWithIds.put(R.id.layoutDubNormal, 49);
        sViewsWithIds.put(R.id.pbProgress, 50);
        sViewsWithIds.put(R.id.tvLen, 51);
        sViewsWithIds.put(R.id.layoutDubNew, 52);
        sViewsWithIds.put(R.id.waveView, 53);
        sViewsWithIds.put(R.id.tvPrepare, 54);
        sViewsWithIds.put(R.id.tvPlayOriginal, 55);
        sViewsWithIds.put(R.id.imgRecord, 56);
        sViewsWithIds.put(R.id.tvPlayRecord, 57);
        sViewsWithIds.put(R.id.tvRecording, 58);
        sViewsWithIds.put(R.id.layoutDubNewResult, 59);
        sViewsWithIds.put(R.id.layoutScoreDubNew, 60);
        sViewsWithIds.put(R.id.tvScoreInt, 61);
        sViewsWithIds.put(R.id.tvScoreAccu, 62);
        sViewsWithIds.put(R.id.tvScoreFlun, 63);
        sViewsWithIds.put(R.id.tvScoreErrorNum, 64);
        sViewsWithIds.put(R.id.tvScoreErrorTip, 65);
        sViewsWithIds.put(R.id.tvCancelRecord, 66);
        sViewsWithIds.put(R.id.viewFocus, 67);
    }
    /**
     * Wrapper created on the first rebind that has a non-null listener and reused afterwards;
     * later rebinds only re-point it through setValue instead of allocating a new one.
     */
    private OnClickListenerImpl clickListener7;

    /**
     * mapBindings walks root and fills the 68-slot array from sViewsWithIds and the view tags; the
     * private constructor then hands each slot to the superclass.
     */
    public FzItemDubSrtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed on is the count of observable local fields, matching the single case 0 in
     * onFieldChange. Each slot is cast and passed by position, so moving an entry either hands a
     * view to the wrong field or fails the cast.
     */
    private FzItemDubSrtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[44]
                , (androidx.constraintlayout.widget.Group) bindings[32]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.FrameLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (refactor.business.dub.dubbing.SrtNestedScrollView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[46]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (android.widget.ProgressBar) bindings[50]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.SeekBar) bindings[38]
                , (android.widget.Space) bindings[43]
                , (android.widget.Space) bindings[27]
                , (refactor.business.dub.dubbing.SrtNestedScrollView) bindings[45]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[48]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[67]
                , (com.fz.lib.ui.view.WaveformView) bindings[53]
                );
        // Slots 0–17, including layoutFive at slot 0, carry no id mapping. Their tags are cleared
        // once they have been mapped.
        this.primaryText.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.secondaryText.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        this.iconNine.setTag(null);
        this.iconTen.setTag(null);
        this.layoutFive.setTag(null);
        this.textTwo.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textTwelve.setTag(null);
        this.textFourteen.setTag(null);
        this.textSixteen.setTag(null);
        // setRootTag ties this binding to root before invalidateAll, so the first scheduled rebind
        // runs with the full-invalidate bit set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which replaces the all-ones initial value and any
     * pending 0x1 or 0x2 bits. That is enough because executeBindings tests 0x4 in the same 0x6
     * mask as the listener bit.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, a srt-only 0x1 included; only
     * executeBindings resets the flags to 0.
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

    /**
     * Records the listener, marks bit 0x2, notifies observers with property id 6 and schedules a
     * rebind. The views receive the listener only when executeBindings runs, not here.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSrt(@Nullable Srt Srt) {
    }

    /**
     * Dispatches by BR id to the matching setter and returns true, or returns false for any other
     * id so callers can tell whether this layout declares the variable. A clickListener value that
     * is not a View.OnClickListener throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.srt == variableId) {
            setSrt((Srt) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only local field 0, the srt observable, is handled; any other local field id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSrtChanged((Srt) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0x1; any other fieldId returns false and
     * leaves the flags untouched.
     */
    private boolean onSrtChanged(Srt Srt, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter that runs meanwhile sets fresh
     * bits for the next pass instead of losing them; the view work then runs outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickListenerImpl = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // The 0x6 mask covers the listener bit 0x2 and the full-invalidate bit 0x4 but not the srt
        // bit 0x1. For example, after the constructor the flags are 0x4 and 0x4 & 0x6 = 4, so
        // listeners are set; after only a srt change the flags are 0x1 and 0x1 & 0x6 = 0, so this
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null listener clickListenerImpl stays null, so the calls below clear each
            // view's listener instead of keeping the old wrapper.
            if (clickListener != null) {
                if (clickListener7 == null) {
                    clickListener7 = new OnClickListenerImpl();
                }
                clickListenerImpl = clickListener7.setValue(clickListener);
            }
        }
        // All seventeen views get the same wrapper, so one handler receives clicks from every one
        // of them and has to tell them apart by the View it is passed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.primaryText.setOnClickListener(clickListenerImpl);
            this.primaryIcon.setOnClickListener(clickListenerImpl);
            this.secondaryIcon.setOnClickListener(clickListenerImpl);
            this.secondaryText.setOnClickListener(clickListenerImpl);
            this.iconOne.setOnClickListener(clickListenerImpl);
            this.iconTwo.setOnClickListener(clickListenerImpl);
            this.iconThree.setOnClickListener(clickListenerImpl);
            this.iconFour.setOnClickListener(clickListenerImpl);
            this.iconFive.setOnClickListener(clickListenerImpl);
            this.iconNine.setOnClickListener(clickListenerImpl);
            this.iconTen.setOnClickListener(clickListenerImpl);
            this.textTwo.setOnClickListener(clickListenerImpl);
            this.textFour.setOnClickListener(clickListenerImpl);
            this.textFive.setOnClickListener(clickListenerImpl);
            this.textTwelve.setOnClickListener(clickListenerImpl);
            this.textFourteen.setOnClickListener(clickListenerImpl);
            this.textSixteen.setOnClickListener(clickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Listener that clicks are forwarded to; replaced on each rebind through setValue.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so executeBindings passes null to the views rather than a
         * wrapper around nothing; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value){
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Calls the stored listener directly; views hold this wrapper only when setValue was given
         * a non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }

    // flag bit
    // 0b01L for `srt`
    // 0b10L for `clickListener`
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
