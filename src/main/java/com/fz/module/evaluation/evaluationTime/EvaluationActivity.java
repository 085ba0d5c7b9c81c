/*
 * Runs one evaluation session. It injects services and intent extras, hands them to a view model
 * shared with its fragments and the break dialog, observes that model's LiveData, then starts
 * loading. Page changes and each new question replace the fragment in layout_content, while answer
 * results update a correct-answer streak that drives sounds, vibration and a combo animation.
 * onPause and onResume pause and resume the evaluation through the view model. The back key opens
 * the break dialog only while questions are being answered.
 */
package com.fz.module.evaluation.evaluationTime;

import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.EvaluationConfig;
import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.evaluation.Injection;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.common.ViewModelFactory;
import com.fz.module.evaluation.common.ViewOperateState;
import com.fz.module.evaluation.databinding.ModuleEvaluationActivityEvaluationTimeBinding;
import com.fz.module.evaluation.evaluationTime.factory.QuestionFragmentProvider;
import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.evaluation.question.QuestionFragment;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.module.evaluation.utils.EvaluationUtils;
import com.fz.module.evaluation.utils.SoundHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/evaluation/doEvaluation", extras = 1)
public class EvaluationActivity extends BaseActivity implements View.OnClickListener {

    @Autowired(name = "/dependenceEvaluation/evaluation")
    EvaluationDependence mEvaluationDependence;
    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired
    String from;

    @Autowired
    boolean isContinue;

    /**
     * Must be the name of an EvaluationLevel constant, since valueOf throws
     * IllegalArgumentException for any other non-empty text.
     */
    @Autowired
    String evaluationLevel;
    /**
     * Consecutive FINISH_RESULT_CORRECT states. Any other state resets it to 0.
     */
    private int correctStreak;

    private ModuleEvaluationActivityEvaluationTimeBinding binding;
    private QuestionFragmentProvider questionFragmentProvider;
    private WaitDialog waitDialog;
    private PlaceHolderView placeHolderView;
    private EvaluationViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ModuleEvaluationActivityEvaluationTimeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, 0, 0);
        SystemBarHelper.setStatusBarDarkMode(this);

        // Must run before the view model setters below, which read these injected fields.
        Router.getInstance().inject(this);

        // The status bar is made immersive above, so the progress bar is pushed down by the status
        // bar height and only then shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.maxProgressBar.getLayoutParams();
            params.topMargin = SystemBarHelper.getStatusBarHeight(this);
            binding.maxProgressBar.setLayoutParams(params);
            binding.maxProgressBar.setVisibility(View.VISIBLE);
        }

        waitDialog = new WaitDialog(this);
        waitDialog.setCancelable(false);

        questionFragmentProvider = new QuestionFragmentProvider(new QuestionFragmentProvider.CommonFactory());

        // The model is scoped to this activity's ViewModelStore, so fragments calling
        // obtainViewModel with this activity get the same instance.
        viewModel = obtainViewModel(this);
        viewModel.setEvaluationDependence(mEvaluationDependence);
        viewModel.setSerializationService(mSerializationService);
        viewModel.setTrackService(mTrackService);
        viewModel.setUserService(mUserService);
        viewModel.setFrom(from);
        FZUtils.isFileEmpty(EvaluationUtils.getRootDir(this));
        viewModel.setEvaluationRootPath(EvaluationUtils.getRootDir(this));
        viewModel.setContinue(isContinue);
        // A null or empty level leaves the view model's current level unchanged.
        if (!FZUtils.isEmptyString(evaluationLevel)) {
            viewModel.setCurrentLevel(EvaluationLevel.valueOf(evaluationLevel));
        }
        // Lifecycle owner lets LiveData referenced in the layout update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setClickListener(this);

        initPlaceHolder();

        viewModel.getCurrentQuestionData().observe(this, this::showQuestion);
        viewModel.getEvaluationPage().observe(this, this::onPageChanged);
        viewModel.getLoadingState().observe(this, this::onModalLoadingState);
        viewModel.getViewOperateState().observe(this, this::onViewOperateStateChanged);
        viewModel.getIsBreakEvaluation().observe(this, this::onBreakEvaluation);
        // The observers above are registered first, and loading starts only after every service
        // and setting has been passed in.
        viewModel.fetchEvaluationData();
        // Sounds are loaded once per activity and released in onDestroy.
        SoundHelper.getInstance().loadSounds(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SoundHelper.getInstance().release();
    }

    /**
     * Example: correct, correct, error gives a streak of 1, 2, then 0. Sounds play as correct1,
     * correct2, then wrong. The animation shows nothing at 1, the count layout at 2, and the icon
     * at 0. A state that is neither result also resets the streak and shows the icon.
     */
    private void onViewOperateStateChanged(ViewOperateState state) {
        final boolean isCorrect = state == ViewOperateState.FINISH_RESULT_CORRECT;
        if (isCorrect) {
            correctStreak += 1;
        } else {
            correctStreak = 0;
        }
        if (state == ViewOperateState.FINISH_RESULT_ERROR) {
            playFeedbackEffects(false, correctStreak);
        } else if (state == ViewOperateState.FINISH_RESULT_CORRECT) {
            playFeedbackEffects(true, correctStreak);
        }
        showComboAnimation(correctStreak);
    }

    /**
     * Only true has an effect: the dependence is told to exit and the activity closes. False
     * leaves everything as is.
     */
    private void onBreakEvaluation(Boolean isBreak) {
        if (isBreak) {
            mEvaluationDependence.exitEvaluation();
            finish();
        }
    }

    /**
     * Used by this activity, its fragments and the break dialog caller so all of them share one
     * model.
     */
    public static EvaluationViewModel obtainViewModel(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), ViewModelFactory.getInstance()).get(EvaluationViewModel.class);
    }

    /**
     * Hides the combo effects and the top bar, slides in the finish fragment and records the
     * finish step.
     */
    private void showEvaluationFinish() {
        binding.correctEffectLayout.setVisibility(View.GONE);
        binding.correctEffectIcon.setVisibility(View.GONE);
        binding.topGroup.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left,
                        R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left)
                .replace(R.id.layout_content, new EvaluationFinishFragment())
                .commit();
        trackStep("测完");
    }

    private void showEvaluationPartFinish() {
        binding.correctEffectLayout.setVisibility(View.GONE);
        binding.correctEffectIcon.setVisibility(View.GONE);
        binding.topGroup.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left,
                        R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left)
                .replace(R.id.layout_content, new EvaluationPartFinishFragment())
                .commit();
    }

    /**
     * Each question gets a new fragment from the provider. Effects from the previous answer are
     * hidden so they don't carry over.
     */
    private void showQuestion(BaseQuestion question) {
        final QuestionFragment fragment = questionFragmentProvider.createFragment(question);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left,
                        R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left)
                .replace(R.id.layout_content, fragment)
                .commit();
        // The time text and test message only appear when EvaluationConfig.enabled is set.
        if (EvaluationConfig.enabled) {
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(viewModel.getTestMessage());
        }
        binding.correctEffectLayout.setVisibility(View.GONE);
        binding.correctEffectIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes on every return to the foreground, pairing with the pause in onPause.
        viewModel.resumeEvaluation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.pauseEvaluation();
    }

    /**
     * 0 shows the icon, 1 shows nothing, and 2 or more shows the layout with the count. Each view
     * is shifted 100 down and animated 100 back up while fading in over 300ms, so it ends where it
     * started.
     */
    private void showComboAnimation(int comboCount) {
        if (comboCount == 0) {
            FZLogger.debug("Come on");
            binding.correctEffectIcon.setVisibility(View.VISIBLE);
            binding.correctEffectIcon.setAlpha(0);
            binding.correctEffectIcon.setTranslationY(binding.correctEffectIcon.getTranslationY() + 100);
            binding.correctEffectIcon.animate().alpha(1).setDuration(300).setInterpolator(new DecelerateInterpolator()).translationYBy(-100).start();

        } else if (comboCount > 1) {
            FZLogger.debug("Great x" + comboCount);
            binding.correctEffectLayout.setVisibility(View.VISIBLE);
            binding.correctEffectLayout.setAlpha(0);
            binding.correctEffectLayout.setTranslationY(binding.correctEffectLayout.getTranslationY() + 100);
            binding.correctEffectLayout.animate().alpha(1).setDuration(300).setInterpolator(new DecelerateInterpolator()).translationYBy(-100).start();
            binding.correctCountText.setText(String.valueOf(comboCount));
        }
    }

    /**
     * This second loading-state observer drives the placeholder, while onModalLoadingState handles
     * only the modal states.
     */
    private void initPlaceHolder() {
        placeHolderView = Injection.createPlaceHolderView(this, this::onRetryClick);
        binding.topLayout.addView(placeHolderView.getView());
        viewModel.getLoadingState().observe(this, this::onLoadingState);
    }

    /**
     * Unlike question changes, the warm-up pages are swapped in without slide animations.
     */
    private void showWarmUp() {
        binding.correctEffectLayout.setVisibility(View.GONE);
        binding.correctEffectIcon.setVisibility(View.GONE);
        binding.topGroup.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, new EvaluationWarmUpFragment())
                .commit();
        trackStep("热身");
    }

    /**
     * The top bar is left as it is here, unlike the warm-up and finish pages.
     */
    private void showWarmUpFinish() {
        binding.correctEffectLayout.setVisibility(View.GONE);
        binding.correctEffectIcon.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, new EvaluationWarmUpFinishFragment())
                .commit();
        trackStep("热身结束");
    }

    /**
     * Retry reloads the whole data set through the same call used in onCreate.
     */
    private void onRetryClick(View view) {
        viewModel.fetchEvaluationData();
    }

    /**
     * Each call sends one test_test_browse event whose only parameter is the step label.
     */
    private void trackStep(String step) {
        Map<String, Object> params = new HashMap<>();
        params.put("step", step);
        mTrackService.trackEvent("test_test_browse", params);
    }

    /**
     * MODAL_LOADING and MODAL_DISMISS match no case and are ignored. SHOW_CONTENT also reveals the
     * content and the top bar.
     */
    private void onLoadingState(LoadingState state) {
        switch (state) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.topGroup.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onPageChanged(EvaluationPage page) {
        switch (page) {
            case WARM_UP:
                showWarmUp();
                break;
            case WARM_UP_FINISH:
                showWarmUpFinish();
                break;
            case EVALUATION_FINISH:
                showEvaluationFinish();
                break;
            case EVALUATION_PART_FINISH:
                showEvaluationPartFinish();
                break;
            // Question fragments arrive through the current-question LiveData, so this page only
            // shows the top bar.
            case DO_EVALUATION:
                binding.topGroup.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * MODAL_DISMISS only hides the dialog; the evaluation paused on MODAL_LOADING is not resumed
     * here.
     */
    private void onModalLoadingState(LoadingState state) {
        if (state == LoadingState.MODAL_LOADING) {
            waitDialog.show();
            viewModel.pauseEvaluation();
        } else if (state == LoadingState.MODAL_DISMISS) {
            waitDialog.dismiss();
        }
    }

    /**
     * A correct answer with comboCount 1, 2, or 3 and above picks one of three sounds, and 0 plays
     * none. Correct answers vibrate for 100ms, wrong ones for 500ms.
     */
    protected void playFeedbackEffects(boolean isCorrect, int comboCount) {
        if (isCorrect) {
            if (comboCount == 1) {
                SoundHelper.getInstance().playCorrect1();
            } else if (comboCount == 2) {
                SoundHelper.getInstance().playCorrect2();
            } else if (comboCount >= 3) {
                SoundHelper.getInstance().playCorrect3();
            }

            final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            vibrator.vibrate(100);
        } else {
            SoundHelper.getInstance().playWrong();

            final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            vibrator.vibrate(500);
        }
    }

    /**
     * super is never called, so on warm-up, warm-up finish, part finish or a null page the back
     * key does nothing. The dialog is shown before pausing, and it resumes the evaluation when
     * closed.
     */
    @Override
    public void onBackPressed() {
        EvaluationPage evaluationPage = viewModel.getEvaluationPage().getValue();
        if (evaluationPage == EvaluationPage.DO_EVALUATION) {
            new BreakEvaluationDialog(EvaluationActivity.this, viewModel).show();
            viewModel.pauseEvaluation();
        } else if (evaluationPage == EvaluationPage.EVALUATION_FINISH) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon follows the same page rules as the back key.
        if (v == binding.backIcon) {
            onBackPressed();
        }
    }
}
