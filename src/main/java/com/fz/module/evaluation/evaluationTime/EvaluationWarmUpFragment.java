/*
 * Shows the warm-up screen, whose layout binds directly to the activity-scoped view model through
 * data binding. The start button requests microphone and storage permissions and starts the
 * warm-up only once both are granted. The retry button fetches the evaluation data again, but only
 * while the loading state is ERROR.
 */
package com.fz.module.evaluation.evaluationTime;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.module.evaluation.databinding.ModuleEvaluationFragmentEvaluationWarmUpBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluationWarmUpFragment extends BaseFragment implements View.OnClickListener {

    private ModuleEvaluationFragmentEvaluationWarmUpBinding binding;
    private EvaluationViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleEvaluationFragmentEvaluationWarmUpBinding.inflate(inflater, container, false);
        viewModel = EvaluationActivity.obtainViewModel(getActivity());
        // A lifecycle owner is needed for the layout's LiveData bindings to update the views.
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (binding.startButton == v) {
            List<FZPermissionItem> itemList = new ArrayList<>();
            itemList.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
            itemList.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // Starting waits for the grant callback; on denial nothing happens, so the user stays
            // here and can tap again.
            FZPermissionUtils.getInstance().requestPermissions(activity, itemList, new FZSimplePermissionListener() {
                @Override
                public void onGranted() {
                    viewModel.startWarmUp();
                }

                @Override
                public void onDenied() {
                }
            });
        } else if (binding.retryView == v) {
            // The value is null before any state is posted; null is not ERROR, so no fetch
            // happens.
            LoadingState loadingState = viewModel.getLoadingState().getValue();
            if (loadingState == LoadingState.ERROR) {
                viewModel.fetchEvaluationData();
            }
        }
    }
}
