/*
 * Binds one pager page: an inner list of ranked courses with its own placeholder. If the page's
 * course list is empty when bound, it shows loading and observes the view model's updatePosition.
 * When that reports this page's index, the page redraws its list or shows the empty state. Tapping
 * a course opens its detail through the injected DubService and sends a click event. Rows that
 * scroll into view are reported as exposure events through the expose listener on the inner list.
 */
package refactor.business.main.home.hotRank;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeHotRankDataBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class HotRankDataVH extends BaseViewHolder<HotRankData> {
    private ItemHomeHotRankDataBinding binding;
    private CommonRecyclerAdapter<HotRankCourse> courseAdapter;
    private PlaceHolderView placeHolderView;
    private HotRankViewModel viewModel;
    private Observer<Integer> positionObserver;
    /**
     * Filled by Router.inject in the constructor, before any click can use it.
     */
    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;

    public HotRankDataVH(HotRankViewModel viewModel) {
        this.viewModel = viewModel;
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(HotRankData data, int position) {
        // A holder can be rebound to another page, so the old observer, which holds the old
        // position and data, is dropped first.
        if (positionObserver != null) {
            viewModel.updatePosition.removeObserver(positionObserver);
            positionObserver = null;
        }
        // Set even when empty, so the inner list does not keep the previous page's courses.
        courseAdapter.setDatas(data.getCourses());
        if (!FZUtils.isListEmpty(data.getCourses())) {
            placeHolderView.showContent();
            binding.rvData.setVisibility(View.VISIBLE);
            // A page before the current one opens at its last row; any other page opens at its
            // first row.
            if (position < viewModel.getCurrentPosition()) {
                binding.rvData.scrollToPosition(data.getCourses().size() - 1);
            } else {
                binding.rvData.scrollToPosition(0);
            }
        } else {
            placeHolderView.showLoading();
            binding.rvData.setVisibility(View.GONE);
            // Waits for updatePosition to report this page's index. mContext must be a
            // LifecycleOwner. The observer of the previous bind is removed at the start of each bind.
            positionObserver = integer -> onUpdatePosition(position, data, integer);
            viewModel.updatePosition.observe((LifecycleOwner) mContext, positionObserver);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_hot_rank_data;
    }

    @Override
    public void findView(View convertView) {
        binding = ItemHomeHotRankDataBinding.bind(convertView);
        // Visibility changes go to the base listener, and an exposure event is sent only when
        // onItemExposed reports true.
        OnItemExposeListener listener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean visible, int position) {
                // Positions with no course are ignored.
                HotRankCourse course = courseAdapter.getItem(position);
                if (course != null) {
                    notifyItemExposeChanged(course, visible, position);
                }
            }

            @Override
            protected void onItemExposed(boolean expose, int position) {
                if (expose) {
                    HotRankCourse course = courseAdapter.getItem(position);
                    if (course != null) {
                        trackExpose(course);
                    }
                }
            }
        };
        // Each row is a HotRankCourseVH.
        courseAdapter = new CommonRecyclerAdapter<HotRankCourse>() {
            @Override
            public BaseViewHolder<HotRankCourse> createViewHolder(int type) {
                return new HotRankCourseVH();
            }
        };
        courseAdapter.setOnItemClickListener((view, position) -> onCourseClick(view, position));
        binding.rvData.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvData.setAdapter(courseAdapter);
        binding.rvData.addOnScrollListener(new RecyclerViewCheckVisibleScrollListener(listener));
        // Empty and error states share the same image.
        placeHolderView = new PlaceHolderView(mContext)
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty);
        binding.rootLayout.addView(placeHolderView.getView());
    }

    private void onCourseClick(View view, int position) {
        HotRankCourse course = courseAdapter.getItem(position);
        if (course != null) {
            mDubService.openVideoDetail(course.getId());
            trackClick(course);
        }
    }

    private void onUpdatePosition(int position, HotRankData data, Integer integer) {
        // Other indices are ignored. Example: a page bound empty at index 3 ignores an update of 2
        // and refreshes on 3.
        if (position == integer) {
            if (!FZUtils.isListEmpty(data.getCourses())) {
                // Redraws from the adapter's data without setting it again.
                courseAdapter.notifyDataSetChanged();
                placeHolderView.showContent();
                binding.rvData.setVisibility(View.VISIBLE);
            } else {
                placeHolderView.showEmpty();
            }
        }
    }

    /**
     * Click and exposure both use the same event name and differ only in the behavior value.
     */
    private void trackClick(HotRankCourse course) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", course.getId());
        map.put("course_title", course.getTitle());
        map.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_videoranklist_click", map);
    }

    private void trackExpose(HotRankCourse course) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", course.getId());
        map.put("course_title", course.getTitle());
        map.put("nterbehavior", "曝光");
        FZSensorsTrack.trackEvent("home_page_videoranklist_click", map);
    }
}
