/*
 * Binds a word-plan bottom sheet layout to three variables: a view model holding two LiveData
 * fields, a fragment that handles clicks, and image-loader options. Each setter or LiveData
 * callback ORs a bit into dirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the instance lock and writes only the views those bits affect. The bits are 0x1
 * for the learn-plan LiveData, 0x2 for the current-daily-task LiveData, 0x4 for loader options,
 * 0x8 for the fragment, 0x10 for the view model and 0x20 for a full refresh. The view model's two
 * LiveData fields use observer slots 0 and 1, and onFieldChange maps those slots back to bits 0x1
 * and 0x2.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.view.ProgressBarTextView;
import com.fz.module.wordbook.plan.LearnPlan;
import com.fz.module.wordbook.plan.LearnPlanDailyTask;
import com.fz.peiyin.R;

import refactor.business.plan.WordPlanBottomSheetFragment;
import refactor.business.plan.WordPlanBottomSheetViewModel;

public class FragmentWordPlanBottomSheetBindingImpl extends FragmentWordPlanBottomSheetBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 9 to 17 of the array built by mapBindings; the constructor
        // reads slots 0 to 8 without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPlan, 9);
        sViewsWithIds.put(R.id.proTv, 10);
        sViewsWithIds.put(R.id.tvLearnWord, 11);
        sViewsWithIds.put(R.id.layoutWordCount, 12);
        sViewsWithIds.put(R.id.tvDailyTask, 13);
        sViewsWithIds.put(R.id.tvCompleteDay, 14);
        sViewsWithIds.put(R.id.viewChooseBg, 15);
        sViewsWithIds.put(R.id.rvDailyTask, 16);
        sViewsWithIds.put(R.id.divider_one_more_time, 17);
    }

    // OnClickListener
    private OnClickListenerImpl mFragmentOnClickAndroidxViewViewOnClickListener;

    /**
     * Starts with every bit set, so any mask check passes before the first pass; the constructor's
     * invalidateAll narrows it to 0x20, which every mask in executeBindings still includes.
     */
    private long dirtyFlags = -1L;

    public FragmentWordPlanBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of view slots, matching indices 0 to 17 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentWordPlanBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the learnPlan and currentDailyTask
        // LiveData slots that onFieldChange handles.
        super(bindingComponent, root, 2, (android.view.View) bindings[17], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.LinearLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (com.fz.lib.ui.view.ProgressBarTextView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.view.View) bindings[15]);
        this.topImage.setTag(null);
        this.bottomImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing loses nothing, because 0x20 alone passes every mask used
            // in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full-refresh bit, means the views are out of
            // date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.mLoaderOptions = LoaderOptions;
        synchronized (this) {
            // Bit 0x4 is only in mask 0x35, so new options reload the cover image without
            // rebuilding any text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setFragment(refactor.business.plan.WordPlanBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x28, so a new fragment changes the click listeners and
            // nothing else.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(refactor.business.plan.WordPlanBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every data mask, so a new view model re-registers both LiveData
            // observers and recomputes all text and the image.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for an unknown id, so the caller can tell the variable is not
        // part of this layout; a value of the wrong type for a known id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.loaderOptions == variableId) {
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.fragment == variableId) {
            setFragment((refactor.business.plan.WordPlanBottomSheetFragment) variable);
        }
        else if (com.prilavex.peiyin.BR.viewModel == variableId) {
            setViewModel((refactor.business.plan.WordPlanBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for learnPlan and 1 for
        // currentDailyTask; any other slot reports no change.
        switch(localFieldId) {
            case 0:
                return onChangeViewModelLearnPlan((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlan>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentDailyTask((androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlanDailyTask>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLearnPlan(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlan> ViewModelLearnPlan, int fieldId) {
        // fieldId 0 means the LiveData emitted a new value; returning true tells the base class to
        // schedule a rebind with 0x1 set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentDailyTask(androidx.lifecycle.MutableLiveData<com.fz.module.wordbook.plan.LearnPlanDailyTask> ViewModelCurrentDailyTask, int fieldId) {
        // Same rule as the learn-plan handler, but it marks bit 0x2, so only the daily-task
        // subtitle is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen in one locked step, so a change that arrives while the views
        // are being written sets bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = mLoaderOptions;
        refactor.business.plan.WordPlanBottomSheetFragment fragment = mFragment;
        WordPlanBottomSheetViewModel viewModel = mViewModel;
        // 0x35 is 0x20, 0x10, 0x4 and 0x1: every change that can alter the cover image.
        long learnPlanDirtyFlags = dirtyFlags & 0x35L;
        // 0x28 is 0x20 and 0x8: a full refresh or a new fragment.
        long fragmentDirtyFlags = dirtyFlags & 0x28L;
        OnClickListenerImpl fragmentOnClickAndroidxViewViewOnClickListener;
        // A null fragment leaves the listener null, which clears the click listeners further down.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            OnClickListenerImpl listener = mFragmentOnClickAndroidxViewViewOnClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mFragmentOnClickAndroidxViewViewOnClickListener = listener;
            }
            fragmentOnClickAndroidxViewViewOnClickListener = listener.setValue(fragment);
        } else {
            fragmentOnClickAndroidxViewViewOnClickListener = null;
        }
        java.lang.String vmLearnPlanLearnPlanTitle;
        java.lang.String valueTextVocabularyProgress;
        java.lang.String subtitleTextDailyLearn;
        java.lang.String vmLearnPlanLearnPlanCover;
        // 0x37 covers every bit that affects data read from the view model and leaves out the
        // fragment-only bit 0x8.
        if ((dirtyFlags & 0x37L) != 0) {
            if (learnPlanDirtyFlags != 0) {
                androidx.lifecycle.LiveData<com.fz.module.wordbook.plan.LearnPlan> vmLearnPlan1;
                if (viewModel != null) {
                    // read viewModel.learnPlan
                    vmLearnPlan1 = viewModel.learnPlan;
                } else {
                    vmLearnPlan1 = null;
                }
                // Points observer slot 0 at the current view model's learnPlan, so the binding
                // follows a replaced view model; with no view model it passes null.
                updateLiveDataRegistration(0, vmLearnPlan1);

                com.fz.module.wordbook.plan.LearnPlan vmLearnPlan;
                if (vmLearnPlan1 != null) {
                    // read viewModel.learnPlan.getValue()
                    vmLearnPlan = vmLearnPlan1.getValue();
                } else {
                    vmLearnPlan = null;
                }

                // 0x31 leaves out the loader-options bit, so the title and progress text are
                // rebuilt only on a full refresh, a new view model or a learn-plan change.
                if ((dirtyFlags & 0x31L) != 0) {
                    int vmLearnPlanLearnPlanGetLearnCount;
                    int vmLearnPlanLearnPlanGetLearnTotal;
                    if (vmLearnPlan != null) {
                        vmLearnPlanLearnPlanGetLearnCount = vmLearnPlan.getLearnCount();
                        vmLearnPlanLearnPlanTitle = vmLearnPlan.getTitle();
                        vmLearnPlanLearnPlanGetLearnTotal = vmLearnPlan.getLearnTotal();
                    } else {
                        // With no plan, the progress string is still built, using 0 and 0, rather
                        // than left empty.
                        vmLearnPlanLearnPlanGetLearnCount = 0;
                        vmLearnPlanLearnPlanTitle = null;
                        vmLearnPlanLearnPlanGetLearnTotal = 0;
                    }
                    // For example, learnCount 12 and learnTotal 300 are passed as the first and
                    // second format arguments; the string resource decides the wording.
                    valueTextVocabularyProgress = valueText.getResources()
                        .getString(R.string.module_wordbook_vocabulary_progress, Integer.valueOf(vmLearnPlanLearnPlanGetLearnCount), Integer.valueOf(vmLearnPlanLearnPlanGetLearnTotal));
                } else {
                    valueTextVocabularyProgress = null;
                    vmLearnPlanLearnPlanTitle = null;
                }

                // The cover is read outside the 0x31 branch, so a change to the loader options
                // alone still reloads the image.
                if (vmLearnPlan != null) {
                    // read viewModel.learnPlan.cover
                    vmLearnPlanLearnPlanCover = vmLearnPlan.getCover();
                } else {
                    vmLearnPlanLearnPlanCover = null;
                }
            } else {
                valueTextVocabularyProgress = null;
                vmLearnPlanLearnPlanCover = null;
                vmLearnPlanLearnPlanTitle = null;
            }

            // 0x32 is 0x20, 0x10 and 0x2: a full refresh, a new view model or a daily-task change.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<com.fz.module.wordbook.plan.LearnPlanDailyTask> vmCurrentDailyTaskLearnPlanDailyTask1;
                if (viewModel != null) {
                    // read viewModel.currentDailyTask
                    vmCurrentDailyTaskLearnPlanDailyTask1 = viewModel.currentDailyTask;
                } else {
                    vmCurrentDailyTaskLearnPlanDailyTask1 = null;
                }
                // Points observer slot 1 at the current view model's currentDailyTask LiveData.
                updateLiveDataRegistration(1, vmCurrentDailyTaskLearnPlanDailyTask1);

                com.fz.module.wordbook.plan.LearnPlanDailyTask vmCurrentDailyTaskLearnPlanDailyTask;
                if (vmCurrentDailyTaskLearnPlanDailyTask1 != null) {
                    // read viewModel.currentDailyTask.getValue()
                    vmCurrentDailyTaskLearnPlanDailyTask = vmCurrentDailyTaskLearnPlanDailyTask1.getValue();
                } else {
                    vmCurrentDailyTaskLearnPlanDailyTask = null;
                }

                int vmCurrentDailyTaskLearnPlanDailyTaskGetFinishDay;
                int vmCurrentDailyTaskLearnPlanDailyTaskGetDayNum;
                if (vmCurrentDailyTaskLearnPlanDailyTask != null) {
                    vmCurrentDailyTaskLearnPlanDailyTaskGetFinishDay = vmCurrentDailyTaskLearnPlanDailyTask.getFinishDay();
                    vmCurrentDailyTaskLearnPlanDailyTaskGetDayNum = vmCurrentDailyTaskLearnPlanDailyTask.getDayNum();
                } else {
                    vmCurrentDailyTaskLearnPlanDailyTaskGetFinishDay = 0;
                    vmCurrentDailyTaskLearnPlanDailyTaskGetDayNum = 0;
                }
                // dayNum is the first format argument and finishDay the second: dayNum 3 with
                // finishDay 5 passes 3 then 5, and a missing task passes 0 and 0.
                subtitleTextDailyLearn = subtitleText.getResources()
                    .getString(R.string.module_wordbook_daily_learn, Integer.valueOf(vmCurrentDailyTaskLearnPlanDailyTaskGetDayNum), Integer.valueOf(vmCurrentDailyTaskLearnPlanDailyTaskGetFinishDay));
            } else {
                subtitleTextDailyLearn = null;
            }
        } else {
            subtitleTextDailyLearn = null;
            valueTextVocabularyProgress = null;
            vmLearnPlanLearnPlanTitle = null;
            vmLearnPlanLearnPlanCover = null;
        }
        // batch finished
        if (learnPlanDirtyFlags != 0) {
            // The image is loaded on any 0x35 change, together with the current loader options.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.topImage, vmLearnPlanLearnPlanCover, loaderOptions);
        }
        if (fragmentDirtyFlags != 0) {
            // Four views share one listener, so the fragment's onClick must tell them apart by the
            // View it receives.
            this.bottomImage.setOnClickListener(fragmentOnClickAndroidxViewViewOnClickListener);
            this.titleText.setOnClickListener(fragmentOnClickAndroidxViewViewOnClickListener);
            this.countText.setOnClickListener(fragmentOnClickAndroidxViewViewOnClickListener);
            this.hintText.setOnClickListener(fragmentOnClickAndroidxViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextDailyLearn);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // valueText gets the progress string and footerText gets the plan title; both are
            // computed and applied under the same 0x31 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextVocabularyProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, vmLearnPlanLearnPlanTitle);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private refactor.business.plan.WordPlanBottomSheetFragment value;
        public OnClickListenerImpl setValue(refactor.business.plan.WordPlanBottomSheetFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller set no listener instead of a
            // forwarder with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
