/*
 * Concrete binding for the course audio player layout. It resolves thirty-four view slots, stores
 * the typed views in the base class, and keeps the fourteen numbered images' click listener in
 * step with the activity variable. setActivity or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later swaps the bits out under the instance lock and, when they are set,
 * gives each numbered image the same listener, which forwards to the activity's onClick. The flags
 * live in mDirtyFlags2, and construction ends with invalidateAll so a first pass always happens.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ActivityFmCourseAudioPlayBindingImpl extends ActivityFmCourseAudioPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids mapped here fill slots 15 to 33. Slots 0 to 14 hold the root and the fourteen
        // numbered images, which mapBindings locates by their binding tags, with image n landing
        // in slot n.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_placeholder, 15);
        sViewsWithIds.put(R.id.layout_toolbar_fm, 16);
        sViewsWithIds.put(R.id.tv_title_fm, 17);
        // The pager is found through R.id.viewpager and stored as viewPager from slot 18.
        sViewsWithIds.put(R.id.viewpager, 18);
        sViewsWithIds.put(R.id.view_indicator, 19);
        sViewsWithIds.put(R.id.layout_menu, 20);
        sViewsWithIds.put(R.id.layout_comment, 21);
        sViewsWithIds.put(R.id.layout_speed, 22);
        sViewsWithIds.put(R.id.tv_speed, 23);
        sViewsWithIds.put(R.id.layout_srt, 24);
        sViewsWithIds.put(R.id.layout_dubbing, 25);
        sViewsWithIds.put(R.id.layout_countdown, 26);
        sViewsWithIds.put(R.id.tv_countdown, 27);
        // imgClickMeFollow comes from an id at slot 28, not a tag, and is left out of the click
        // wiring below.
        sViewsWithIds.put(R.id.img_click_me_follow, 28);
        sViewsWithIds.put(R.id.layout_time, 29);
        sViewsWithIds.put(R.id.tv_time_current, 30);
        sViewsWithIds.put(R.id.seek_bar, 31);
        sViewsWithIds.put(R.id.tv_time_total, 32);
        sViewsWithIds.put(R.id.layout_player_control, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // variables
    @Nullable
    private OnClickListenerImpl clickListener;

    public ActivityFmCourseAudioPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-four slots, covering indices 0 through 33, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityFmCourseAudioPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, imgSecond
        // comes first from slot 2 and imgClickMeFollow second from slot 28, so any edit must keep
        // both lists aligned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.SeekBar) bindings[31]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (com.fz.lib.ui.view.IndicatorView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // The binding tags on the fourteen numbered images and the root are cleared once the views
        // are stored.
        this.imgSecond.setTag(null);
        this.imgFifth.setTag(null);
        this.imgEighth.setTag(null);
        this.imgFourteenth.setTag(null);
        this.imgTenth.setTag(null);
        this.imgThird.setTag(null);
        this.imgFirst.setTag(null);
        this.imgThirteenth.setTag(null);
        this.imgTwelfth.setTag(null);
        this.imgEleventh.setTag(null);
        this.imgFourth.setTag(null);
        this.imgSixth.setTag(null);
        this.imgSeventh.setTag(null);
        this.imgNinth.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the images get their listener, or a null one, without
        // waiting for setActivity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2, the invalidate-all bit, over any pending bits. The 0x3 mask in
                // executeBindings accepts it like an activity change.
                mDirtyFlags2 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings clears it.
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and the value is ignored.
        if (com.prilavex.peiyin.BR.activity == variableId) {
            setActivity((refactor.business.learn.activity.FZFmCourseAudioPlayActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    public void setActivity(@Nullable refactor.business.learn.activity.FZFmCourseAudioPlayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. It is set under the same lock that
            // executeBindings holds while swapping the bits out.
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2 = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setActivity that lands during this
            // pass leaves its own bit for a later pass rather than being cleared unseen.
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        refactor.business.learn.activity.FZFmCourseAudioPlayActivity activity = mActivity;
        com.prilavex.peiyin.databinding.ActivityFmCourseAudioPlayBindingImpl.OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        // Example: after setActivity(a) the flags are 0x1, and 0x1 & 0x3 is 1, so the shared
        // listener is created once, pointed at a, and reused on later passes.
        if ((dirtyFlags2 & 0x3L) != 0) {
                if (activity != null) {
                    // one listener instance is created lazily and reused across rebinds
                    activityOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(activity);
                }
        }
        if ((dirtyFlags2 & 0x3L) != 0) {
            // A null listener here clears clicks on all fourteen images, which is what happens
            // when the activity is null.
            this.imgSecond.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgFifth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgEighth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgFourteenth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgTenth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgThird.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgFirst.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgThirteenth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgTwelfth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgEleventh.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgFourth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgSixth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgSeventh.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.imgNinth.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Single target for all fourteen images, so a later setValue redirects every one of them
         * at once.
         */
        private refactor.business.learn.activity.FZFmCourseAudioPlayActivity value;
        // returns null for a null activity so that no listener gets attached
        public OnClickListenerImpl setValue(refactor.business.learn.activity.FZFmCourseAudioPlayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since setValue returns null instead of itself for a null
            // activity and executeBindings only calls it with a non-null one.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
