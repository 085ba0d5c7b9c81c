/*
 * Review-settings screen that lists exercise types as rows and submits the checked ones for one
 * book. initContentViews builds the toolbar, data binding, list adapter and wait dialog.
 * onViewCreated then fetches the activity-scoped ReviewSettingViewModel, fills the adapter from
 * its list and observes its loading and success LiveData. The confirm view joins the checked types
 * and calls submitSetting, and a true success value shows a toast and closes the activity. Page
 * views and button presses are reported through mTrackService.
 */
package com.fz.module.wordbook.review.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentReviewSettingBinding;
import com.fz.module.wordbook.test.WordTestType;
import com.fz.module.wordbook.test.WordTestTypeVH;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

public class ReviewSettingFragment extends ToolbarFragment implements View.OnClickListener {

    /**
     * Filled by Router injection in onCreate, before onViewCreated reports the page view.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private WaitDialog waitDialog;
    private ModuleWordbookFragmentReviewSettingBinding binding;
    private CommonRecyclerAdapter<WordTestType> adapter;

    private ReviewSettingViewModel viewModel;

    /**
     * Only the two modal states touch the dialog; every other LoadingState is ignored.
     */
    private void handleLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case MODAL_LOADING: waitDialog.show();break;
            case MODAL_DISMISS: waitDialog.dismiss();break;
            default:break;
        }
    }

    /**
     * Closes the hosting activity only when the model reports true; false leaves the screen open.
     */
    private void handleSettingSuccess(Boolean settingFinish) {
        if (settingFinish) {
            ToastUtils.show(R.string.module_wordbook_setting_success);
            activity.finish();
        }
    }

    private void trackPageBrowse(){
        Map<String, Object> pageBrowse = new HashMap<String, Object>();
        pageBrowse.put("event_type", "浏览");
        pageBrowse.put("page", "词书复习设置");
        mTrackService.trackEvent("app_page_browse", pageBrowse);
    }

    private void trackButtonClick(String elements_content){
        Map<String, Object> pageButton = new HashMap<String, Object>();
        pageButton.put("event_type", "点击");
        pageButton.put("page", "词书复习设置");
        pageButton.put("elements_type", "按钮");
        pageButton.put("elements_content", elements_content);
        mTrackService.trackEvent("app_page_click", pageButton);
    }

    @Override
    public void onClick(View v) {
        if (binding.clickView == v) {
            // join the checked exercise types with commas
            StringBuilder builder = new StringBuilder();
            // Example: if only the types with exercise types 1 and 3 are checked, the builder
            // holds "1,3," and the trailing comma is then cut to give "1,3".
            for (WordTestType data : viewModel.getTypeList()) {
                if (data.isChecked()) {
                    builder.append(data.getExerciseType()).append(",");
                }
            }

            // An empty builder means nothing was checked, so no request is sent and a toast asks
            // the user to choose.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
                viewModel.submitSetting(builder.toString());
            } else {
                ToastUtils.show(R.string.module_wordbook_review_setting_no_choose);
            }
            // The confirm click is reported whether or not a request was sent.
            trackButtonClick("确定");
        } else if (leftIconView == v) {
            activity.finish();
            trackButtonClick("返回");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so mTrackService is set before onViewCreated calls trackPageBrowse.
        Router.getInstance().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackPageBrowse();
        viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(ReviewSettingViewModel.class);
        // adapter is created in initContentViews, which must have run by now, and is filled from
        // the list the activity put into the model.
        adapter.setDatas(viewModel.getTypeList());

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::handleLoadingState);
        viewModel.settingSuccess.observe(getViewLifecycleOwner(), this::handleSettingSuccess);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_review_setting;
    }

    @Override
    protected void initContentViews() {

        titleView.setText(R.string.review_setting);
        leftIconView.setOnClickListener(this);

        // The binding wraps the layoutRoot view and passes this fragment to the layout's
        // clickListener variable.
        binding = ModuleWordbookFragmentReviewSettingBinding.bind(rootView.findViewById(R.id.layoutRoot));
        binding.setClickListener(this);

        adapter = new CommonRecyclerAdapter<WordTestType>() {
            @Override
            public BaseViewHolder<WordTestType> createViewHolder(int viewType) {
                return new WordTestTypeVH();
            }
        };

        binding.rvSetting.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvSetting.setAdapter(adapter);
        // Shown and dismissed only by handleLoadingState.
        waitDialog = new WaitDialog(activity);
    }
}
