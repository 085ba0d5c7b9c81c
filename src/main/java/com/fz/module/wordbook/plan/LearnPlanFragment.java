/*
 * Shows the current book's study plan and lets the user pick a daily word count from a vertically
 * snapping list. Data comes from a LearnPlanViewModel shared with the host activity. loadingState
 * toggles the content and placeholder, learnPlan fills the progress bar, dailyTaskList rebuilds
 * the picker, and isChangeSuccess closes the screen. The selected index lives in the view model
 * through getCurrent and setCurrent, and LearnPlanVH reads it to style rows. Confirming sends the
 * selected entry's dayNum to changeDailyCount; a BookChangeEvent either closes the screen or
 * reloads the plan.
 */
package com.fz.module.wordbook.plan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.event.BookChangeEvent;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentLearnPlanBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description 学习计划内容填充Fragment
 */
public class LearnPlanFragment extends ToolbarFragment implements View.OnClickListener {
    /**
     * Rebuilt on every dailyTaskList emission; selectDailyTask refreshes it after the selection
     * changes.
     */
    private CommonRecyclerAdapter<LearnPlanDailyTask> taskAdapter;
    private ModuleWordbookFragmentLearnPlanBinding binding;
    private LearnPlanViewModel viewModel;
    private PlaceHolderView placeHolderView;
    private LinearSnapHelper snapHelper;
    private WaitDialog waitDialog;

    /**
     * Padded copy of the view model's tasks; the indexes held by getCurrent and setCurrent refer
     * to this list, not to the source list.
     */
    private final List<LearnPlanDailyTask> dailyTasks = new ArrayList<>();

    private void updateDailyTasks(List<LearnPlanDailyTask> tasks) {
        // 首尾各填充两个空项, 使首尾的任务也能滚动到中间选中
        dailyTasks.clear();
        dailyTasks.add(new LearnPlanDailyTask());
        dailyTasks.add(new LearnPlanDailyTask());
        // With n tasks the list holds n+4 entries, with real tasks at indexes 2 to n+1.
        dailyTasks.addAll(tasks);
        dailyTasks.add(new LearnPlanDailyTask());
        dailyTasks.add(new LearnPlanDailyTask());

        taskAdapter = new CommonRecyclerAdapter<LearnPlanDailyTask>(dailyTasks) {
            @Override
            public BaseViewHolder<LearnPlanDailyTask> createViewHolder(int viewType) {
                return new LearnPlanVH(viewModel);
            }
        };

        binding.rvDailyTask.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDailyTask.setAdapter(taskAdapter);
        // getCurrent() must be a valid index into the padded list, from 0 to n+3.
        viewModel.currentDailyTask.setValue(dailyTasks.get(viewModel.getCurrent()));

        // Delayed so the new adapter has laid out its rows before the scroll starts.
        binding.rvDailyTask.postDelayed(() -> scrollToCurrent(), 500);

    }

    private void scrollToCurrent() {
        // Scrolls by (current − 2) rows of 50dp, since two padding rows come before the first
        // task; current 5 scrolls 3 rows, 150dp. Once scrolling stops, the snap listener selects
        // whichever row is snapped.
        binding.rvDailyTask.smoothScrollBy(0, FZUtils.dip2px(activity, 50) * (viewModel.getCurrent() - 2));
    }

    private void onRetry(View view) {
        // Triggered by the placeholder's retry action; refetches with the bookId already set on
        // the view model.
        viewModel.fetchLearnPlan();
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case SHOW_CONTENT:
                binding.scrollContent.setVisibility(View.VISIBLE);
                placeHolderView.showContent();
                break;
            case LOADING:
                binding.scrollContent.setVisibility(View.GONE);
                placeHolderView.showLoading();
                break;
            case ERROR:
                binding.scrollContent.setVisibility(View.GONE);
                placeHolderView.showError();
                break;
            // Modal states only show or hide the wait dialog and leave the content and placeholder
            // as they are.
            case MODAL_LOADING:
                waitDialog.show();
                break;
            case MODAL_DISMISS:
                waitDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void showLearnPlan(LearnPlan learnPlan) {
        // The bar spans the whole book: 120 of 3500 words learned fills about 3%.
        binding.progressLearn.setMax(learnPlan.getLearnTotal());
        binding.progressLearn.setProgress(learnPlan.getLearnCount());
        TrackHelper.getInstance().trackPageBrowse("词书计划调整", null, learnPlan.getTitle(), null);
    }

    private void onChangeSuccess(Boolean success) {
        if (success) {
            activity.finish();
        }
    }

    private void selectDailyTask(int position) {
        // Padding entries have a null finishDate, so snapping onto one leaves this label empty.
        binding.tvDailyTaskName.setText(dailyTasks.get(position).getFinishDate());
        viewModel.currentDailyTask.setValue(dailyTasks.get(position));
        // The index must be stored before notifyDataSetChanged, because LearnPlanVH reads it while
        // rebinding each row to choose its size and colour.
        viewModel.setCurrent(position);
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (binding.tvAction == view) {
            WordBookRouter.openBookList(true);
            TrackHelper.getInstance().trackPageClick("词书计划调整", null, "按钮", "更换词书", null);
        } else if (binding.btnStart == view) {
            // Uses the padded-list index kept in the view model, so the value sent matches the row
            // shown as selected.
            viewModel.changeDailyCount(dailyTasks.get(viewModel.getCurrent()).getDayNum());
            TrackHelper.getInstance().trackPageClick("词书计划调整", null, "按钮", "确认学习计划", null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BookChangeEvent event) {
        // A changed book closes this screen; otherwise the plan is reloaded for the book id
        // carried by the event.
        if (event.isChanged()) {
            activity.finish();
        } else {
            viewModel.setBookId(event.getBookId());
            viewModel.fetchLearnPlan();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taken from the activity's ViewModelStore, so it is the same instance that
        // LearnPlanActivity gave the bookId to.
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(LearnPlanViewModel.class);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);

        // One rounded 8dp shape serves as the placeholder for both loading and failed cover
        // images.
        Drawable placeholder = new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(activity, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(activity, 8)).build();
        LoaderOptions options = new LoaderOptions().setPlaceholder(placeholder).setErrorPlaceholder(placeholder)
                .setBorderWidth(FZUtils.dip2px(activity, 8)).setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND);
        binding.setLoaderOptions(options);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.learnPlan.observe(getViewLifecycleOwner(), this::showLearnPlan);
        viewModel.isChangeSuccess.observe(getViewLifecycleOwner(), this::onChangeSuccess);
        viewModel.dailyTaskList.observe(getViewLifecycleOwner(), this::updateDailyTasks);
        // Fetched only after every observer is attached. The observers are bound to the view
        // lifecycle, so a recreated view subscribes again.
        viewModel.fetchLearnPlan();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_learn_plan;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_wordbook_learn_plan);
        // Binds to the layoutRoot inside the base fragment's rootView rather than inflating a new
        // view.
        binding = ModuleWordbookFragmentLearnPlanBinding.bind(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);
        placeHolderView = Injection.createPlaceHolderView(activity, this::onRetry);
        // The placeholder sits in layoutRoot alongside scrollContent, and onLoadingStateChanged
        // switches between the two.
        binding.layoutRoot.addView(placeHolderView.getView());

        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvDailyTask);
        binding.rvDailyTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Selection changes only once scrolling has fully stopped, so the chosen row is
                // the one the snap helper settled on, not one passing through.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = snapHelper.findSnapView(binding.rvDailyTask.getLayoutManager());
                    if (view != null) {
                        int pos = binding.rvDailyTask.getChildAdapterPosition(view);
                        selectDailyTask(pos);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        waitDialog = new WaitDialog(activity);
    }
}
