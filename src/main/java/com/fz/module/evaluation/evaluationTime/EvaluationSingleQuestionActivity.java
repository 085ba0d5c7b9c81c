/*
 * Shows one evaluation question at a time for the "/evaluation/singleEvaluation" route. A typed
 * answer is passed to the view model's fetchSingleQuestion, and the view model answers through two
 * LiveData streams. Each emitted question becomes a fragment that replaces the content area, and
 * each loading state switches a placeholder view. The router injects the services in onCreate
 * before they are passed to the view model, so a submit only happens after the view model has
 * them.
 */
package com.fz.module.evaluation.evaluationTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.EvaluationDependence;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationActivitySingleQuestionBinding;
import com.fz.module.evaluation.evaluationTime.factory.QuestionFragmentProvider;
import com.fz.module.evaluation.question.BaseQuestion;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

/**
 * @desc 单个问题展示
 */
@Route(path = "/evaluation/singleEvaluation")
public class EvaluationSingleQuestionActivity extends BaseActivity implements View.OnClickListener {

    private EvaluationViewModel viewModel;
    private ModuleEvaluationActivitySingleQuestionBinding binding;
    private QuestionFragmentProvider fragmentProvider;
    private Fragment currentFragment;
    private PlaceHolderView placeHolderView;

    @Autowired(name = "/serviceJson/json")
    SerializationService mSerializationService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/dependenceEvaluation/evaluation")
    EvaluationDependence mEvaluationDependence;

    @Override
    public void onClick(View v) {
        // Blank answers are ignored, and the keyboard is hidden only after an answer has actually
        // been sent.
        if (binding.submitButton == v) {
            String answer = binding.answerEdit.getText().toString();
            if (!FZUtils.isEmptyString(answer)) {
                viewModel.fetchSingleQuestion(answer);
                FZUtils.hideInput(binding.answerEdit);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleEvaluationActivitySingleQuestionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Injection has to come before the view model setters below, which read these fields.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, -1, 0.0F);
        SystemBarHelper.setStatusBarDarkMode(this);
        binding.setClickListener(this);

        fragmentProvider = new QuestionFragmentProvider(new QuestionFragmentProvider.CommonFactory());

        // The placeholder starts in content mode and sits inside contentLayout; applyLoadingState
        // switches it later.
        placeHolderView = new PlaceHolderView(this).setEmptyIcon(R.drawable.img_empty).setErrorIcon(R.drawable.img_empty);
        placeHolderView.showContent();
        binding.contentLayout.addView(placeHolderView.getView());

        // The services are handed over before the observers are registered, so a state emitted at
        // once already finds them set.
        viewModel = EvaluationActivity.obtainViewModel(this);
        viewModel.setEvaluationDependence(mEvaluationDependence);
        viewModel.setSerializationService(mSerializationService);
        viewModel.setTrackService(mTrackService);
        viewModel.setUserService(mUserService);

        // currentFragment records each shown question so that an EMPTY state can later remove it.
        viewModel.getCurrentQuestionData().observe(this, this::showQuestion);
        viewModel.getLoadingState().observe(this, this::applyLoadingState);
    }

    private void showQuestion(BaseQuestion baseQuestion) {
        // replace swaps out whatever occupies layout_content; the slide animations enter from the
        // right and exit to the left, for both push and pop.
        currentFragment = fragmentProvider.createFragment(baseQuestion);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left,
                        R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left)
                .replace(R.id.layout_content, currentFragment)
                .commit();
    }

    /**
     * Only LOADING, EMPTY and SHOW_CONTENT are handled; any other state, such as ERROR, leaves the
     * placeholder as it is.
     */
    private void applyLoadingState(LoadingState loadingState) {
        if (loadingState == LoadingState.LOADING) {
            placeHolderView.showLoading();
        } else if (loadingState == LoadingState.EMPTY) {
            placeHolderView.showEmpty();
            // The reference is null until a first question has been shown, and then EMPTY only
            // shows the empty view.
            if (currentFragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left,
                                R.anim.module_evaluation_slide_in_right, R.anim.module_evaluation_slide_out_left)
                        .remove(currentFragment)
                        .commit();
            }
        } else if (loadingState == LoadingState.SHOW_CONTENT) {
            placeHolderView.showContent();
        }
    }
}
