/*
 * Declares the binding type for the learn-plan fragment layout. It holds references to the bound
 * views and three variables, loaderOptions, clickListener and viewModel, whose abstract setters
 * the implementation fills in with dirty-bit tracking. The static bind methods attach a binding to
 * a view already inflated from module_wordbook_fragment_learn_plan.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.plan.LearnPlanViewModel;

public abstract class ModuleWordbookFragmentLearnPlanBinding extends ViewDataBinding {

    /**
     * These protected variables are written by the implementation's setters and read at the start
     * of each executeBindings pass.
     */
    protected LoaderOptions loaderOptions;

    protected View.OnClickListener clickListener;

    protected LearnPlanViewModel viewModel;

    public final ImageView imgCover;

    public final ScrollView scrollContent;

    public final ConstraintLayout layoutRoot;

    public final ProgressBar progressLearn;

    public final RecyclerView rvDailyTask;

    public final GradientTextView btnStart;

    public final TextView tvDailyTaskName;

    public final TextView tvAction;

    public final TextView tvDailyLearn;

    public final TextView tvVocabularyProgress;

    public final TextView tvTitle;

    /**
     * Views arrive by position, so the argument order must match the casts in the implementation's
     * constructor; only the views assigned below are kept as fields.
     */
    protected ModuleWordbookFragmentLearnPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCover, ScrollView scrollContent, ConstraintLayout layoutPlan, ConstraintLayout layoutRoot, ConstraintLayout layoutWordCount, ProgressBar progressLearn, RecyclerView rvDailyTask, GradientTextView btnStart, TextView tvCompleteDay, TextView tvCompleteTime, TextView tvDailyTaskName, TextView tvAction, TextView tvDailyTask, TextView tvDailyLearn, TextView tvLearnWord, TextView tvVocabularyProgress, TextView tvTitle, View viewChooseBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.scrollContent = scrollContent;
        this.layoutRoot = layoutRoot;
        this.progressLearn = progressLearn;
        this.rvDailyTask = rvDailyTask;
        this.btnStart = btnStart;
        this.tvDailyTaskName = tvDailyTaskName;
        this.tvAction = tvAction;
        this.tvDailyLearn = tvDailyLearn;
        this.tvVocabularyProgress = tvVocabularyProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component from DataBindingUtil, for callers that do not supply
     * their own.
     */
    public static ModuleWordbookFragmentLearnPlanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWordbookFragmentLearnPlanBinding bind(View view, Object component) {
        // Binds against the learn-plan layout id; the cast relies on that layout producing this
        // binding type.
        return (ModuleWordbookFragmentLearnPlanBinding)ViewDataBinding.bind(component, view, R.layout.module_wordbook_fragment_learn_plan);
    }

    /**
     * Each implementation stores the value, marks its own dirty bit and schedules a rebind, so
     * views change only on the next executeBindings pass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setLoaderOptions(LoaderOptions loaderOptions);

    public abstract void setViewModel(LearnPlanViewModel viewModel);

}
