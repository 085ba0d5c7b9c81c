/*
 * Shows the screen after the warm-up round; its single start button tells the activity-scoped view
 * model to begin the evaluation.
 */
package com.fz.module.evaluation.evaluationTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentWarmUpFinishBinding;

public class EvaluationWarmUpFinishFragment extends BaseFragment implements View.OnClickListener {

    private ModuleEvaluationFragmentWarmUpFinishBinding binding;
    private EvaluationViewModel viewModel;

    @Override
    public void onClick(View v) {
        // The start button is the only control this listener reacts to.
        if (binding.startButton == v) {
            viewModel.startEvaluation();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleEvaluationFragmentWarmUpFinishBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // The view model is fetched before the view is returned, so it is set before any click can
        // reach onClick.
        viewModel = EvaluationActivity.obtainViewModel(getActivity());
        return binding.getRoot();
    }
}
