/*
 * Shows a paged list of notices from NoticeViewModel, titled with the routed noticeId, and opens a
 * tapped notice's url as a web page through the injected UGCDependence. onCreate wires the refresh
 * view's pull-to-refresh, load-more and placeholder taps to the view model's refresh and loadMore,
 * then starts the first load. The view model publishes the accumulated rows and a LoadingState
 * through LiveData. This activity copies non-empty row lists into the adapter and maps each state
 * onto the refresh view's loading, list, empty and error displays.
 */
package com.fz.ugc.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.ugc.R;
import com.fz.ugc.databinding.ModuleUgcActivityNoticeBinding;
import com.fz.ugc.ependenced.UGCDependence;
import com.fz.ugc.model.bean.UGCNoticeListBean;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

@Route(path = "/ugc/Notice")
public class NoticeActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Filled from this path by the Router.inject call in onCreate; it stays null until then and is
     * used only when a row is tapped.
     */
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUGCDependence;

    private NoticeViewModel viewModel;
    private ModuleUgcActivityNoticeBinding binding;

    /**
     * Routed extra, injected in onCreate and shown as the screen title.
     */
    @Autowired
    String noticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before noticeId and mUGCDependence are read below, because this injection is
        // the only place either field is set.
        Router.getInstance().inject(this);
        binding = ModuleUgcActivityNoticeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Scoped to this activity, so the paging offset and rows outlive configuration changes,
        // and pending requests are cancelled only when it is cleared.
        viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        binding.setClickListener(this);
        binding.setNoticeTitle(noticeId);
        setupRefresh();
        setupList();
        // Starts the first load from offset 0 and publishes LOADING before the request goes out.
        viewModel.refresh();
    }

    private void setupList() {
        CommonRecyclerAdapter<UGCNoticeListBean> adapter = new CommonRecyclerAdapter<UGCNoticeListBean>() {
            @Override
            public BaseViewHolder<UGCNoticeListBean> createViewHolder(int viewType) {
                return new NoticeItemVH();
            }
        };
        binding.noticeList.setLayoutManager(new LinearLayoutManager(this));
        binding.noticeList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onItemClick(adapter, view, position));
        // The adapter takes rows only through bindList, so a page that comes back empty never
        // clears rows already on screen.
        viewModel.UGCNoticeList.observe(this, list -> bindList(adapter, list));
        viewModel.mLoadingState.observe(this, this::showLoadingState);
    }

    private void setupRefresh() {
        PlaceHolderView placeHolderView = new PlaceHolderView(this)
                .setEmptyImage(R.mipmap.img_empty)
                .setErrorImage(R.mipmap.img_empty)
                .setOnPlaceHolderClickListener(this::onPlaceHolderClick);
        binding.noticeList.setPlaceHolderView(placeHolderView);
        binding.noticeList.setLayoutManager(new LinearLayoutManager(this));

        VerticalMoreViewHolder moreViewHolder = new VerticalMoreViewHolder();
        binding.noticeList.setMoreViewHolder(moreViewHolder);
        binding.noticeList.setRefreshListener(new RefreshListener() {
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

    private void onItemClick(CommonRecyclerAdapter<UGCNoticeListBean> adapter, View view, int position) {
        UGCNoticeListBean noticeListBean = adapter.getItem(position);
        if (noticeListBean != null) {
            String url = noticeListBean.getUrl();
            if (!FZUtils.isEmptyString(url)) {
                // Only rows with a non-empty url open it as a web page, with the row's title.
                mUGCDependence.openWebPage(this, url, noticeListBean.getTitle());
            }
        }
    }

    /**
     * A null or empty list is ignored, so rows from earlier pages stay; empty and no-more cases
     * reach the screen through the loading state instead.
     */
    private static void bindList(CommonRecyclerAdapter<UGCNoticeListBean> adapter, List<UGCNoticeListBean> datas) {
        if (FZUtils.isListNotEmpty(datas)) {
            adapter.setDatas(datas);
        }
    }

    private void showLoadingState(LoadingState loadingState) {
        // NO_MORE and SHOW_CONTENT both call showList with false; only HAVE_MORE, which is set
        // after a non-empty page arrives, passes true.
        switch (loadingState) {
            case LOADING:
                binding.noticeList.showLoading();
                break;
            case NO_MORE:
            case SHOW_CONTENT:
                binding.noticeList.showList(false);
                break;
            case EMPTY:
                binding.noticeList.showEmpty();
                break;
            case ERROR:
                binding.noticeList.showError();
                break;
            case HAVE_MORE:
                binding.noticeList.showList(true);
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the empty or error placeholder restarts paging from offset 0.
     */
    private void onPlaceHolderClick(View view) {
        viewModel.refresh();
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; any other view given this listener does nothing.
        if (view == binding.backButton) {
            finish();
        }
    }
}
