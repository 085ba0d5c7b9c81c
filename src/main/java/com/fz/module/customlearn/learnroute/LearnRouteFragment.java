/*
 * Shows the learning-route selection page: a grid of learner identities above a vertical list of
 * routes, both fed by a LearnRouteViewModel shared through the host activity's ViewModelStore.
 * onViewCreated observes the ViewModel's LiveData and starts the first fetch. Tapping an identity
 * marks it selected and stores it in selectedIdentity, whose observer refetches the routes for
 * that stage. The loading state switches the route list between a placeholder and content, and
 * tapping a route opens its learn plan with the current identity's code.
 */
package com.fz.module.customlearn.learnroute;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.CustomLearnRouter;
import com.fz.module.customlearn.Injection;
import com.fz.module.customlearn.common.ViewModelFactory;
import com.fz.module.customlearn.databinding.ModuleCustomlearnFragmentLearnRouteBinding;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LearnRouteFragment extends BaseFragment implements View.OnClickListener {

    private ModuleCustomlearnFragmentLearnRouteBinding binding;

    private PlaceHolderView placeHolderView;

    private CommonRecyclerAdapter<LearnRouteItem> routeAdapter;
    private CommonRecyclerAdapter<LearnIdentity> identityAdapter;

    private LearnRouteViewModel viewModel;

    private TrackService trackService ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModuleCustomlearnFragmentLearnRouteBinding.inflate(inflater, container, false);
        // The placeholder's retry action calls fetchData again.
        placeHolderView = Injection.createPlaceHolderView(activity,(view)->onRetryClick(view));
        binding.pathLayout.addView(placeHolderView.getView());
        // Looked up here, before onViewCreated runs, because trackPageBrowse in onViewCreated uses
        // it.
        trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        routeAdapter = new CommonRecyclerAdapter<LearnRouteItem>() {
            @Override
            public BaseViewHolder<LearnRouteItem> createViewHolder(int viewType) {
                return new LearnRouteItemVH();
            }
        };
        routeAdapter.setOnItemClickListener((view, position) -> onRouteItemClick(view, position));
        binding.learnPathList.setNestedScrollingEnabled(false);
        binding.learnPathList.setLayoutManager(new LinearLayoutManager(activity));
        binding.learnPathList.setAdapter(routeAdapter);

        identityAdapter = new CommonRecyclerAdapter<LearnIdentity>() {
            @Override
            public BaseViewHolder<LearnIdentity> createViewHolder(int viewType) {
                return new LearnIdentityVH();
            }
        };
        identityAdapter.setOnItemClickListener((view, position) -> onIdentityItemClick(view, position));
        binding.identityList.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 5 (via dip2px) on both sides, so neighbouring cells sit two gaps
                // apart.
                outRect.set(FZUtils.dip2px(activity,5),0,FZUtils.dip2px(activity,5),0);
            }
        });
        // Four columns here match the width/4 that LearnIdentityVH uses to size each cell's
        // height.
        binding.identityList.setLayoutManager(new GridLayoutManager(activity,4));
        binding.identityList.setAdapter(identityAdapter);
    }

    private void onRouteItemClick(View view, int position) {
        // getItem may return null, in which case the tap is ignored.
        LearnRouteItem item = routeAdapter.getItem(position);
        if (null != item){
            LearnIdentity identity = viewModel.selectedIdentity.getValue();
            // With no identity chosen, the stage code is passed as null.
            CustomLearnRouter.openLearnPlanForIdentity(activity,item.getId(), identity != null ? identity.getCode() : null, 1);
        }
    }

    private void onIdentityItemClick(View view, int position) {
        List<LearnIdentity> learnIdentityList = viewModel.learnIdentityList.getValue();
        // requireNonNull throws if the identity list has not loaded yet; the adapter only gets
        // cells from the learnIdentityList observer, so taps arrive after it has a value.
        for (int i = 0; i < Objects.requireNonNull(learnIdentityList).size(); i++) {
            LearnIdentity learnIdentity = learnIdentityList.get(i);
            if (i == position){
                learnIdentity.setSelected(true);
                // setValue notifies observers even when the same identity is tapped again, so
                // onSelectedIdentityChanged reloads the routes every time.
                viewModel.selectedIdentity.setValue(learnIdentity);
            }else {
                learnIdentity.setSelected(false);
            }
        }
        // Every cell is rebound so the previously selected one shows its cleared state.
        identityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity's ViewModelStore keeps the ViewModel, with its loaded lists and
        // chosen identity, alive across fragment view recreation.
        viewModel = new ViewModelProvider(
                Objects.requireNonNull(getActivity()).getViewModelStore(),
                ViewModelFactory.getSharedInstance()
        ).get(LearnRouteViewModel.class);
        binding.setViewModel(viewModel);
        binding.setClickHandler(this);
        // Lets LiveData expressions inside the layout update the views automatically.
        binding.setLifecycleOwner(this);
        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        viewModel.dataList.observe(getViewLifecycleOwner(),this::updateRouteList);
        viewModel.selectedIdentity.observe(getViewLifecycleOwner(),this::onSelectedIdentityChanged);
        viewModel.learnIdentityList.observe(getViewLifecycleOwner(),this::updateIdentityList);
        // selectedIdentity starts without a value, so its observer does not fire on first creation
        // and this call makes the initial load; if both run on a recreated view, fetchData cancels
        // the earlier request so only the newer one delivers.
        viewModel.fetchData();
        // 页面浏览
        trackPageBrowse();
    }

    private void onRetryClick(View view) {
        viewModel.fetchData();
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                // Only the route list is hidden while loading or after an error; the identity grid
                // is left as it is.
                binding.learnPathList.setVisibility(View.GONE);
                placeHolderView.showLoading();
                break;
            case ERROR:
                binding.learnPathList.setVisibility(View.GONE);
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                binding.learnPathList.setVisibility(View.VISIBLE);
                placeHolderView.showContent();
                break;
            default:
                break;
        }
    }

    private void updateRouteList(List<LearnRouteItem> learnRouteItems) {
        routeAdapter.setDatas(learnRouteItems);
    }

    /**
     * The new identity itself is not read here; fetchData takes it from selectedIdentity.
     */
    private void onSelectedIdentityChanged(LearnIdentity identity) {
        viewModel.fetchData();
    }

    private void updateIdentityList(List<LearnIdentity> learnIdentities) {
        identityAdapter.setDatas(learnIdentities);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; other views bound to this click handler are ignored.
        if (v == binding.backImage){
            activity.onBackPressed();
        }
    }

    /**
     * 页面浏览
     */
    private void trackPageBrowse() {
        // Sent once per onViewCreated, with fixed page name and title values.
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "浏览");
        params.put("page", "学习路线选择页");
        params.put("page_status", "");
        params.put("page_title", "学习路线");
        trackService.trackEvent("app_page_browse", params);
    }
}
