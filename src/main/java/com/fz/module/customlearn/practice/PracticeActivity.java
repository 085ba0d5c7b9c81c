/*
 * Runs one practice session screen. onCreate builds the player, dub service, grade engine and
 * sound helper, gives them and the routed arguments to a shared PracticeViewModel, starts
 * fetchData, and from then on reacts only through LiveData observers. Each emitted question
 * replaces the fragment in layoutPractice. Completion swaps in PracticeCompleteFragment, or, for
 * direct review, ReviewCompleteFragment one second later. Mode taps reach the view model only
 * while content is shown. Timers share one CompositeDisposable, and onDestroy releases the player,
 * engines and timers together.
 */
package com.fz.module.customlearn.practice;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnDependence;
import com.fz.module.customlearn.DataInjection;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.data.source.local.CustomLearnSp;
import com.fz.module.customlearn.databinding.ModuleCustomlearnActivityPracitceBinding;
import com.fz.module.customlearn.practice.complete.PracticeCompleteFragment;
import com.fz.module.customlearn.practice.question.BaseQuestion;
import com.fz.module.customlearn.practice.question.BaseQuestionFragment;
import com.fz.module.customlearn.practice.question.QuestionFragmentProvider;
import com.fz.module.customlearn.reviewComplete.ReviewCompleteFragment;
import com.fz.module.customlearn.utils.SoundHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.hjq.toast.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/customLearn/practice")
public class PracticeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = PracticeActivity.class.getSimpleName();
    /**
     * Filled by the router inject call in onCreate and passed unchanged to the view model;
     * getStringExtra leaves it null when the extra is absent.
     */
    @Autowired String routeId;
    @Autowired String videoId;

    @Autowired boolean isReview;
    /**
     * onCreate adds one before handing it on, so an extra of 0 reaches the view model as 1.
     */
    @Autowired int reviewIndex;
    /**
     * When true, the mode selector is hidden, the review progress text is shown, and the delayed
     * review-complete path is enabled.
     */
    @Autowired boolean isDirectReview;
    /**
     * Resolved by router path rather than from an extra; onCreate calls getGradeEngine on it right
     * after injection, so it must be non-null by then.
     */
    @Autowired(name = "/dependenceCustomLearn/customLearn")
    CustomLearnDependence mCustomLearnDependence;
    /**
     * Used only as the denominator of the review progress text.
     */
    @Autowired int reviewCount;

    private ModuleCustomlearnActivityPracitceBinding binding;

    private PracticeViewModel viewModel;

    private DubService dubService;

    private SimpleExoPlayer player;

    private GradeEngine gradeEngine;

    private SoundHelper soundHelper;

    private QuestionFragmentProvider questionFragmentProvider;

    private PlaceHolderView placeHolderView;

    private WaitDialog waitDialog;

    private TrackService trackService;

    /**
     * Holds every timer started here so onDestroy can cancel them in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Remembers the pending review-complete timer so a repeated completion signal replaces it
     * instead of adding a second one.
     */
    private Disposable timerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCustomlearnActivityPracitceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Must run before any @Autowired field is read; routeId, the review flags and
        // mCustomLearnDependence are all used further down this method.
        Router.getInstance().inject(this);
        trackService = (TrackService) Router.getInstance().navigation("/serviceTrack/track");

        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
        //防止页面被遮挡
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The status bar was just made immersive, so without a top margin equal to its height
            // the progress text would sit under it.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tvReviewProgress.getLayoutParams();
            params.topMargin = SystemBarHelper.getStatusBarHeight(this);
            binding.tvReviewProgress.setLayoutParams(params);
        }

        // The placeholder's retry button routes to onRetry, which simply refetches.
        placeHolderView = Injection.createPlaceHolderView(this, this::onRetry);
        binding.layoutContainer.addView(placeHolderView.getView());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        // The 150dp top margin keeps the header area above the placeholder visible and tappable.
        params.setMargins(0, FZUtils.dp2px(this, 150), 0, 0);
        placeHolderView.getView().setLayoutParams(params);

        //exo player
        player = new SimpleExoPlayer.Builder(this).build();

        questionFragmentProvider = new QuestionFragmentProvider(new QuestionFragmentProvider.CommonFactory());

        // The activity's own ViewModelStore scopes the view model to this screen, and the shared
        // factory builds it.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getSharedInstance()).get(PracticeViewModel.class);
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();

        gradeEngine = mCustomLearnDependence.getGradeEngine();
        soundHelper = new SoundHelper(this);

        // Every collaborator and argument is set before fetchData, so the fetch already sees the
        // route, video and review settings.
        viewModel.setDubService(dubService);
        viewModel.setPlayer(player);
        viewModel.setGradeEngine(gradeEngine);
        viewModel.setRouteId(routeId);
        viewModel.setVideoId(videoId);
        viewModel.setSoundHelper(soundHelper);
        viewModel.setReview(isReview);
        viewModel.setIsDirectReview(isDirectReview);
        viewModel.setReviewIndex(reviewIndex + 1);
        viewModel.setReviewCount(reviewCount);
        viewModel.fetchData();

        waitDialog = new WaitDialog(this);

        FZLogger.log(FZLogger.createTag(TAG),"开始练习>> routeId=" + routeId + "videoId=" + videoId);
        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // In direct review the mode row is gone, so its typeface is never observed, and the
        // progress text is filled at once.
        if (isDirectReview) {
            updateReviewProgressText();
            binding.layoutMode.setVisibility(View.GONE);
        } else {
            viewModel.practiceMode.observe(this, this::updateModeTypeface);
        }
        viewModel.loadingState.observe(this, this::handleLoadingState);
        viewModel.currentQuestion.observe(this, this::showQuestion);
        viewModel.complete.observe(this, this::handleComplete);
        viewModel.directReviewComplete.observe(this, this::handleDirectReviewComplete);
        viewModel.isMasterWordSuccess.observe(this, this::handleMasterWordSuccess);
        // Seeded once from CustomLearnSp; nothing in this class writes the value back.
        viewModel.isShowMasterTip.setValue(CustomLearnSp.getInstance().isShowMasterTip());
        // The observed value is only a change signal; the text itself is read from
        // viewModel.getReviewIndex().
        viewModel.reviewIndex.observe(this, this::handleReviewIndexChanged);
        trackPageBrowse();
    }

    /**
     * Exactly one label is bold for a non-null mode; a null mode leaves all three normal.
     */
    private void updateModeTypeface(PracticeMode practiceMode) {
        binding.tvModeNormal.setTypeface(Typeface.defaultFromStyle(practiceMode == PracticeMode.NORMAL ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvModeAdvanced.setTypeface(Typeface.defaultFromStyle(practiceMode == PracticeMode.ADVANCED ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvModeChallenge.setTypeface(Typeface.defaultFromStyle(practiceMode == PracticeMode.CHALLENGE ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * The four page states switch both the placeholder and the content layout, while the two modal
     * states only show or hide the dialog and leave content visibility as it is.
     */
    private void handleLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                binding.layoutContent.setVisibility(View.GONE);
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.layoutContent.setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                placeHolderView.showEmpty();
                binding.layoutContent.setVisibility(View.GONE);
                break;
            case ERROR:
                placeHolderView.showError();
                binding.layoutContent.setVisibility(View.GONE);
                break;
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

    private void handleComplete(Boolean complete) {
        if (complete) {
            showPracticeCompleteFragment();
        }
    }

    /**
     * Acts only when the signal is true and the screen was opened as a direct review; otherwise
     * the signal is ignored.
     */
    private void handleDirectReviewComplete(Boolean review) {
        if (review && isDirectReview) {
            binding.layoutMode.setVisibility(View.GONE);
            if (timerDisposable != null) {
                // CompositeDisposable.remove also disposes the old timer, so a second signal
                // inside the second restarts the delay and only one ReviewCompleteFragment is
                // shown.
                compositeDisposable.remove(timerDisposable);
            }
            // The timer runs on the io scheduler but completes on the main thread, where the
            // fragment transaction is allowed. The single tick is ignored, and only completion
            // matters.
            timerDisposable = Flowable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(DataInjection.getSchedulerProvider().io())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .doOnComplete(this::showReviewCompleteFragment)
                    .subscribe();
            compositeDisposable.add(timerDisposable);
        }
    }

    private void handleMasterWordSuccess(Boolean isShow) {
        if (isShow) {
            // Reads the question at the view model's current index to name its answer in the
            // toast. The index must still point at the question just mastered.
            BaseQuestion question = viewModel.getCurrentQuestionList().get(viewModel.getCurrentIndex());
            ToastUtils.show(getString(R.string.module_customlearn_master_success, question.getAnswer()));
            // Waits one second so the toast is seen, then advances. onError advances too, so the
            // session does not stall if the timer fails.
            Single.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(DataInjection.getSchedulerProvider().io())
                    .observeOn(DataInjection.getSchedulerProvider().mainThread())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Registered so that onDestroy cancels a pending advance.
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(Long aLong) {
                            viewModel.nextQuestion();
                        }

                        @Override
                        public void onError(Throwable e) {
                            viewModel.nextQuestion();
                        }
                    });
        }
    }

    private void handleReviewIndexChanged(Boolean review) {
        if (review && isDirectReview) {
            updateReviewProgressText();
        }
    }


    private void showPracticeCompleteFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.module_customlearn_slide_in_right, R.anim.module_customlearn_slide_out_left, R.anim.module_customlearn_slide_in_right, R.anim.module_customlearn_slide_out_left)
                .replace(R.id.layoutPractice, new PracticeCompleteFragment())
                .commit();
        // INVISIBLE rather than GONE keeps the header's space, so the completion fragment does not
        // shift.
        binding.layoutHeader.setVisibility(View.INVISIBLE);
    }

    private void showQuestion(BaseQuestion question) {
        // stop(true) also resets the player, so audio queued for the previous question does not
        // carry into the new fragment.
        viewModel.getPlayer().stop(true);
        BaseQuestionFragment fragment = questionFragmentProvider.createFragment(question);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.module_customlearn_slide_in_right, R.anim.module_customlearn_slide_out_left, R.anim.module_customlearn_slide_in_right,
                        R.anim.module_customlearn_slide_out_left)
                .replace(R.id.layoutPractice, fragment)
                .commit();
    }

    private void showReviewCompleteFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.module_customlearn_slide_in_right, R.anim.module_customlearn_slide_out_left, R.anim.module_customlearn_slide_in_right, R.anim.module_customlearn_slide_out_left)
                .replace(R.id.layoutPractice, new ReviewCompleteFragment(false))
                .commit();
    }

    @SuppressLint("DefaultLocale")
    private void updateReviewProgressText() {
        // For example, a view-model index of 3 with reviewCount 10 shows 今日复习3/10. The index
        // started at reviewIndex + 1 in onCreate.
        binding.tvReviewProgress.setText(String.format("今日复习%d/%d", viewModel.getReviewIndex(), reviewCount));
    }

    /**
     * Sends one page-view event per onCreate with fixed attributes; page_status is always an empty
     * string.
     */
    private void trackPageBrowse() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("event_type", "浏览");
        extra.put("page", "练习模式");
        extra.put("page_status", "");
        extra.put("page_title", "练习模式");
        trackService.trackEvent("app_page_browse", extra);
    }

    /**
     * Refetches with the arguments already set on the view model in onCreate.
     */
    private void onRetry(View view) {
        viewModel.fetchData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            finish();
        } else if (v == binding.layoutHeader || v == binding.viewClickBlocker) {
            // clicks on these views are only consumed
        } else if (v == binding.tvModeNormal) {
            // Mode changes are ignored while loading, empty, in error or during a modal load; only
            // a fully shown page accepts them.
            if (viewModel.loadingState.getValue() == LoadingState.SHOW_CONTENT) {
                viewModel.changeMode(PracticeMode.NORMAL);
            }
        } else if (v == binding.tvModeAdvanced) {
            if (viewModel.loadingState.getValue() == LoadingState.SHOW_CONTENT) {
                viewModel.changeMode(PracticeMode.ADVANCED);
            }
        } else if (v == binding.tvModeChallenge) {
            if (viewModel.loadingState.getValue() == LoadingState.SHOW_CONTENT) {
                viewModel.changeMode(PracticeMode.CHALLENGE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases everything created or obtained in onCreate, including the grade engine taken
        // from mCustomLearnDependence. Disposing last cancels any pending timer, so no fragment
        // transaction or question advance runs after destruction.
        super.onDestroy();
        dubService.stop();
        gradeEngine.destroy();
        player.release();
        waitDialog.dismiss();
        soundHelper.release();
        compositeDisposable.dispose();
    }
}
