/*
 * Binds the learn-plan fragment to a LearnPlanViewModel, LoaderOptions and a click listener. Two
 * LiveData sources are observed: learnPlan as local field 0 and currentDailyTask as field 1. Their
 * emissions and the three setters each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, then uses masks to decide what to recompute. The plan
 * drives the cover, title, progress bar and vocabulary text; the daily task drives the task name
 * and daily-learn text; the listener goes to btnStart and tvAction; loader options matter only for
 * the cover load.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.plan.LearnPlan;
import com.fz.module.wordbook.plan.LearnPlanDailyTask;
import com.fz.module.wordbook.plan.LearnPlanViewModel;

public class ModuleWordbookFragmentLearnPlanBindingImpl extends ModuleWordbookFragmentLearnPlanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of views without binding expressions to slots 9 to 17; slots 0 to 8 hold
        // the root and the eight bound views.
        sViewsWithIds.put(R.id.layoutContent, 9);
        sViewsWithIds.put(R.id.layoutPlan, 10);
        sViewsWithIds.put(R.id.tvLearnWord, 11);
        sViewsWithIds.put(R.id.tvCompleteTime, 12);
        sViewsWithIds.put(R.id.layoutWordCount, 13);
        sViewsWithIds.put(R.id.tvDailyTask, 14);
        sViewsWithIds.put(R.id.tvCompleteDay, 15);
        sViewsWithIds.put(R.id.viewChooseBg, 16);
        sViewsWithIds.put(R.id.rvDailyTask, 17);
    }
    /**
     * Created for the first non-null listener and reused on every later pass.
     */
    private OnClickListenerImpl mClickListenerImpl;

    public ModuleWordbookFragmentLearnPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, covering indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ModuleWordbookFragmentLearnPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: learnPlan at id 0 and currentDailyTask at
        // id 1. Views are passed by position and must follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.fz.lib.ui.widget.GradientTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        // Clears the layout tags that mapBindings used to find the bound views in slots 0 to 8.
        this.imgCover.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressLearn.setTag(null);
        this.btnStart.setTag(null);
        this.tvDailyTaskName.setTag(null);
        this.tvAction.setTag(null);
        this.tvDailyLearn.setTag(null);
        this.tvVocabularyProgress.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask in executeBindings (0x28, 0x31, 0x32, 0x35, 0x37), so setting it
     * alone reruns every binding.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * A plan emission sets 0x1, which masks 0x35 and 0x31 test, so the cover, progress, title and
     * vocabulary text refresh while the daily-task views stay untouched.
     */
    private boolean onChangeViewModelLearnPlan(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlan> ViewModelLearnPlan, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A daily-task emission sets 0x2, which only mask 0x32 tests, so only tvDailyTaskName and
     * tvDailyLearn are refreshed.
     */
    private boolean onChangeViewModelDailyTask(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlanDailyTask> ViewModelDailyTask, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.fz.module.wordbook.plan.LearnPlanViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes each observed field by its local id to the handler that sets the matching dirty bit;
     * unknown ids return false.
     */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.loaderOptions == variableId) {
      setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.fz.module.wordbook.plan.LearnPlanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLearnPlan((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlan>) object, fieldId);
            case 1 :
                return onChangeViewModelDailyTask((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlanDailyTask>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared atomically, so changes made during this pass set new
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from a single set of
        // values even if a setter runs meanwhile.
        LoaderOptions loaderOptions = this.loaderOptions;
        android.view.View.OnClickListener clickListener = this.clickListener;
        LearnPlanViewModel viewModel = this.viewModel;
        OnClickListenerImpl clickListenerImpl = null;

        // These defaults (counts 0, strings null) are what the views receive when the model, a
        // LiveData or its current value is null.
        LiveData<LearnPlan> viewModelLearnPlan = null;
        LearnPlan viewModelLearnPlanGetValue = null;
        int viewModelLearnPlanGetLearnCount = 0;
        int viewModelLearnPlanGetLearnTotal = 0;
        String viewModelLearnPlanGetTitle = null;
        String viewModelLearnPlanGetCover = null;
        String vocabularyProgressText = null;

        LiveData<LearnPlanDailyTask> viewModelDailyTask = null;
        LearnPlanDailyTask viewModelDailyTaskGetValue = null;
        int viewModelDailyTaskGetDailyWordCount = 0;
        int viewModelDailyTaskGetDayCount = 0;
        String viewModelDailyTaskGetName = null;
        String dailyLearnText = null;

        // Mask 0x28 is the listener bit or invalidate; a null listener leaves clickListenerImpl
        // null, which clears clicks below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (clickListener != null) {
                clickListenerImpl = (((mClickListenerImpl == null) ? (mClickListenerImpl = new OnClickListenerImpl()) : mClickListenerImpl).setValue(clickListener));
            }
        }
        // Mask 0x37 is every bit except the listener bit, so a listener-only change skips all
        // model reads.
        if ((dirtyFlags & 0x37L) != 0) {
            // Mask 0x35 reads the plan when the plan, the options, the model or invalidate
            // changed; the options are included because the cover load needs the URL.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.learnPlan
                    viewModelLearnPlan = viewModel.learnPlan;
                }
                // Registering even a null LiveData drops observation of a previous model's
                // learnPlan.
                updateLiveDataRegistration(0, viewModelLearnPlan);

                if (viewModelLearnPlan != null) {
                    // read viewModel.learnPlan.getValue()
                    viewModelLearnPlanGetValue = viewModelLearnPlan.getValue();
                }

                // Mask 0x31 leaves out the options bit, so the progress values and texts are not
                // recomputed when only loaderOptions changed.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelLearnPlanGetValue != null) {
                        viewModelLearnPlanGetLearnCount = viewModelLearnPlanGetValue.getLearnCount();
                        viewModelLearnPlanGetTitle = viewModelLearnPlanGetValue.getTitle();
                        viewModelLearnPlanGetLearnTotal = viewModelLearnPlanGetValue.getLearnTotal();
                    }
                    // The format arguments are learnCount then learnTotal; for example, 120 of
                    // 3000 passes (120, 3000). With no plan value the text is still formatted,
                    // using (0, 0).
                    vocabularyProgressText = this.tvVocabularyProgress.getResources().getString(R.string.module_wordbook_vocabulary_progress, viewModelLearnPlanGetLearnCount, viewModelLearnPlanGetLearnTotal);
                }

                // The cover is read under the wider 0x35 mask, so an options-only change still has
                // the current URL to load.
                if (viewModelLearnPlanGetValue != null) {
                    viewModelLearnPlanGetCover = viewModelLearnPlanGetValue.getCover();
                }
            }
            // Mask 0x32 covers the daily-task LiveData, the model and invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentDailyTask
                    viewModelDailyTask = viewModel.currentDailyTask;
                }
                // Uses local field id 1, which onFieldChange routes to onChangeViewModelDailyTask.
                updateLiveDataRegistration(1, viewModelDailyTask);

                if (viewModelDailyTask != null) {
                    // read viewModel.currentDailyTask.getValue()
                    viewModelDailyTaskGetValue = viewModelDailyTask.getValue();
                }

                if (viewModelDailyTaskGetValue != null) {
                    viewModelDailyTaskGetDayCount = viewModelDailyTaskGetValue.getFinishDay();
                    viewModelDailyTaskGetDailyWordCount = viewModelDailyTaskGetValue.getDayNum();
                    viewModelDailyTaskGetName = viewModelDailyTaskGetValue.getFinishDate();
                }
                // The arguments are dailyWordCount then dayCount; for example, 20 words a day over
                // 30 days passes (20, 30). Without a task the text is formatted with (0, 0).
                dailyLearnText = this.tvDailyLearn.getResources().getString(R.string.module_wordbook_daily_learn, viewModelDailyTaskGetDailyWordCount, viewModelDailyTaskGetDayCount);
            }
        }

        if ((dirtyFlags & 0x35L) != 0) {
            // The cover URL and the loader options are passed together, so a change to either
            // reloads the image.
            ImageViewBindingAdapter.loadImage(this.imgCover, viewModelLearnPlanGetCover, loaderOptions);
        }
        // Progress, max and both texts refresh together under mask 0x31 from the same plan value.
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressLearn.setMax(viewModelLearnPlanGetLearnTotal);
            this.progressLearn.setProgress(viewModelLearnPlanGetLearnCount);
            TextViewBindingAdapter.setText(this.tvVocabularyProgress, vocabularyProgressText);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelLearnPlanGetTitle);
        }
        // Both views share one wrapper; null clears their listeners.
        if ((dirtyFlags & 0x28L) != 0) {
            this.btnStart.setOnClickListener(clickListenerImpl);
            this.tvAction.setOnClickListener(clickListenerImpl);
        }
        // The task name may be null when no task value is present.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvDailyTaskName, viewModelDailyTaskGetName);
            TextViewBindingAdapter.setText(this.tvDailyLearn, dailyLearnText);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true from construction, until
     * invalidateAll narrows the flags to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.learnPlan
        flag 1 (0x2L): viewModel.currentDailyTask
        flag 2 (0x4L): loaderOptions
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener given to setClickListener; onClick forwards every click to it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means no wrapper is attached when there is no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null when attached, because setValue is called only after a null check
            // in executeBindings.
            this.value.onClick(view);
        }
    }
}
