/*
 * Shows a bottom sheet where the user picks how many words to learn per day for one word book
 * plan, and can also switch books, delete the plan or start one more learning group. Book id, plan
 * id and the one-more flag arrive as arguments; the view model loads plan progress and the list of
 * daily count options. The fragment pads that list with two blank rows at each end and shows it in
 * a snapping vertical list. Each time scrolling stops, the snapped row becomes the view model's
 * current index, and when the view is destroyed a changed index is sent as the new daily count.
 */
package refactor.business.plan;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.event.BookChangeEvent;
import com.fz.module.wordbook.home.HomeData;
import com.fz.module.wordbook.plan.LearnPlan;
import com.fz.module.wordbook.plan.LearnPlanDailyTask;
import com.fz.module.wordbook.utils.TrackHelper;
import com.fz.peiyin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FragmentWordPlanBottomSheetBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.plan.vh.LearnPlanVH;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class WordPlanBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private static final String TAG = WordPlanBottomSheetFragment.class.getSimpleName();
    private FragmentWordPlanBottomSheetBinding mBinding;
    private WaitDialog mWaitDialog;
    /**
     * Rebuilt each time a daily task list arrives; selectDay refreshes it after every new
     * selection.
     */
    private CommonRecyclerAdapter<LearnPlanDailyTask> mAdapter;
    private WordPlanBottomSheetViewModel mViewModel;

    private String mBookId;
    /**
     * The padded option list: two empty tasks, the loaded tasks, then two empty tasks. Positions
     * in this list are the same indices the view model keeps as its current index.
     */
    private final List<LearnPlanDailyTask> mDailyTasks = new ArrayList<>();
    private LinearSnapHelper mSnapHelper;
    private String mPlanId;
    /**
     * Sets the initial visibility of the one-more-group hint; showPlanProgress can still hide it
     * once the plan is fully learned.
     */
    private boolean mShowOneMore;

    @Override
    public void onClick(View v) {
        // Each clickable view is matched by identity against the binding's views.
        if (mBinding.titleText == v) {
            // 切换词书
            WordBookRouter.openBookList(true);
            trackClick("更换词书");
        } else if (mBinding.bottomImage == v) {
            // Opening the plan screen waits until home data has loaded, even though only the book
            // id is passed on.
            final HomeData homeData = mViewModel.homeData.getValue();
            if (homeData != null) {
                WordBookRouter.openLearnPlan(mBookId);
            }
        } else if (mBinding.countText == v) {
            // 删除计划
            mViewModel.deletePlan();
            trackClick("删除计划");
        } else if (mBinding.hintText == v) {
            // 再来一组
            trackClick("再来一组");
            // Confirming runs startNewGroup; the left button has no listener of its own.
            new MainDialog.Builder(requireContext())
                    .setContentResId(R.string.module_wordbook_again_group_tip)
                    .setButtonsVisible(true)
                    .setLeft(R.string.lib_ui_cancel, null)
                    .setRight(R.string.module_wordbook_confirm_learn, this::startNewGroup)
                    .create().show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZLogger.log(TAG, "onCreate");
        EventBus.getDefault().register(this);
        // getArguments must not be null here, which holds when the fragment is built through
        // newInstance.
        mBookId = getArguments().getString("book_id");
        mPlanId = getArguments().getString("plan_id");
        mShowOneMore = getArguments().getBoolean("show_one_more");
        // With no book id the sheet dismisses itself, but onCreate still goes on to the browse
        // tracking below.
        if (TextUtils.isEmpty(mBookId)) {
            FZToast.show(requireContext(), "bookId为空");
            dismiss();
        }
        trackBrowse();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWordPlanBottomSheetBinding.inflate(inflater, container, false);
        mBinding.setFragment(this);
        initViews();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FZLogger.log(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // Submits only when the snapped index differs from the one loaded from the server; e.g.
        // loaded at 3 and left at 5 sends the day number of the task at position 5.
        if (mViewModel.needSubmit()) {
            mViewModel.changeDailyCount(mDailyTasks.get(mViewModel.getCurrent()).getDayNum());
            trackClick("齿轮设置");
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FZLogger.log(TAG, "onDismiss");
    }

    @Subscribe
    public void onEvent(final BookChangeEvent event) {
        // A changed book means this plan no longer applies, so the sheet closes;
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        if (event.isChanged()) {
            dismissAllowingStateLoss();
        } else {
            // Otherwise reloads plan and options for the event's book id; the fragment's own
            // mBookId keeps its old value.
            mViewModel.setBookId(event.getBookId());
            mViewModel.fetchLearnPlan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FZLogger.log(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        FZLogger.log(TAG, "onResume");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getTheme() {
        return R.style.TranslucentHalfBottomSheetFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyed by book id plus plan id, so each pair gets its own instance in this fragment's
        // store; a null id becomes the text null in the key.
        mViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance())
                .get(mBookId + mPlanId, WordPlanBottomSheetViewModel.class);
        mViewModel.setBookId(mBookId);
        mViewModel.setPlanId(mPlanId);
        mViewModel.planDelLiveData.observe(getViewLifecycleOwner(), new Observer<FZResponse>() {
            @Override
            public void onChanged(FZResponse response) {
                // Status 1 counts as success: the plan tab is told to refresh and the sheet
                // closes. Any other status shows the failure message.
                if (response.status != 1) {
                    ToastUtils.show(getString(R.string.delete_fail) + ":" + response.msg);
                } else {
                    EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                    ToastUtils.show(getString(R.string.delete_success));
                    dismiss();
                }
            }
        });
        mViewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);

        // One rounded drawable in colour c7 serves as both the loading and the error placeholder.
        final Drawable placeholderDrawable = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(requireContext(), R.color.c7))
                .setCornersRadius(FZUtils.dp2px(requireContext(), 8))
                .build();
        final LoaderOptions options = new LoaderOptions()
                .setPlaceholder(placeholderDrawable)
                .setErrorPlaceholder(placeholderDrawable)
                .setBorderWidth(FZUtils.dp2px(requireContext(), 8))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
        mBinding.setLoaderOptions(options);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Observers are registered before the fetch calls below, so the first results reach them.
        mViewModel.learnPlan.observe(getViewLifecycleOwner(), this::showPlanProgress);
        mViewModel.isChangeSuccess.observe(getViewLifecycleOwner(), this::handleChangeResult);
        mViewModel.dailyTaskList.observe(getViewLifecycleOwner(), this::setupDailyTasks);
        // fetchLearnPlan drives the progress bar and option list, while fetchHomeData fills the
        // data the bottom image and new-group handlers read.
        mViewModel.fetchLearnPlan();
        mViewModel.fetchHomeData();
    }

    private void setupDailyTasks(List<LearnPlanDailyTask> dailyTasks) {
        mDailyTasks.clear();
        // Two blank rows before and after the real options shift every real index by two, matching
        // the +2 the view model adds.
        mDailyTasks.add(new LearnPlanDailyTask());
        mDailyTasks.add(new LearnPlanDailyTask());
        mDailyTasks.addAll(dailyTasks);
        mDailyTasks.add(new LearnPlanDailyTask());
        mDailyTasks.add(new LearnPlanDailyTask());
        // createViewHolder ignores viewType, so the blank rows also use LearnPlanVH.
        mAdapter = new CommonRecyclerAdapter<LearnPlanDailyTask>(mDailyTasks) {
            @Override
            public BaseViewHolder<LearnPlanDailyTask> createViewHolder(int viewType) {
                return new LearnPlanVH(mViewModel);
            }
        };
        mBinding.wordList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.wordList.setAdapter(mAdapter);
        mViewModel.currentDailyTask.setValue(mDailyTasks.get(mViewModel.getCurrent()));
        // After 500 ms, scrolls down by 50dp times (current − 1); e.g. current 5 scrolls 200dp.
        // requireContext throws IllegalStateException if the fragment was detached in the
        // meantime, which is caught here.
        mBinding.wordList.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mBinding.wordList.smoothScrollBy(0, FZUtils.dp2px(requireContext(), 50) * (mViewModel.getCurrent() - 1));
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    private void initViews() {
        mSnapHelper = new LinearSnapHelper();
        // The snap helper keeps one row centered, and that row is read back as the selection
        // below.
        mSnapHelper.attachToRecyclerView(mBinding.wordList);
        mBinding.wordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The snapped view is read only once scrolling settles, so selectDay runs once per
                // drag or fling rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    final View view = mSnapHelper.findSnapView(mBinding.wordList.getLayoutManager());
                    // findSnapView returns null when there is nothing to snap to, e.g. before any
                    // rows are laid out.
                    if (view != null) {
                        int pos = mBinding.wordList.getChildAdapterPosition(view);
                        selectDay(pos);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mWaitDialog = new WaitDialog(requireContext());
        mBinding.hintText.setVisibility(mShowOneMore ? View.VISIBLE : View.GONE);
    }

    private void startNewGroup(View view) {
        // Needs loaded home data; the learn count passed is the new-word count and the total is
        // new plus review, e.g. 10 new and 20 review give 10 and 30. The sheet closes either way.
        final HomeData homeData = mViewModel.homeData.getValue();
        if (homeData != null) {
            WordBookRouter.openNewWordLearn(mBookId, homeData.getTitle(), homeData.getLearnNewNum(),
                    homeData.getLearnNewNum() + homeData.getLearnReviewNum(),
                    true, homeData.getGroupNum());
        }
        dismiss();
    }

    private void handleLoadingState(LoadingState state) {
        // Only the modal states touch the wait dialog; LOADING, SHOW_CONTENT and ERROR from
        // fetchLearnPlan fall through to default.
        switch (state) {
            case MODAL_LOADING:
                mWaitDialog.show();
                break;
            case MODAL_DISMISS:
                mWaitDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void showPlanProgress(LearnPlan plan) {
        mBinding.progressView.setMax(plan.getLearnTotal());
        mBinding.progressView.setProgress(plan.getLearnCount());
        // Once the learned count reaches the total, e.g. 500 of 500, the overlay and the one-more
        // hint are hidden whatever show_one_more was. The page browse is tracked on every plan
        // emission.
        if (plan.getLearnTotal() <= plan.getLearnCount()) {
            mBinding.overlayView.setVisibility(View.GONE);
            mBinding.hintText.setVisibility(View.GONE);
        }
        TrackHelper.getInstance().trackPageBrowse("词书计划调整", null, plan.getTitle(), null);
    }

    private void handleChangeResult(Boolean isChanged) {
        if (isChanged) {
            dismiss();
        }
    }

    /**
     * The bundle keys must match the ones read in onCreate.
     */
    public static WordPlanBottomSheetFragment newInstance(String bookId, String planId, boolean showOneMore) {
        Bundle bundle = new Bundle();
        bundle.putString("book_id", bookId);
        bundle.putString("plan_id", planId);
        bundle.putBoolean("show_one_more", showOneMore);
        WordPlanBottomSheetFragment fragment = new WordPlanBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void selectDay(int pos) {
        // Updates the selected task and the index together; notifyDataSetChanged rebinds every row
        // so the holders, built with the view model, can redraw the selection.
        mViewModel.currentDailyTask.setValue(mDailyTasks.get(pos));
        mViewModel.setCurrent(pos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Click events carry the plan id as related content, and content names which control was used.
     */
    private void trackClick(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "计划");
        map.put("page_module", "今日计划");
        map.put("elements_type", "单词学习量编辑");
        map.put("elements_content", content);
        map.put("elements_relational_content", mPlanId);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Sent once per onCreate, including when the sheet is about to dismiss for a missing book id.
     */
    private void trackBrowse() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "浏览");
        map.put("page", "计划");
        map.put("page_module", "今日计划");
        map.put("elements_content", "每日学习量编辑");
        map.put("elements_relational_content", mPlanId);
        FZSensorsTrack.trackEvent("app_page_browse", map);
    }
}
