/*
 * Fills the learn-complete header from a LearnCompleteData and a click listener. It sets the
 * progress bar and the plan progress text from the plan progress and total, and it sends clicks on
 * all five share images to one listener. setData sets bit 0x1, setClickListener sets 0x2 and
 * invalidateAll sets 0x4. i() snapshots and clears these bits, then runs the data block under mask
 * 0x5 and the listener block under mask 0x6. The statistics views are only exposed as fields and
 * are never written here.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.BR;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.learncomplete.LearnCompleteData;

public class ModuleCustomlearnItemLearnCompleteTopBindingImpl extends ModuleCustomlearnItemLearnCompleteTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen views are found by id only, in slots 8 to 21. They are captions, value views, a
     * line and share labels that receive no bound data.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_learn_report, 8);
        sViewsWithIds.put(R.id.tv_vocabulary_count_value, 9);
        sViewsWithIds.put(R.id.tv_vocabulary_count, 10);
        sViewsWithIds.put(R.id.tv_learn_time_value, 11);
        sViewsWithIds.put(R.id.tv_learn_time, 12);
        sViewsWithIds.put(R.id.tv_learn_day_value, 13);
        sViewsWithIds.put(R.id.tv_learn_day, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.tv_target_vocabulary, 16);
        sViewsWithIds.put(R.id.tv_share_wechat, 17);
        sViewsWithIds.put(R.id.tv_share_mini_program, 18);
        sViewsWithIds.put(R.id.tv_share_friends, 19);
        sViewsWithIds.put(R.id.tv_share_qq, 20);
        sViewsWithIds.put(R.id.tv_share_qzone, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private ModuleCustomlearnItemLearnCompleteTopBindingImpl.OnClickListenerImpl mClickListenerImpl;

    public ModuleCustomlearnItemLearnCompleteTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root, seven bound views in slots 1 to 7 and the fourteen views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ModuleCustomlearnItemLearnCompleteTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is positional and has to match the superclass parameters exactly. For example,
        // slot 5 is imageShareWechat, slot 3 is imageShareQzone and slot 13 is the learn-day value
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        this.imageShareWechat.setTag(null);
        this.imageShareMiniProgram.setTag(null);
        this.imageShareFriends.setTag(null);
        this.imageShareQq.setTag(null);
        this.imageShareQzone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.textPlanProgress.setTag(null);

        setRootTag(root);
        // Leaves only 0x4 set, so the first pass fills the progress and wires all five share
        // images.
        invalidateAll();
    }
// variables

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is covered only by mask 0x6, so the progress is not recomputed for a new
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setData(LearnCompleteData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is covered only by mask 0x5, so the share listeners are not rewired for new
            // data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.data == variableId) {
      setData((LearnCompleteData) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.module.customlearn.learncomplete.LearnCompleteData dataData = mData;
        android.view.View.OnClickListener clickListener = mClickListener;
        ModuleCustomlearnItemLearnCompleteTopBindingImpl.OnClickListenerImpl clickListenerImpl = null;
        int planTotal = 0;
        int planProgress = 0;
        java.lang.String planProgressText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null data both numbers stay 0, so the bar gets max 0 and progress 0, and
                // the text is formatted from 0 and 0.
                if (dataData != null) {
                    planTotal = dataData.getPlanTotal();
                    planProgress = dataData.getPlanProgress();
                }

                // progress first, then total
                planProgressText = textPlanProgress.getResources().getString(R.string.module_customlearn_plan_progress, Integer.valueOf(planProgress), Integer.valueOf(planTotal));
        }
        // With a null listener clickListenerImpl stays null, and the five calls below remove the
        // share handlers.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (mClickListenerImpl == null) {
                mClickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerImpl = mClickListenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five share images share one wrapper, so the listener has to tell them apart by
            // the view passed to onClick.
            this.imageShareWechat.setOnClickListener(clickListenerImpl);
            this.imageShareMiniProgram.setOnClickListener(clickListenerImpl);
            this.imageShareFriends.setOnClickListener(clickListenerImpl);
            this.imageShareQq.setOnClickListener(clickListenerImpl);
            this.imageShareQzone.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The max is set before the progress because ProgressBar clamps progress to its
            // current max. For example, with an old max of 5, setting progress 12 first would
            // store 5, and raising the max to 20 afterwards would leave it at 5.
            this.progressBar.setMax(planTotal);
            this.progressBar.setProgress(planProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlanProgress, planProgressText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only after a non-null listener, because setValue returns null
            // otherwise and null is attached instead.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
