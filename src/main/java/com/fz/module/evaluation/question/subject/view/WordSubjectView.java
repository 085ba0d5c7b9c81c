/*
 * Shows a word question through a data-bound layout. bindView inflates the layout and starts the
 * view model's time limit at once, since there is no audio countdown. bindData then passes the
 * subject to the binding, which fills in the word and pronunciation. getView is valid only after
 * bindView.
 */
package com.fz.module.evaluation.question.subject.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.module.evaluation.databinding.ModuleEvaluationViewSubjectWordBinding;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;
import com.fz.module.evaluation.question.subject.WordSubject;

public class WordSubjectView extends BaseSubjectView<WordSubject> implements View.OnClickListener {
    private ModuleEvaluationViewSubjectWordBinding binding;
    private EvaluationViewModel viewModel;

    public WordSubjectView(EvaluationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void bindView(Context context, ViewGroup container) {
        binding = ModuleEvaluationViewSubjectWordBinding.inflate(LayoutInflater.from(context), container, false);
        // The time limit starts before any data is bound, so the countdown begins as soon as the
        // view is built.
        viewModel.startTimeLimit();
    }

    @Override
    public void bindData(WordSubject subject) {
        binding.setSubject(subject);
    }

    @Override
    public void onClick(View v) {

    }
}
