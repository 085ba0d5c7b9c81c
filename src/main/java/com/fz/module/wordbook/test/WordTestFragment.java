/*
 * Runs the vocabulary test in two phases on one layout. In the settings phase it observes the
 * activity-scoped WordTestViewModel, loads the settings, and lets the user pick test types, a time
 * option, a mode and a question count. The action button saves the setting, starts fetching test
 * data and plays a countdown. After that, testStarted is set and SHOW_CONTENT reveals the question
 * area and an optional timer. Each currentQuestion is shown in a typed child fragment. A complete
 * event, the timer running out, or a confirmed quit all lead to finishTest.
 */
package com.fz.module.wordbook.test;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.wordbook.DataInjection;
import com.fz.module.wordbook.Injection;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.BaseQuestionFragment;
import com.fz.module.wordbook.common.question.fillblank.FillBlankQuestion;
import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestion;
import com.fz.module.wordbook.common.question.spell.SpellQuestion;
import com.fz.module.wordbook.data.source.local.WordBookSp;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentTestBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class WordTestFragment extends ToolbarFragment implements View.OnClickListener {

    private ModuleWordbookFragmentTestBinding binding;
    private PlaceHolderView placeHolderView;

    private WordTestViewModel viewModel;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The last value delivered by the wordTestSetting observer. updateProgressMax and startTimer
     * read it, and it is null until the first emission.
     */
    private WordTestSetting setting;
    /**
     * Set when the countdown ends. finishTest turns the time elapsed since then into whole
     * seconds.
     */
    private long startTime;
    /**
     * False on the settings page and true once the countdown completes. It chooses between the
     * quit dialog and finishing directly, and tells SHOW_CONTENT which layout to reveal.
     */
    private boolean testStarted;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * Called by WordTestActivity instead of the default back handling. During a test it asks for
     * confirmation; otherwise it closes without asking.
     */
    public void onBackPressed() {
        if (testStarted) {
            showQuitDialog();
        } else {
            activity.finish();
        }
    }

    private void showQuitDialog() {
        // The left button ends the test through finishTest, which reports the time and opens the
        // result page. The right button has no listener attached.
        new MainDialog.Builder(activity)
                .setButtonsVisible(true)
                .setContentResId(R.string.module_wordbook_quit_test_tip)
                .setLeft(R.string.module_wordbook_finish_test, this::onFinishClick)
                .setRight(R.string.module_wordbook_continue_test, null)
                .create()
                .show();
    }

    /**
     * Caps the seekbar at the mode's question limit and at most 60, then clamps the shown count to
     * that cap. Example: maxCountEn 80 and questionCount 70 give max 60 and a first number of 60.
     * maxCountHide 12 and questionCount 20 give 12 and 12.
     */
    private void updateProgressMax(boolean englishVisible) {
        int max = englishVisible ? setting.getMaxCountEn() : setting.getMaxCountHide();
        max = Math.min(max, 60);
        binding.sbTestNum.setMax(max);

        //再次设置数量，因为max是动态变化的
        int questionCount = Math.min(setting.getQuestionCount(), max);
        binding.sbTestNum.setFirstNum(questionCount);
    }

    private void finishTest() {
        // Integer division drops the partial second, so 95,400 ms is reported as 95.
        int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
        viewModel.reportTestTime(time);

        activity.finish();

        // Runs after activity.finish(), using completion data the view model builds from the same
        // elapsed time.
        WordBookRouter.openWordTestComplete(viewModel.createCompleteData(time));
    }

    private void onFinishClick(View view) {
        finishTest();
    }

    /**
     * The two radio buttons mirror each other. Setting rbMasterWord here fires
     * onHideSwitchChanged, which sets rbAllWord to the value it already has; CompoundButton does
     * not notify when the state is unchanged, so the calls stop there.
     */
    private void onEnglishSwitchChanged(CompoundButton button, boolean checked) {
        binding.rbMasterWord.setChecked(!checked);
        Objects.requireNonNull(viewModel.wordTestSetting.getValue()).setEnglishVisible(checked);
        updateProgressMax(checked);
    }

    /**
     * Mirror of onEnglishSwitchChanged: checking the hide mode means English is not visible, so
     * the limit switches to maxCountHide.
     */
    private void onHideSwitchChanged(CompoundButton button, boolean checked) {
        binding.rbAllWord.setChecked(!checked);
        Objects.requireNonNull(viewModel.wordTestSetting.getValue()).setEnglishVisible(!checked);
        updateProgressMax(!checked);
    }

    private void onRetryFetchSetting(View view) {
        viewModel.fetchSetting();
    }

    private void onQuestionCountChanged(int seekPercent) {
        // The seekbar value is stored as the question count without conversion.
        Objects.requireNonNull(viewModel.wordTestSetting.getValue()).setQuestionCount(seekPercent);
    }

    /**
     * The same loading state covers both loading the settings and loading the test data, so
     * testStarted decides what SHOW_CONTENT reveals.
     */
    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case ERROR:
                placeHolderView.showError();
                break;
            case LOADING:
                placeHolderView.showLoading();
                break;
            case SHOW_CONTENT:

                placeHolderView.showContent();

                if (testStarted) {
                    // Test phase: show the question area, progress and title, start the optional
                    // time limit, recolor the status bar to the page background and hide the
                    // toolbar.
                    binding.layoutQuestion.setVisibility(View.VISIBLE);
                    binding.groupProgress.setVisibility(View.VISIBLE);
                    binding.groupTitle.setVisibility(View.VISIBLE);
                    startTimer();

                    SystemBarHelper.tintStatusBar(activity, ContextCompat.getColor(activity, R.color.module_wordbook_common_bg), 0);

                    hideToolbar();
                } else {
                    // Settings phase: only the settings scroll view is revealed.
                    binding.scrollView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void onSettingChanged(WordTestSetting wordTestSetting) {
        // Assigned first because setChecked below can fire the radio listeners, which call
        // updateProgressMax and read this field.
        this.setting = wordTestSetting;

        // With fewer than 5 words available for the hidden mode, that option is hidden and the
        // mode is forced to English visible.
        if (wordTestSetting.getMaxCountHide() < 5) {
            binding.rbMasterWord.setVisibility(View.INVISIBLE);
            wordTestSetting.setEnglishVisible(true);
        }

        binding.rbAllWord.setChecked(wordTestSetting.isEnglishVisible());
        binding.rbMasterWord.setChecked(!wordTestSetting.isEnglishVisible());

        updateProgressMax(wordTestSetting.isEnglishVisible());

        // Both lists get fresh adapters on every setting emission.
        bindTypeList(wordTestSetting.getTypes());
        bindTimeList(wordTestSetting.getTimes());
    }

    /**
     * The Boolean's value is ignored: any emission ends the test.
     */
    private void onCompleteChanged(Boolean complete) {
        finishTest();
    }

    /**
     * Single selection: marks only the clicked position as selected and clears all others, then
     * redraws every row. startTimer later reads this flag from the same list.
     */
    private static void onTimeItemClick(List<WordTestTime> times, CommonRecyclerAdapter adapter, View view, int position) {
        for (int i = 0; i < times.size(); i++) {
            WordTestTime item = times.get(i);
            item.setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects mUserService before any click can read it.
        Router.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown and timer streams so their ticks no longer touch the binding after
        // the view is gone.
        disposables.dispose();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);


        FragmentActivity activity = requireActivity();
        // The activity's store yields the instance that WordTestActivity configured and that the
        // question fragments share.
        viewModel = new ViewModelProvider(activity.getViewModelStore(),ViewModelFactory.getInstance()).get(WordTestViewModel.class);
        binding.setViewModel(viewModel);
        // Lets data-bound LiveData in the layout follow the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        viewModel.wordTestSetting.observe(getViewLifecycleOwner(), this::onSettingChanged);
        viewModel.currentQuestion.observe(getViewLifecycleOwner(), this::showQuestion);
        viewModel.complete.observe(getViewLifecycleOwner(), this::onCompleteChanged);

        // Called after the observers are registered, so they receive the loading and setting
        // updates this triggers.
        viewModel.fetchSetting();

        TrackHelper.getInstance().trackPageBrowse("词汇测试设置页", null, null, null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_test;
    }

    @Override
    protected void initContentViews() {

        titleView.setText(R.string.module_wordbook_vocabulary_test);
        rightTitleView.setTextColor(Color.parseColor("#333333"));
        rightTitleView.setText(R.string.module_wordbook_test_record);
        rightTitleView.setVisibility(View.VISIBLE);

        rightTitleView.setOnClickListener(this);
        leftIconView.setOnClickListener(this);

        // binding is created here, and onViewCreated dereferences it, so this method must run
        // first.
        binding = ModuleWordbookFragmentTestBinding.bind(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);
        binding.rbAllWord.setOnCheckedChangeListener(this::onEnglishSwitchChanged);
        binding.rbMasterWord.setOnCheckedChangeListener(this::onHideSwitchChanged);

        // The placeholder is layered into rootLayout; its retry action calls fetchSetting again.
        placeHolderView = Injection.createPlaceHolderView(activity, this::onRetryFetchSetting);
        binding.rootLayout.addView(placeHolderView.getView());

        binding.sbTestNum.setOnProgressChangedListener(this::onQuestionCountChanged);

        // Toolbar height plus status bar height, used as the bottom margin of the countdown and GO
        // texts to lift them by that amount.
        int toolbarHeight = getResources().getDimensionPixelSize(R.dimen.height_toolbar) + SystemBarHelper.getStatusBarHeight(activity);
        ConstraintLayout.LayoutParams countDownParams = (ConstraintLayout.LayoutParams) binding.tvCountDown.getLayoutParams();
        countDownParams.bottomMargin = toolbarHeight;
        binding.tvCountDown.setLayoutParams(countDownParams);

        ConstraintLayout.LayoutParams goParams = (ConstraintLayout.LayoutParams) binding.tvGo.getLayoutParams();
        goParams.bottomMargin = toolbarHeight;
        binding.tvGo.setLayoutParams(goParams);

    }

    /**
     * Chooses the child fragment from the question's runtime type. A null or any other type
     * matches no branch and is skipped through nextQuestion. Each new question replaces the
     * previous one in layoutQuestion with slide animations.
     */
    private void showQuestion(BaseQuestion baseQuestion) {
        BaseQuestionFragment questionFragment = null;

        if (baseQuestion instanceof PickOptionQuestion) {
            questionFragment = new TestPickQuestionFragment();
        } else if (baseQuestion instanceof SpellQuestion) {
            questionFragment = new TestSpellQuestionFragment();
        } else if (baseQuestion instanceof FillBlankQuestion) {
            questionFragment = new TestFillQuestionFragment();
        }

        if (questionFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left, R.anim.module_wordbook_slide_in_right, R.anim.module_wordbook_slide_out_left)
                    .replace(R.id.layoutQuestion, questionFragment).commit();
        } else {
            viewModel.nextQuestion();
        }

    }

    /**
     * The click lambda captures this times list, so selection changes the WordTestTime objects
     * held by the current setting.
     */
    private void bindTimeList(List<WordTestTime> times) {
        CommonRecyclerAdapter<WordTestTime> adapter = new CommonRecyclerAdapter<WordTestTime>(times) {
            @Override
            public BaseViewHolder<WordTestTime> createViewHolder(int i) {
                return new WordTestTimeVH();
            }
        };

        adapter.setOnItemClickListener((view, position) -> onTimeItemClick(times, adapter, view, position));
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        binding.rvTime.setLayoutManager(manager);
        binding.rvTime.setAdapter(adapter);
    }

    /**
     * Two-column grid with no click listener attached here.
     */
    private void bindTypeList(List<WordTestType> types) {
        CommonRecyclerAdapter<WordTestType> adapter = new CommonRecyclerAdapter<WordTestType>(types) {
            @Override
            public BaseViewHolder<WordTestType> createViewHolder(int i) {
                return new WordTestTypeVH();
            }
        };

        binding.rvType.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvType.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; the settings action button, the in-test back icon, the
        // record link and the toolbar back icon each have their own branch.
        if (binding.tvAction == v) {
            boolean canTest = viewModel.checkTest();
            if (canTest) {
                rightTitleView.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                binding.layoutCountDown.setVisibility(View.VISIBLE);

                // Saves the chosen setting under the user's uid before the test begins.
                WordBookSp.getInstance().setTestSetting(viewModel.wordTestSetting.getValue(),mUserService.getUid());
                startTest();
            } else {
                ToastUtils.show(R.string.module_wordbook_please_choose_test_type);
            }
            // Logged whether or not the test could start.
            TrackHelper.getInstance().trackPageClick("词汇测试设置页", null, "按钮", "立即测试", null);
        } else if (binding.imageView == v) {
            showQuitDialog();
            TrackHelper.getInstance().trackPageClick("词汇测试页", null, "按钮", "返回", null);
        } else if (rightTitleView == v) {
            WordBookRouter.openTestRecord();
        } else if(leftIconView == v){
            activity.finish();
            TrackHelper.getInstance().trackPageClick("词汇测试设置页", null, "按钮", "返回", null);
        }
    }

    private void startTest() {
        // Test data loads while the countdown runs; waitFetchQuestionOrStart at the end covers the
        // case where it has not finished yet.
        viewModel.fetchTestData();

        // Emits 0 to 4 one second apart starting at once, then completes at about 4 s.
        disposables.add(Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(this::onCountdownTick)
                .doOnComplete(this::onCountdownFinished)
                .subscribe());
    }

    private void onCountdownFinished() {
        // From here on, back presses ask before quitting, and SHOW_CONTENT reveals the question
        // area.
        testStarted = true;

        binding.scrollView.setVisibility(View.GONE);
        binding.layoutCountDown.setVisibility(View.GONE);
        viewModel.waitFetchQuestionOrStart();

        startTime = System.currentTimeMillis();

        TrackHelper.getInstance().trackPageBrowse("词汇测试页", null, null, null);
    }

    /**
     * Ticks 0, 1 and 2 show 3, 2 and 1. At tick 3 the number is hidden and GO appears, and GO
     * stays through tick 4 until completion hides the whole countdown layout.
     */
    private void onCountdownTick(Long second) throws Exception {
        binding.tvCountDown.setText(String.valueOf(3 - second));
        if (second >= 3) {
            binding.tvCountDown.setVisibility(View.GONE);
            binding.tvGo.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void startTimer() {
        // Total limit = selected time value × question count, taken from the first selected
        // option; for example 10 × 20 = 200 s. If no option is selected or the value is 0, the
        // total is 0 and no timer runs.
        int totalSecond = 0;
        for (WordTestTime time : Objects.requireNonNull(viewModel.wordTestSetting.getValue()).getTimes()) {
            if (time.isSelected()) {
                totalSecond = time.getValue() * setting.getQuestionCount();
                break;
            }
        }

        if (totalSecond > 0) {

            binding.groupTime.setVisibility(View.VISIBLE);

            int finalTotalSecond = totalSecond;
            // count total + 1 emits 0 through total, so the last tick shows 0:00 and completion
            // calls finishTest.
            disposables.add(Flowable.intervalRange(0, finalTotalSecond + 1, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(second -> onTimerTick(finalTotalSecond, second))
                    .doOnComplete(this::finishTest)
                    .subscribe());
        }
    }

    /**
     * Shows the remaining time as m:ss with zero-padded seconds, and the elapsed share as a
     * percentage. Example: total 200 and second 75 give remain 125, shown as "2:05", and progress
     * 75 × 100 / 200 = 37, computed in long.
     */
    private void onTimerTick(int totalSecond, Long second) throws Exception {
        int remain = (int) (totalSecond - second);
        int minute = remain / 60;
        int secondRemain = remain % 60;
        binding.tvTimeLimit.setText(minute + ":" + (secondRemain >= 10 ? secondRemain : "0" + secondRemain));
        binding.viewTime.setProgress((int) (second * 100 / totalSecond));
    }
}
