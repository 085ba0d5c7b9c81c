/*
 * Fallback question screen for question types that have no dedicated fragment. It inflates a test
 * layout as the question view, registers itself as the click listener, and starts the view model's
 * time limit once the view exists. A click on either the audioListener or the groupSecondary view
 * ends the evaluation through the view model.
 */
package com.fz.module.evaluation.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fz.module.evaluation.databinding.ModuleEvaluationViewQuestionTestBinding;

/**
 * 测试题型碎片
 */
public class TestQuestionFragment extends QuestionFragment<BaseQuestion> implements View.OnClickListener {
    private ModuleEvaluationViewQuestionTestBinding binding6;

    @Override
    public void onClick(View v) {
        ModuleEvaluationViewQuestionTestBinding dataBinding = binding6;
        // Compares by identity with the bound views, so clicks from any other view do nothing.
        if (dataBinding.audioListener == v) {
            viewModel.finishThisEvaluation();
        } else if (dataBinding.groupSecondary == v) {
            viewModel.finishThisEvaluation();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has built the full hierarchy, so the timer starts only once the
        // question is on screen.
        viewModel.startTimeLimit();
    }

    @Override
    protected View createQuestionView() {
        // Inflated with attachToRoot false because the base class adds the returned root to
        // layoutQuestion itself.
        binding6 = ModuleEvaluationViewQuestionTestBinding.inflate(LayoutInflater.from(activity), this.binding.layoutQuestion, false);
        binding6.setClickListener(this);
        return binding6.getRoot();
    }
}
