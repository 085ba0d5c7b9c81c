/*
 * Shows the evaluation finish page. It injects the compat service, then observes the report URL of
 * the view model shared with the activity. When a URL is posted, it opens that URL as a scheme URL
 * and finishes the host activity.
 */
package com.fz.module.evaluation.evaluationTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationFinishBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;

public class EvaluationFinishFragment extends BaseFragment{

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    private ModuleEvaluationFragmentEvaluationFinishBinding binding;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so mCompatService is set before the view exists and
        // before any report URL can reach finishWithReport.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleEvaluationFragmentEvaluationFinishBinding.inflate(inflater, container, false);
        // The same instance as the activity's, so a report URL posted during the evaluation
        // reaches this page.
        EvaluationViewModel viewModel = EvaluationActivity.obtainViewModel(getActivity());
        // Observing with the view lifecycle stops delivery once the view is destroyed.
        viewModel.getEvaluationReportUrl().observe(getViewLifecycleOwner(), this::finishWithReport);
        return binding.getRootView();
    }

    private void finishWithReport(String reportUrl) {
        // Each URL delivered opens the report and closes the activity.
        mCompatService.openSchemeUrl(activity, reportUrl);
        activity.finish();
    }
}
