/*
 * Shows the VIP+ home page as one vertical, refreshable list of modules held in a view model that
 * is shared through the host activity. onCreateView inflates the binding and then builds the list
 * in initView. The first load comes from lazyLoad and pull-to-refresh, which both call fetchData,
 * while loading more calls fetchJkData. Each item's module string becomes a numeric view type in
 * getItemViewType, and that number picks the holder in createViewHolder, so the two switches must
 * stay in step. Holder callbacks open screens, send tracking or update the view model, and loading
 * states switch the refresh and load-more controls.
 */
package refactor.business.main.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.module.dub.DubRouter;
import com.fz.module.dub.common.ui.ErrorViewHolder;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentHomeVipPlusBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZSeriesListActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.home.view.viewholder.VipPlusBannerVH;
import refactor.business.main.home.view.viewholder.VipPlusCategoryListVH;
import refactor.business.main.home.view.viewholder.VipPlusCommonAdVH;
import refactor.business.main.home.view.viewholder.VipPlusCourseStyleAVH;
import refactor.business.main.home.view.viewholder.VipPlusJkSliderVH;
import refactor.business.main.home.view.viewholder.VipPlusJkWrapperVH;
import refactor.business.main.home.view.viewholder.VipPlusLocalVipCardVH;
import refactor.business.main.home.view.viewholder.VipPlusNewAlbumVH;
import refactor.business.main.home.view.viewholder.VipPlusPowerVH;
import refactor.business.main.home.view.viewholder.VipPlusVipSpeciallyAlbumVH;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmLazyFragment;
import refactor.common.baseUi.PlaceHolderViewHolder;

/**
 * VIP+主页
 */
public class FZHomeVipPlusFragment extends FZBaseMvvmLazyFragment<FZHomeVipPlusViewModel> {
    /**
     * Set in onCreateView before initView runs; initView and onLoadingStateChanged read it without
     * a null check, so they depend on inflation having happened first.
     */
    FragmentHomeVipPlusBinding binding;
    /**
     * Built in initView over viewModel.listData, and its view types are read from the module
     * strings of that same list.
     */
    private CommonRecyclerAdapter<VipPlusModule> adapter;


    /**
     * Stops the refresh spinner for every state, then sets load-more from the state: SHOW_CONTENT
     * follows viewModel.hasMore, NO_MORE turns it off, HAVE_MORE turns it on, and any other state
     * leaves load-more unchanged.
     */
    @Override
    public void onLoadingStateChanged(LoadingState state) {
        super.onLoadingStateChanged(state);
        binding.refreshView.setRefreshing(false);
        if (state == LoadingState.SHOW_CONTENT) {
            binding.refreshView.setRefreshing(false);
            binding.refreshView.setLoadMoreEnable(viewModel.hasMore);
        } else if (state == LoadingState.NO_MORE) {
            binding.refreshView.setLoadMoreEnable(false);
        } else if (state == LoadingState.HAVE_MORE) {
            binding.refreshView.setLoadMoreEnable(true);
        }
    }

    /**
     * The first load uses the same fetchData call as pull-to-refresh, so both fill the page the
     * same way.
     */
    @Override
    public void lazyLoad() {
        viewModel.fetchData();
    }

    /**
     * Takes no arguments and sets no Bundle, so the page's content comes only from the view model.
     */
    public static FZHomeVipPlusFragment newInstance() {
        FZHomeVipPlusFragment fragment = new FZHomeVipPlusFragment();
        return fragment;
    }


    @Override
    public void initView(View root) {
        binding.refreshView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c1));
        // Pulling down reloads the whole page, while reaching the bottom asks the view model only
        // for more jk data; whether load-more stays enabled afterwards is set in
        // onLoadingStateChanged.
        binding.refreshView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchData();
            }

            @Override
            public void onLoadMore() {
                viewModel.fetchJkData();
            }
        });
        adapter = new CommonRecyclerAdapter<VipPlusModule>(viewModel.listData) {
            @Override
            public BaseViewHolder<VipPlusModule> createViewHolder(int viewType) {
                // The numbers here are the ones getItemViewType returns below; any number without
                // a case gets an ErrorViewHolder.
                switch (viewType) {
                    case 1:
                        return new VipPlusBannerVH();
                    case 2:
                        return new VipPlusPowerVH();
                    case 3:
                        return new VipPlusLocalVipCardVH();
                    case 4:
                        return new VipPlusJkSliderVH();
                    case 5:
                        return new VipPlusCommonAdVH(new VipPlusCommonAdVH.Callback() {
                            @Override
                            public void onAdClick(FZAdvertBean bean) {

                                // Records the click for the bottom VIP+ banner, then reports the
                                // ad id to the view model with the "views" tag; an exception from
                                // either call is printed and swallowed.
                                try {
                                    FZHomeVipPlusTrack.trackAdClick("VIP+底banner", bean.id, bean.title, null);
                                    viewModel.seeAdvertInfo(bean.id, "views");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdActionClick(VipPlusModule module, FZAdvertBean bean) {
                                // Stores a shown-today mark keyed by the current user id and the
                                // ad id before the module is removed from the list.
                                FZPreferenceHelper.getInstance().markHomeCommonAdShownToday(String.valueOf(viewModel.getUid()), bean.id);
                                viewModel.removeCommonAdModule(module);
                            }
                        });
                    case 6:
                        return new VipPlusCourseStyleAVH(new VipPlusCourseStyleAVH.Callback() {
                            @Override
                            public void onCourseClick(String id, FZICourseVideo courseVideo) {
                                // Albums open the album screen with a "from" label made of "首页"
                                // plus the course title; any other course opens the original video
                                // through DubRouter by its id.
                                if (courseVideo.isAlbum()) {
                                    FZCourseAlbumActivity.createOriginJump(requireContext())
                                            .putString("album_id",courseVideo.getId())
                                            .putString("from", "首页" + courseVideo.getTitle())
                                            .start();
                                } else {
                                    DubRouter.openRecommendOriginalVideo(courseVideo.getId());
                                }
                            }

                            @Override
                            public void onMoreClick(VipPlusModule module) {
                                // limit_free and daily_recom open the same filtered course list
                                // with level "1" and a "from" extra of "首页 " plus the title;
                                // series opens the series list by module id, title and subtitle;
                                // other module values do nothing.
                                if ("limit_free".equals(module.module)) {
                                    Intent intent = FZCourseFilterActivity.makeIntentWithLevel(activity, module.title, null, module.module, "1");
                                    intent.putExtra("from", "首页 " + module.title);
                                    startActivity(intent);
                                } else if ("series".equals(module.module)) {
                                    startActivity(FZSeriesListActivity.newIntentWithSubject(activity, module.id, module.title, module.sub_title));
                                } else if ("daily_recom".equals(module.module)) {
                                    Intent intent = FZCourseFilterActivity.makeIntentWithLevel(activity, module.title, null, module.module, "1");
                                    intent.putExtra("from", "首页 " + module.title);
                                    startActivity(intent);
                                }
                            }
                        });
                    case 7:
                        // A category pick asks the view model to reload only the album part for
                        // that category; refresh and more clicks have no effect here.
                        return new VipPlusVipSpeciallyAlbumVH("", new VipPlusVipSpeciallyAlbumVH.Callback() {

                            @Override
                            public void onRefresh(String category, String moduleId) {

                            }

                            @Override
                            public void onCategorySelected(String category, String categoryName) {
                                viewModel.vipRefreshOnlyAlbum(category, categoryName);
                            }

                            @Override
                            public void onMore(VipPlusModule module) {

                            }
                        });
                    case 8:
                        // Used for svip_content and audio_strate modules; a category pick passes
                        // the category and the item's position to updateModuleData.
                        return new VipPlusCategoryListVH("", new VipPlusCategoryListVH.Callback() {

                            @Override
                            public void onCategorySelected(View item, String category, int position) {
                                viewModel.updateModuleData(category, position);
                            }

                            @Override
                            public void onMoreClick(VipPlusModule module) {

                            }
                        });
                    case 9:
                        return new PlaceHolderViewHolder<VipPlusModule>();  //占位
                    case 10:
                        // Same category handling as type 8, used for pay_album modules.
                        return new VipPlusCategoryListVH("", new VipPlusCategoryListVH.Callback() {
                            @Override
                            public void onCategorySelected(View item, String category, int position) {
                                viewModel.updateModuleData(category, position);
                            }

                            @Override
                            public void onMoreClick(VipPlusModule module) {
                            }
                        });
                    case 11:
                        // Closing the new-album module asks the view model to refresh new albums;
                        // the more click does nothing.
                        return new VipPlusNewAlbumVH("会员主页", new VipPlusNewAlbumVH.Callback() {
                            @Override
                            public void onMore(VipPlusModule module) {
                            }

                            @Override
                            public void onClose(VipPlusModule module) {
                                viewModel.refreshNewAlbum();
                            }
                        });
                    case 12:
                        return new VipPlusJkWrapperVH();
                    default:
                        return new ErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Positions at or past the end of listData skip the switch and take the superclass
                // type, as do module strings with no case. Several strings share one type:
                // "series" gives 6 just like "limit_free". Example: with 5 modules, position 5
                // goes straight to super.getItemViewType.
                if (position < viewModel.listData.size()) {
                    switch (viewModel.listData.get(position).module) {
                        case "slider":
                            return 1;
                        case "vip_info":
                            return 2;
                        case "vip_user":
                            return 3;
                        case "jk_slider":  //金刚位
                            return 4;
                        case "common_ad":
                            return 5;
                        case "limit_free":
                        case "series":
                        case "daily_recom":
                            return 6;
                        case "vip_album":
                            return 7;
                        case "svip_content":
                        case "audio_strate":
                            return 8;
                        case "coupon":
                        case "learing":
                            return 9;
                        case "pay_album":
                            return 10;
                        case "new_album":
                            return 11;
                        case "jk_wrapper":
                            return 12;
                        default:
                            break;
                    }
                }
                return super.getItemViewType(position);
            }
        };
        binding.refreshView.setAdapter(adapter);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.refreshView.setMoreViewHolder(new VerticalMoreViewHolder());
    }


    /**
     * The binding must exist before initView, which reads binding.refreshView and
     * viewModel.listData, so viewModel also has to be set before this runs; initData is empty, so
     * initView alone builds the page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeVipPlusBinding.inflate(inflater, container, false);
        initView(binding.getRoot());
        initData();
        return binding.getRoot();
    }

    @Override
    public void initParams() {
        // The view model is scoped to the activity under a fixed key, so any fragment in the same
        // activity that asks for this key gets the same instance and its list.
        viewModel = new ViewModelProvider(requireActivity()).get("FZHomeVipPlusViewModel", FZHomeVipPlusViewModel.class);
    }

    @Override
    public void initData() {

    }
}
