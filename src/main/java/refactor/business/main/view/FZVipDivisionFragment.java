/*
 * Builds the VIP division page as a vertical stack of module view holders inside a swipe-refresh
 * scroll view, with an overlay view for loading, empty and error states. The presenter pushes
 * module data through showVipRecommend, showVipCourse and showVipBanner, and asks for navigation
 * through showVipHeader, showVipList and showVipTop. onCreateView binds the views, creates the
 * overlay and initialises the listeners before any holder is built, and onViewCreated starts
 * loading at once. viewHolders maps module ids to holders, and whether it is empty decides between
 * a full-screen loader and the pull spinner.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZVipDivisionContract$Presenter;
import refactor.business.main.contract.FZVipDivisionContract$View;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.view.viewholder.FZHomeBannerVH;
import refactor.business.main.view.viewholder.FZHomeCourseVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;

public class FZVipDivisionFragment extends FZBaseFragment<FZVipDivisionContract$Presenter> implements FZVipDivisionContract$View {

    /**
     * Insertion order matches the order in which holder views are appended to mLayoutModuleRoot;
     * whether the map is empty tells showLoading if content is on screen.
     */
    private Map<String, FZBaseViewHolder> viewHolders = new LinkedHashMap<>();
    private LayoutInflater layoutInflater;
    private FZIntentCreator intentCreator;

    @BindView(R.id.layout_module_root)
    LinearLayout mLayoutModuleRoot;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_content)
    RelativeLayout mLayoutContent;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private FZHomeCourseVH.OnHomeCourseListener courseListener;
    private View.OnTouchListener touchListener;
    private FZIEmptyView emptyView;
    private FZHomeBannerVH.OnHomeBannerListener bannerListener;

    /**
     * Must run before any holder is created, because holders capture these listener fields;
     * onCreateView calls it last, before the presenter can show modules.
     */
    private void initListeners() {
        courseListener = new FZHomeCourseVH.OnHomeCourseListener() {
            @Override
            public void onMoreClick(String id) {
                YouMengEvent.trackEventWithValue("home_VIP", "home_VIP_more", id);
                mPresenter.loadDivision(id);
            }

            @Override
            public void onRefreshClick(String id) {
                // Logs the change tap and passes the id to the presenter's tab tracking.
                YouMengEvent.trackEventWithValue("home_VIP", "home_VIP_change", id);
                mPresenter.trackTab(id);
            }

            @Override
            public void onCourseClick(String module, String businessId) {
                // The module string picks the destination, and unknown modules are ignored; module
                // must not be null, since a string switch dereferences it.
                switch (module) {
                    case "month_hot_course":
                    case "course":
                        // When the router returns no dub service, the tap does nothing.
                        DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                        if (dubService != null) {
                            dubService.openRecommendOriginalVideo(businessId);
                        }
                        break;
                    case "audio_strate":
                        startActivity(intentCreator.fmCourseDetailActivity(mActivity, businessId));
                        break;
                    case "album":
                        startActivity(intentCreator.courseAlbumActivity(mActivity, businessId));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRankClick() {

            }
        };

        bannerListener = new FZHomeBannerVH.OnHomeBannerListener() {

            @Override
            public void onBannerClick(FZHomeWrapper.Slider slider, View bannerView) {
                // Sliders of type third_advert are skipped; type must be non-null because equals
                // is called on it.
                if (!slider.type.equals("third_advert")) {
                    AdJumpHelper.jumpAd(mActivity, slider);
                }
            }

        };

        // Disables swipe refresh while a finger moves over a banner and re-enables it on up or
        // cancel, so banner drags are not taken as pull-to-refresh; returning false leaves the
        // event to the banner.
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mLayoutRefresh.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mLayoutRefresh.setEnabled(false);
                        break;
                    default:
                        break;
                }
                return false;
            }
        };
    }

    private void refreshData() {
        mPresenter.refreshAll();
    }

    /**
     * Shows the loader first, so a retry from the error view gives visible feedback.
     */
    private void onRetryClick(View view) {
        showLoading();
        mPresenter.refreshAll();
    }

    @Override
    public void showVipHeader(FZHomeWrapper wrapper) {
        startActivity(FZCourseFilterActivity.makeIntentWithCategory(mActivity,
                wrapper.title, wrapper.id, wrapper.module));
    }

    @Override
    public void showVipBanner(FZHomeWrapper wrapper, String id, int index) {
        // Only updates a holder that already exists, so unknown ids are ignored; course holders
        // start their fade before the new data is applied.
        BaseViewHolder viewHolder = viewHolders.get(id);
        if (null != viewHolder) {
            if (viewHolder instanceof FZHomeCourseVH) {
                ((FZHomeCourseVH) viewHolder).startFadeAnimation();
            }
            viewHolder.updateView(wrapper, index);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {

    }


    @Override
    public void showVipRecommend(FZHomeWrapper wrapper, String id, int index) {
        // The first call for an id creates the holder and appends it at the bottom, and later
        // calls reuse it; the cast requires the id to map to a course holder.
        FZHomeCourseVH viewHolder = (FZHomeCourseVH) viewHolders.get(id);
        if (null == viewHolder) {
            viewHolder = new FZHomeCourseVH(courseListener);
            viewHolder.bindView(layoutInflater.inflate(viewHolder.getLayoutResId(), mLayoutModuleRoot, false));
            mLayoutModuleRoot.addView(viewHolder.getItemView());
            viewHolders.put(id, viewHolder);
        }
        viewHolder.updateView(wrapper, index);
    }

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public void showVipList(FZHomeWrapper wrapper) {
        startActivity(FZCourseFilterActivity.makeIntentWithCategory(mActivity,
                wrapper.title, wrapper.id, wrapper.module));
    }

    @Override
    public void showVipEmpty() {
        // Clearing both lets the next module calls rebuild the page and puts showLoading back into
        // full-screen mode.
        viewHolders.clear();
        mLayoutModuleRoot.removeAllViews();
    }

    @Override
    public void showLoading() {
        // No modules yet means a first load, so the overlay loader replaces the page; otherwise
        // the current content stays and only the pull spinner shows.
        if (viewHolders.isEmpty()) {
            emptyView.showLoadingView();
            mLayoutRefresh.setVisibility(View.GONE);
        } else {
            mLayoutRefresh.setRefreshing(true);
        }
    }

    @Override
    public void showEmpty() {
        emptyView.showEmptyView();
    }

    @Override
    public void hideLoading() {
        emptyView.hide();
        // This restores the refresh layout hidden by showLoading. The spinner stops after 500
        // ms. The null check covers unbind having cleared mLayoutRefresh in the meantime.
        mLayoutRefresh.setVisibility(View.VISIBLE);
        // Returns the scroll view to the top after each load.
        mScrollView.fullScroll(View.FOCUS_UP);
        mLayoutRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLayoutRefresh != null) {
                    mLayoutRefresh.setRefreshing(false);
                }
            }
        }, 500);
    }

    @Override
    public void showVipCourse(FZHomeWrapper wrapper, String id, int index) {
        // Same create-or-reuse pattern as showVipRecommend, but with a banner holder that receives
        // the touch and banner listeners.
        FZHomeBannerVH viewHolder = (FZHomeBannerVH) viewHolders.get(id);
        if (null == viewHolder) {
            viewHolder = new FZHomeBannerVH(touchListener, bannerListener);
            viewHolder.bindView(layoutInflater.inflate(viewHolder.getLayoutResId(), mLayoutModuleRoot, false));
            mLayoutModuleRoot.addView(viewHolder.getItemView());
            viewHolders.put(id, viewHolder);
        }
        FZHomeBannerVH finalViewHolder = viewHolder;
        // The data is applied 1000 ms later, on the module root's message queue.
        mLayoutModuleRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                finalViewHolder.updateView(wrapper, index);
            }
        }, 1000);
    }

    @Override
    public void showVipTop(FZHomeWrapper wrapper) {
        // Opens the audio course list with the constant 2 and the wrapper's title.
        startActivity(intentCreator.fmCourseActivity(mActivity, 2, wrapper.title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_vip_division, container, false);
        // Fills the bound view fields through FZVipDivisionFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, rootView);

        this.layoutInflater = inflater;
        this.intentCreator = AptIntent.create(FZIntentCreator.class);
        mLayoutRefresh.setColorSchemeResources(R.color.c1);
        mLayoutRefresh.setOnRefreshListener(() -> refreshData());

        emptyView = new FZEmptyView(mActivity);
        // The overlay lives inside the content layout, so it covers the module list.
        emptyView.attachTo(mLayoutContent);
        emptyView.setRetryListener(view -> onRetryClick(view));
        initListeners();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls the view fields; clearing viewHolders makes a recreated view rebuild every
        // module.
        unbinder.unbind();
        viewHolders.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is still empty at this point, so this shows the full-screen loader.
        showLoading();
    }
}
