/*
 * Concrete data binding for the face-preview layout. The constructor resolves every view into a
 * slot array, stores the views, and schedules a first binding pass. Setting the activity, through
 * setActivity or setVariable, raises a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under a lock and attaches one shared listener, which forwards to the
 * activity, to the clickable image and text. The dirty bits are the state the setters share with
 * the binding pass, which is why each access to them holds the instance lock.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public class ActivityDubFacePreviewBindingImpl extends ActivityDubFacePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are left for the root,
        // imgClickable and tvClickable, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_black_bg, 3);
        sViewsWithIds.put(R.id.exo_player, 4);
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.et_description, 6);
        sViewsWithIds.put(R.id.tvShareTitle, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.layout_show_visible, 9);
        sViewsWithIds.put(R.id.cb_show_visible, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // variables
    @Nullable
    private OnClickListenerImpl clickListener;

    public ActivityDubFacePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10, as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDubFacePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (com.fz.lib.media.doubleplayersync.ExoDoubleSyncPlayer) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        // Once the views are stored, the binding tags used for mapping are cleared from the tagged
        // views.
        this.imgClickable.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvClickable.setTag(null);
        setRootTag(root);
        // Forces a first pass so the listeners are set even if setActivity is never called; with
        // no activity they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit rather than OR-ing into them. The
                // 0x3 mask in executeBindings treats this bit the same as an activity change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.activity == variableId) {
            setActivity((refactor.business.dub.dubfacePreview.DubFacePreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void setActivity(@Nullable refactor.business.dub.dubfacePreview.DubFacePreviewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Set under the lock, so a binding pass running at the same time either sees this bit
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setter that runs during this pass marks a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        refactor.business.dub.dubfacePreview.DubFacePreviewActivity activity = mActivity;
        com.prilavex.peiyin.databinding.ActivityDubFacePreviewBindingImpl.OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this branch
        // runs. If mActivity is still null, the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // one listener instance is created lazily and reused across rebinds
                    activityOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier listener, so a null activity detaches clicks from
            // both views.
            this.imgClickable.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvClickable.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks. Because one listener is reused, the latest setValue applies
         * to both views.
         */
        private refactor.business.dub.dubfacePreview.DubFacePreviewActivity value;
        // returns null for a null activity so that no listener gets attached
        public OnClickListenerImpl setValue(refactor.business.dub.dubfacePreview.DubFacePreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached while value is non-null, because setValue returns null for a null
            // activity and that null is what gets attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
