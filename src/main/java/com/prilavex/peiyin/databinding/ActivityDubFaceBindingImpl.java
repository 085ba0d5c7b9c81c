/*
 * Binds the face-dubbing screen by resolving 19 view slots, passing them to the base class fields
 * and wiring one shared click listener from the activity to five views. setActivity and
 * invalidateAll set bits in mDirtyFlags under synchronized(this). executeBindings copies and
 * clears those bits, then re-installs the listeners if either bit was set. No LiveData is
 * observed, so only a setter or invalidateAll can cause a rebind.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.media.video.SimpleExoVideoView;
import com.fz.lib.ui.view.CircleProgressView;
import com.fz.peiyin.R;

import refactor.business.dub.dubface.DubFaceActivity;
import refactor.business.dub.view.LyricLayout;

public class ActivityDubFaceBindingImpl extends ActivityDubFaceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 6–18. Slots 0–5 are the root and the five clickable views, whose tags are
     * cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_preview, 6);
        sViewsWithIds.put(R.id.gl_surface_view, 7);
        sViewsWithIds.put(R.id.view_countdown_point_one, 8);
        sViewsWithIds.put(R.id.view_countdown_point_two, 9);
        sViewsWithIds.put(R.id.view_countdown_point_three, 10);
        sViewsWithIds.put(R.id.group_countdown_point, 11);
        sViewsWithIds.put(R.id.tv_srt_cur, 12);
        sViewsWithIds.put(R.id.tv_srt_next, 13);
        sViewsWithIds.put(R.id.exo_video_view, 14);
        sViewsWithIds.put(R.id.tv_count_down, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.view_record_bg, 17);
        sViewsWithIds.put(R.id.circle_progress, 18);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityDubFaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0–18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDubFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (CircleProgressView) bindings[18]
            , (SimpleExoVideoView) bindings[14]
            , (GLSurfaceView) bindings[7]
            , (Group) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (LyricLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[9]
            , (View) bindings[17]
            );
        this.imgClose.setTag(null);
        this.imgRecord.setTag(null);
        this.imgPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSrtCur.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. executeBindings tests 0x3, so either this bit or the
            // activity bit 0x1 re-wires the listeners.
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
    public void setActivity(DubFaceActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: setActivity(a) sets 0x1. On the next pass 0x1 & 0x3 is non-zero, so the
            // five listeners are rebuilt around a.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.activity == variableId) {
            setActivity((DubFaceActivity) variable);
        }
        else {
            // Any id other than activity is rejected with false. The wrong type for activity
            // throws ClassCastException at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots exist, so a field change never requests a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl activityOnClickListener = null;
        DubFaceActivity activity = this.activity;
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClick
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Points the cached listener at the current activity. A null activity skips this
                // and leaves the local null, so the views below get no listener.
                activityOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            // The same listener object, or null, goes to all five views.
            this.imgClose.setOnClickListener(activityOnClickListener);
            this.imgRecord.setOnClickListener(activityOnClickListener);
            this.imgPlay.setOnClickListener(activityOnClickListener);
            this.tvSrtCur.setOnClickListener(activityOnClickListener);
            this.tvBack.setOnClickListener(activityOnClickListener);
        }
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Static nested class, so it references only the activity and not this binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DubFaceActivity value;
        public OnClickListenerImpl setValue(DubFaceActivity value) {
            this.value = value;
            // The null return for a null activity avoids installing a listener whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all (markDirty)
    flag mapping end*/
}
