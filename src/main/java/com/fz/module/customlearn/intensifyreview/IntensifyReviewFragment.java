/*
 * Shows the route's intensify-review word list in a refreshable list and starts the review flow
 * when a row is tapped. It binds to the ViewModel owned by its activity. It observes loadingState
 * to switch the list between its loading, error, empty and content views, and observes list to
 * fill the adapter and a local copy. Pull-to-refresh, the placeholder's retry and view creation
 * all call refreshAllData. onViewCreated and the observers rely on binding and adapter, which
 * initContentViews creates.
 */
package com.fz.module.customlearn.intensifyreview;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnDependence;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentIntensifyReviewBinding;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntensifyReviewFragment extends ToolbarFragment implements View.OnClickListener {

    private ModuleCustomlearnFragmentIntensifyReviewBinding binding;

    private IntensifyReviewViewModel viewModel;
    private WaitDialog waitDialog;
    private CommonRecyclerAdapter<IntensifyWordItem> adapter;
    /**
     * Copy of the last non-empty list, kept apart from the adapter so that a row click can hand
     * the whole list to the review screen.
     */
    private ArrayList<IntensifyWordItem> wordItems = new ArrayList<>();
    private CustomLearnDependence dependence;

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_customlearn_fragment_intensify_review;
    }

    @Override
    protected void initContentViews() {
        binding = ModuleCustomlearnFragmentIntensifyReviewBinding.inflate(rootView.findViewById(R.id.layout_root));
        titleView.setText(R.string.module_customlearn_strong_thesaurus);

        waitDialog = new WaitDialog(activity);
        // Scoped to the activity's store, so this is the same instance that received the route id
        // from the activity.
        viewModel = new ViewModelProvider(Objects.requireNonNull(getActivity()).getViewModelStore(), ViewModelFactory
                .getSharedInstance()).get(IntensifyReviewViewModel.class);
        // The dependence is resolved by router path and cast, and it is used only when a row is
        // clicked.
        dependence = (CustomLearnDependence) Router.getInstance().navigateByPath("/dependenceCustomLearn/customLearn");
        // init refresh-view
        PlaceHolderView placeHolderView = Injection.createPlaceHolderView(activity, this::onRetry);
        binding.groupSecondary.setPlaceHolderView(placeHolderView);
        binding.groupSecondary.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.groupSecondary.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refreshAllData();
            }

            // Left empty because the fetch takes no page arguments, so there is nothing further to
            // load.
            @Override
            public void onLoadMore() {
            }
        });

        binding.groupSecondary.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommonRecyclerAdapter<IntensifyWordItem>() {
            @Override
            public BaseViewHolder<IntensifyWordItem> createViewHolder(int viewType) {
                // Each row holder gets the ViewModel so that its own tap can mark a word as
                // mastered.
                return new IntensifyReviewItemVH(viewModel);
            }
        };
        binding.groupSecondary.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setListener(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The observers are tied to the view lifecycle, so they stop after onDestroyView and are
        // not stacked up when the view is recreated.
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::updateLoadingState);
        viewModel.list.observe(getViewLifecycleOwner(), this::onListLoaded);

        // Starts the first load as soon as the observers are in place.
        viewModel.refreshAllData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the wait dialog so that it does not outlive the view.
        waitDialog.dismiss();
    }

    private void updateLoadingState(LoadingState state) {
        // Other states, such as the MODAL_LOADING and MODAL_DISMISS values that masterWord posts,
        // match no case and leave the list view unchanged.
        switch (state) {
            case LOADING:
                binding.groupSecondary.showLoading();
                break;
            case ERROR:
                binding.groupSecondary.showError();
                break;
            case EMPTY:
                binding.groupSecondary.showEmpty();
                break;
            case SHOW_CONTENT:
                binding.groupSecondary.showList(false);
                break;
        }
    }

    private void onListLoaded(List<IntensifyWordItem> list) {
        // A null or empty list is ignored, so the adapter and wordItems keep their previous rows;
        // an empty result shows up through loadingState instead.
        if (!FZUtils.isListEmpty(list)) {
            adapter.setDatas(list);
            if (!FZUtils.isListEmpty(wordItems)) {
                wordItems.clear();
            }
            wordItems.addAll(list);
        }
    }

    private void onItemClick(View view, int position) {
        // Whichever row is tapped, the whole wordItems list is handed over together with the
        // literal 3 and a fixed title string.
        dependence.startIntensifyReview(activity, 3, "强化复习", wordItems);
    }

    private void onRetry(View view) {
        viewModel.refreshAllData();
    }
}
