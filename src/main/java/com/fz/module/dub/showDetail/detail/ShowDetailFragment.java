/*
 * Shows a show's introduction page as one list over the presenter's items: the detail header,
 * more-show title and entries, ads and report rows. setPresenter must supply the presenter before
 * onActivityCreated runs. Each item class maps to a view type from 1 to 5 in getItemViewType and
 * to a matching holder in createViewHolder. Ad clicks go to the ad-jump service, more-show clicks
 * open that show's detail page, and the header's follow action checks login through the user
 * service. One player is shared by report rows; it is stopped in onPause and released in
 * onDestroy.
 */
package com.fz.module.dub.showDetail.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.dub.DubRouter;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.module.dub.databinding.ModuleDubFragmentShowDetailBinding;
import com.fz.module.dub.showDetail.ShowDetailContract$IntroduceView;
import com.fz.module.dub.showDetail.ShowDetailContract$Presenter;
import com.fz.module.dub.showDetail.bean.MoreShow;
import com.fz.module.dub.showDetail.bean.MoreShowTitle;
import com.fz.module.dub.showDetail.bean.ShowAd;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.fz.module.dub.showDetail.bean.ShowReport;
import com.fz.module.dub.showDetail.vh.MoreShowTitleVH;
import com.fz.module.dub.showDetail.vh.MoreShowVH;
import com.fz.module.dub.showDetail.vh.ShowAdVH;
import com.fz.module.dub.showDetail.vh.ShowDetailVH;
import com.fz.module.dub.showDetail.vh.ShowReportVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.AdJumpService;
import com.fz.module.service.service.UserService;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class ShowDetailFragment extends BaseFragment implements ShowDetailContract$IntroduceView {
    private ModuleDubFragmentShowDetailBinding binding;
    private ShowDetailContract$Presenter presenter;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceAdJump/adJump")
    AdJumpService mAdJumpService;

    /**
     * Lives for the whole fragment rather than one view. The ShowReportVH rows share it, and it is
     * created once and released in onDestroy.
     */
    private SimpleExoPlayer player;

    @Override
    public void setPresenter(ShowDetailContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMoreLoaded(boolean hasMoreData) {
        // Passes the presenter's has-more flag through to the list's showList.
        binding.recyclerView.showList(hasMoreData);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created only if absent, so a recreated view reuses the same player instead of building a
        // second one.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(activity);
        }
        // The adapter and onItemClick both read presenter.getItems(), so positions in the list and
        // in that collection match.
        CommonRecyclerAdapter<Object> adapter = new CommonRecyclerAdapter<Object>(presenter.getItems()) {
            private void followAuthor(ShowDetail detail) {
                // presenter.followUser is called only when checkLogin(activity) returns false,
                // using the uid of the ShowDetail that the header row passes in.
                if (!mUserService.checkLogin(activity)) {
                    presenter.followUser(detail.getUid());
                }
            }

            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                switch (viewType) {
                    case 1:
                        return new ShowDetailVH(detail -> followAuthor(detail));
                    case 2:
                        return new MoreShowVH();
                    case 3:
                        return new ShowAdVH();
                    case 4:
                        return new ShowReportVH(player);
                    case 5:
                        return new MoreShowTitleVH();
                    default:
                        // Types outside 1 to 5, including the default from super.getItemViewType,
                        // get an ErrorViewHolder, so no row is left without a holder.
                        return new ErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                if (getItem(position) instanceof ShowDetail) {
                    return 1;
                }
                if (getItem(position) instanceof MoreShow) {
                    return 2;
                }
                if (getItem(position) instanceof ShowAd) {
                    return 3;
                }
                if (getItem(position) instanceof ShowReport) {
                    return 4;
                }
                if (getItem(position) instanceof MoreShowTitle) {
                    return 5;
                }
                return super.getItemViewType(position);
            }
        };
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        // Pull-to-refresh is off, so onRefresh stays empty and paging only happens through
        // onLoadMore.
        binding.recyclerView.setRefreshEnable(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        binding.recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
    }

    private void onItemClick(View view, int position) {
        // Only ad and more-show items respond to clicks; taps on the header, title and report rows
        // do nothing here.
        Object item = presenter.getItems().get(position);
        if (item instanceof ShowAd) {
            ShowAd ad = (ShowAd) item;
            mAdJumpService.jump(activity, ad);
        } else if (item instanceof MoreShow) {
            // Opens a new detail page for the clicked show id rather than reloading this fragment.
            DubRouter.openShowDetailActivity(((MoreShow) item).getShowId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ModuleDubFragmentShowDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the single player that report rows share; after this it must not be used.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses stop rather than pause, so playback ends and does not resume on return without
        // being prepared again.
        player.stop();
    }
}
