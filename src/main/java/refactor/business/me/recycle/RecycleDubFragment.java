/*
 * Shows the user's recently deleted dubbing works as a refreshable, paged list whose items can be
 * selected and restored. The list state lives in a RecycleDubViewModel shared with the host
 * activity and the row view holders. The fragment loads lazily: data is fetched once, when the
 * activity has been created and the fragment is visible. Edit mode in the shared MyDubViewModel
 * switches select mode on and off. Restoring requires VIP, and other users get a VIP ad dialog.
 * The view model's loading state shows or hides a modal wait dialog.
 */
package refactor.business.me.recycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.FragmentRecycleDubBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.me.myDubList.MyDubViewModel;
import refactor.common.LoadingState;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class RecycleDubFragment extends BaseFragment implements View.OnClickListener {
    private FragmentRecycleDubBinding binding;
    private RecycleDubViewModel viewModel;
    /**
     * Set in loadData so the list is fetched at most once for this fragment instance;
     * activityCreated makes sure the view models and views exist first.
     */
    private boolean dataLoaded;
    private boolean activityCreated;
    private WaitDialog waitDialog;

    private void initRecyclerView() {
        // Each row holder gets the shared view model and the activity as its lifecycle owner, so
        // rows can bind LiveData directly.
        CommonRecyclerAdapter<RecycleDub> adapter = new CommonRecyclerAdapter<RecycleDub>() {
            @Override
            public BaseViewHolder<RecycleDub> createViewHolder(int viewType) {
                return new RecycleDubVH(viewModel, (LifecycleOwner) RecycleDubFragment.this.activity);
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            RecycleDub item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Unboxing is safe with the initial values, because selected count starts at 0 and
            // select mode starts at false.
            int count = viewModel.getSelectedCount().getValue();
            if (viewModel.getIsSelectMode().getValue()) {
                // Selection is capped at 20, but deselecting is always allowed. Example: with 20
                // selected, tapping a selected row drops the count to 19, while tapping an
                // unselected row shows the limit toast.
                if (item.isSelected() || count < 20) {
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {
                        count++;
                    } else {
                        count--;
                    }
                    viewModel.getSelectedCount().setValue(count);
                    // Redraws every row so the changed selection marks show.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(getString(R.string.recover_up_to_max_dubbings_at_a_time));
                }
            } else {
                ToastUtils.show(getString(R.string.deleted_works_can_only_be_viewed_after_they_are_restored));
            }
        });
        binding.recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Tapping retry on the empty or error placeholder starts a fresh first-page load.
        binding.recyclerView.setPlaceHolderView(new PlaceHolderView(activity)
                .setEmptyText(getString(R.string.no_dubbing_works_have_been_deleted_recently))
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(view -> viewModel.refresh()));
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        // Pull-to-refresh resets to the first page, and load-more asks the view model for the next
        // page of 20.
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
    }

    /**
     * Must run after onCreateView, because it observes with the view lifecycle owner. The advert
     * is prefetched so the ad dialog has content when a non-VIP user taps restore.
     */
    private void loadData() {
        dataLoaded = true;
        viewModel.refresh();
        viewModel.getIsNeedRefresh().observe(getViewLifecycleOwner(), this::onNeedRefreshChanged);
        viewModel.getAdvert();
    }

    private void tryLoadData() {
        // Called from both setUserVisibleHint and onActivityCreated, so whichever of the two comes
        // last triggers the load.
        if (getUserVisibleHint() && !dataLoaded && activityCreated) {
            loadData();
        }
    }

    private void onNeedRefreshChanged(Boolean isNeedRefresh) {
        if (isNeedRefresh) {
            viewModel.refresh();
        }
    }

    /**
     * Restores every selected work, then clears edit mode in MyDubViewModel. Through the observer
     * in onCreateView, that also turns select mode off here.
     */
    private void onRestoreConfirmed(View view) {
        viewModel.restoreSelected();
        myDubViewModel.getIsEditMode().setValue(false);
    }

    private void onSelectModeChanged(Boolean isSelectMode) {
        viewModel.getIsSelectMode().setValue(isSelectMode);
    }

    private void onLoadingStateChanged(LoadingState loadingState) {
        // Every state except MODAL_LOADING hides the dialog. After a successful restore, the view
        // model's refresh sets LOADING, and that is what dismisses it.
        if (loadingState == LoadingState.MODAL_LOADING) {
            waitDialog.show();
        } else {
            waitDialog.dismiss();
        }
    }

    private MyDubViewModel myDubViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        tryLoadData();
    }

    @Override
    public void onClick(View v) {
        // The tap is tracked first. VIP users then confirm through a dialog whose right button
        // runs onRestoreConfirmed. Other users see the ad dialog, which uses the cached ad for
        // slot 14, or a bean holding only a fallback subtitle if none has been fetched.
        if (binding.tvUnrecycle == v) {
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", "恢复");
            FZSensorsTrack.trackEvent("my_works_click", map);
            if (FZLoginManager.getInstance().getUser().isVip()) {
                new MainDialog.Builder(activity)
                        .setContentText(getString(R.string.confirm_recovery_of_dubbing_works))
                        .setButtonsVisible(true)
                        .setLeftColor(ContextCompat.getColor(activity, R.color.c6))
                        .setLeft(R.string.cancel, null)
                        .setRight(R.string.confirm, this::onRestoreConfirmed)
                        .create()
                        .show();
            } else {
                // 不是会员
                FZAdvertBean bean = VipAdHelper.getInstance().getBean(14);
                if (bean == null) {
                    bean = new FZAdvertBean();
                    bean.sub_title = getString(R.string.open_members_can_enjoy_the_privilege_of_retrieving_works);
                }
                VipAdDialog vipAdDialog = new VipAdDialog(activity, null, bean, new VipAdDialog.OpenVipCommonListener() {
                    @Override
                    public void onOpenVip() {
                        mVipAreaService.openAdPage("作品回收站");
                    }

                    @Override
                    public void onNotOpenYet() {
                    }
                }, "我的配音", "作品恢复提醒");
                vipAdDialog.show();
                trackPopupImpression("我的配音", "作品恢复提醒");
            }
        } else if (binding.tip == v) {
            // The tip view goes straight to the VIP page, then tracks the click.
            mVipAreaService.openAdPage("作品回收站");
            Map<String, Object> track = new HashMap<>();
            track.put("click_location", "回收站开通会员");
            FZSensorsTrack.trackEvent("my_works_click", track);
        }
    }

    // 路由
    @Autowired(name = "/serviceVipArea/vipArea")
    VipAreaService mVipAreaService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mVipAreaService before any click can reach onClick.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecycleDubBinding.inflate(inflater, container, false);
        // Both view models are scoped to the activity, so the row holders and sibling fragments
        // share the same instances.
        viewModel = new ViewModelProvider(getActivity()).get(RecycleDubViewModel.class);
        myDubViewModel = new ViewModelProvider(getActivity()).get(MyDubViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickListener(this);
        initRecyclerView();
        waitDialog = new WaitDialog(activity);
        // Edit mode from the parent screen drives select mode here.
        myDubViewModel.getIsEditMode().observe(getViewLifecycleOwner(), this::onSelectModeChanged);
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the wait dialog from outliving the view it was shown over.
        waitDialog.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoadData();
        }
    }

    private void trackPopupImpression(String page, String event_name) {
        // Tracking failures are only printed, so they never break the dialog flow.
        try {
            Map<String, Object> track = new HashMap<>();
            track.put("event_type", "曝光");
            track.put("page", page);
            track.put("popup_type", "会员弹窗");
            track.put("popup_name", event_name);
            FZSensorsTrack.trackEvent("app_popup_impression", track);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
