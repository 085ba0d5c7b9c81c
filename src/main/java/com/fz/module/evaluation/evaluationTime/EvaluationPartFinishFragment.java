/*
 * Shows the screen between evaluation parts and works through the activity-scoped
 * EvaluationViewModel. On creation it binds the current part, titles the screen after the part
 * just finished and sends a tracking event. The first action continues the evaluation. The second
 * shows a wait dialog and asks the view model to publish the part result. When the view model
 * emits a report URL, the dialog is dismissed, the URL is opened through the compat service and
 * the activity finishes. The router injects the services in onCreate, which runs before
 * onCreateView needs them.
 */
package com.fz.module.evaluation.evaluationTime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationPartFinishBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 评测测部分完成
 */
public class EvaluationPartFinishFragment extends BaseFragment implements View.OnClickListener{

    private EvaluationViewModel viewModel;
    private ModuleEvaluationFragmentEvaluationPartFinishBinding binding;
    private WaitDialog waitDialog;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    public void onClick(View v) {
        // One listener serves both actions, so the clicked view is matched against the bound
        // buttons.
        if (v == binding.firstActionText) {
            viewModel.startEvaluation();
        } else if (v == binding.secondActionText) {
            // The dialog stays up until finishWithReport dismisses it or the view is destroyed.
            waitDialog.show();
            viewModel.publishPartResult();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleEvaluationFragmentEvaluationPartFinishBinding.inflate(inflater, container, false);
        viewModel = EvaluationActivity.obtainViewModel(getActivity());
        binding.setEvaluationPart(viewModel.getCurrentPart());
        binding.setClickListener(this);
        waitDialog = new WaitDialog(activity);

        // The title names the part before the current one; for example, a current part of
        // PART_SPOKEN means hearing was just completed, so PART_HEARING.title is used. PART_WORD
        // keeps the layout's own title and sends no tracking event.
        switch (viewModel.getCurrentPart()) {
            case PART_WORD:
                break;

            case PART_HEARING:
                binding.completeTitleText.setText(getString(R.string.module_evaluation_complete_part, EvaluationPart.PART_WORD.title));
                trackStep("词汇测完");
                break;

            case PART_SPOKEN:
                binding.completeTitleText.setText(getString(R.string.module_evaluation_complete_part, EvaluationPart.PART_HEARING.title));
                trackStep("听力测完");
                break;

            default:
                break;
        }

        // Tied to the view lifecycle, so the observer is removed with the view; any emitted URL
        // ends the evaluation.
        viewModel.getEvaluationReportUrl().observe(getViewLifecycleOwner(), reportUrl -> {
            finishWithReport(reportUrl);
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog if the view goes away while a publish is still pending.
        waitDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here so that mTrackService is set before trackStep is called from onCreateView.
        Router.getInstance().inject(this);
    }

    private void finishWithReport(String reportUrl) {
        waitDialog.dismiss();
        mCompatService.openSchemeUrl(activity, reportUrl);
        activity.finish();
    }

    /**
     * Sends the browse event with the step label as its only parameter.
     */
    private void trackStep(String step) {
        Map<String, Object> map = new HashMap<>();
        map.put("step", step);
        mTrackService.trackEvent("test_test_browse", map);
    }
}
