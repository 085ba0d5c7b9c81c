/*
 * Shows one page of a series as a refreshable list of courses, albums and ads, optionally with a
 * horizontal row of category chips above it. Tapping a chip selects it and asks the presenter to
 * load that category. Tapping a list item opens an ad, an album page or a course through router
 * services. Clicks and exposures of both chips and items are reported through FZSensorsTrack, and
 * OnItemExposeListener instances on both lists drive the exposure reports. The needScrollCheck
 * flag is set on chip selection and on refresh; it makes the next setLoadMoreEnabled call run one
 * visibility check.
 */
package refactor.business.main.seriesList;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.AdJumpHelper;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.home.HomeCategoryVH;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseHorCourseVideoVH;
import refactor.common.base.FZLazyFetchListDataFragment2;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class SeriesListItemFragment extends FZLazyFetchListDataFragment2<SeriesListItemContract$Presenter, FZICourseVideo> implements SeriesListItemContract$View {
    private CommonRecyclerAdapter<HomeCategoryVH.HomeCategory> categoryAdapter;
    /**
     * Set before a reload, and cleared by setLoadMoreEnabled once it has acted on it.
     */
    private boolean needScrollCheck;
    private OnItemExposeListener exposeListener;

    /**
     * Walks every chip, selecting only the one at position and clearing the rest; null entries are
     * skipped. With 3 chips and position 1, chips 0 and 2 are cleared, chip 1 is tracked, and its
     * id is passed to selectCategory. This happens even if chip 1 was already selected.
     */
    private void onCategorySelected(View view, int position) {
        for (int i = 0; i < categoryAdapter.getItemCount(); i++) {
            HomeCategoryVH.HomeCategory category = categoryAdapter.getItem(i);
            if (category == null) {
                continue;
            }

            category.setSelected(position == i);
            if (category.isSelected()) {
                trackCategoryClick(category);
                needScrollCheck = true;
                mPresenter.selectCategory(category.getId());
            }
        }

        // One full redraw after the loop updates every chip's selected state on screen.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Reports a list item click as home_page_course_album. module_name is the page name plus
     * "_tab", and the id and title go under either album keys or course keys, depending on
     * isAlbum.
     */
    private void trackCourseClick(FZICourseVideo item) {
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("module_name", mPresenter.getPageName() + "_tab");

        if (item.isAlbum()) {
            map.put("album_id", item.getId());
            map.put("album_title", item.getTitle());
        } else {
            map.put("course_id", item.getId());
            map.put("course_title", item.getTitle());
        }

        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }

    private void trackCategoryClick(HomeCategoryVH.HomeCategory category) {
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", mPresenter.getPageName());
        map.put("page_tab", category.getTitle());

        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Ad exposures are reported under the AD_click event with a fixed page and ad site. Courses
     * and albums use the same event and keys as trackCourseClick, but with a different
     * nterbehavior value.
     */
    private void trackCourseExpose(FZICourseVideo course) {
        if (course.isAD()) {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "浏览");
            map.put("page", "专辑详情页");
            map.put("Ad_site", "专辑详情页-通栏广告");
            map.put("Ad_name", course.getTitle());
            map.put("ad_id", course.getId());

            FZSensorsTrack.trackEvent("AD_click", map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("nterbehavior", "曝光");
            map.put("module_name", mPresenter.getPageName() + "_tab");

            if (course.isAlbum()) {
                map.put("album_id", course.getId());
                map.put("album_title", course.getTitle());
            } else {
                map.put("course_id", course.getId());
                map.put("course_title", course.getTitle());
            }

            FZSensorsTrack.trackEvent("home_page_course_album", map);
        }
    }


    @Override
    public void showCategoryTabs(List<HomeCategoryVH.HomeCategory> categories) {
        // The chip row is built in code. Its id must be rv_category, because the refresh view is
        // placed below that id further down.
        RecyclerView recyclerView = new RecyclerView(mActivity);
        recyclerView.setId(R.id.rv_category);
        recyclerView.setPadding(0, FZUtils.dip2px(mActivity, 6), 0, FZUtils.dip2px(mActivity, 6));
        (categoryAdapter = new CommonRecyclerAdapter<HomeCategoryVH.HomeCategory>(categories) {
            @Override
            public BaseViewHolder<HomeCategoryVH.HomeCategory> createViewHolder(int viewType) {
                return new HomeCategoryVH(new OnItemExposeListener() {
                    @Override
                    public void onItemViewVisible(boolean exposed, int position) {
                        HomeCategoryVH.HomeCategory category = categoryAdapter.getItem(position);
                        if (category != null) {
                            notifyItemExposeChanged(category, exposed, position);
                        }
                    }

                    @Override
                    protected void onItemExposed(boolean exposed, int position) {
                        if (exposed) {
                            HomeCategoryVH.HomeCategory category = categoryAdapter.getItem(position);
                            if (category != null) {
                                trackCategoryExpose(category);
                            }
                        }
                    }

                    private void trackCategoryExpose(HomeCategoryVH.HomeCategory category) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("event_type", "曝光");
                        map.put("page", mPresenter.getPageName());
                        map.put("page_tab", category.getTitle());

                        FZSensorsTrack.trackEvent("app_page_browse", map);
                    }
                });
            }
        }).setOnItemClickListener((view, position) -> SeriesListItemFragment.this.onCategorySelected(view, position));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every chip except the first gets a 12dp left gap, so positions 0, 1 and 2 get 0,
                // 12dp and 12dp. A view with no adapter position (-1) also gets 0.
                int position = parent.getChildAdapterPosition(view);

                outRect.set(position > 0 ? FZUtils.dip2px(mActivity, 12) : 0, 0, 0, 0);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(categoryAdapter);

        layoutRoot.addView(recyclerView);

        // The cast requires refreshView's parent to be a RelativeLayout. The two rules stretch the
        // list from below the chip row down to the bottom edge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshView.getLayoutParams();
        params.addRule(RelativeLayout.BELOW, R.id.rv_category);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        refreshView.setLayoutParams(params);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        // On this one-shot path, an idle scroll state is fed to the refresh view's visible-check
        // listener. This lets the listener re-check visible items after a load, without the user
        // scrolling.
        if (needScrollCheck) {
            needScrollCheck = false;
            refreshView.getRecyclerViewCheckVisibleScrollListener()
                    .onScrollStateChanged(refreshView.getRecyclerView(), RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        // A null item ends the click with no navigation and no tracking.
        FZICourseVideo course = adapter.getItem(position);
        if (course == null) {
            return;
        }

        // Ads are tested first, before isAlbum and isSecondStudy, and they return early.
        if (course instanceof FZAdvertBean) {
            AdJumpHelper.jump(requireContext(), (FZAdvertBean) course);
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "专辑详情页");
            map.put("Ad_site", "专辑详情页-通栏广告");
            map.put("Ad_name", ((FZAdvertBean) course).getTitle());
            map.put("ad_id", ((FZAdvertBean) course).getId());

            FZSensorsTrack.trackEvent("AD_click", map);
            return;
        } else if (course.isAlbum()) {
            // The album page receives the album id and a from value built from the page name.
            FZCourseAlbumActivity.createOriginJump(mActivity).putString("album_id", course.getId()).putString("from", "频道页" + mPresenter.getPageName()).putInt("operation", 1000).start();
        } else if (course.isSecondStudy()) {
            // Router lookups may return null; in that case nothing opens, but the click is still
            // tracked.
            ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
            if (null != service) {
                service.saveRecord(course.getId(), course.getCover());
            }
        } else {
            // Items that are neither ads, albums nor second-study courses are opened by id through
            // the dub service.
            DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            if (null != service) {
                service.openRecommendOriginalVideo(course.getId());
            }
        }

        // Runs for every non-ad branch; an ad click is reported only as AD_click.
        trackCourseClick(course);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Requests one visibility check for the next time load-more is toggled.
        needScrollCheck = true;
    }

    @Override
    protected void initRefreshView(ViewGroup view) {
        super.initRefreshView(view);
        // The list background is made transparent, so whatever is behind it shows through.
        layoutRoot.setBackgroundColor(Color.TRANSPARENT);
        exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean exposed, int position) {
                // Follows the same pattern as the chip listener: visibility changes feed the
                // listener's tracking, and items that become exposed are reported by
                // trackCourseExpose.
                ExposeItem exposeItem = adapter.getItem(position);
                if (null != exposeItem) {
                    notifyItemExposeChanged(exposeItem, exposed, position);
                }
            }

            @Override
            protected void onItemExposed(boolean exposed, int position) {
                if (exposed) {
                    FZICourseVideo course = adapter.getItem(position);
                    if (course != null) {
                        trackCourseExpose(course);
                    }
                }
            }
        };
        // Attached to the refresh view, so it follows the list's scrolling.
        refreshView.setItemExposeListener(exposeListener);
    }

    @Override
    protected void reloadData() {
        super.reloadData();
    }

    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        // Every list row, ads included, uses FZBaseHorCourseVideoVH.
        return new FZBaseHorCourseVideoVH<>();
    }
}
