/*
 * Shows a VIP+ module's course list as a two-column grid with a title and a "more" area. findView
 * builds the adapter, the grid manager and the more-click handler once. Each updateView stores the
 * item and replaces the adapter data with the list the module name selects. It also sends a browse
 * and an exposure event for every course and installs a new item click listener. Clicks go to
 * Callback, a sensors event and VIP+ click tracking. Album and non-album courses fill different
 * tracking fields.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhVipPlusCourseStyleABinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class VipPlusCourseStyleAVH extends BaseViewHolder<VipPlusModule> implements View.OnClickListener {
    VhVipPlusCourseStyleABinding binding;
    CommonRecyclerAdapter<FZICourseVideo> courseAdapter;
    private Callback callback;
    /**
     * Module of the latest bind, passed to onMoreClick. It is null if "more" is clicked before any
     * bind.
     */
    private VipPlusModule data;

    public VipPlusCourseStyleAVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(VipPlusModule item, int position) {
        this.data = item;
        binding.tvTitle.setText(item.title);
        List<FZICourseVideo> audioVipCourseBeans = item.getCourseListByModule(item.module);
        courseAdapter.setDatas(audioVipCourseBeans);
        // Every course advances the counter, album or not, so indices run from zero without gaps:
        // three courses give 0, 1 and 2.
        int courseIndex = 0;
        for (FZICourseVideo bean : audioVipCourseBeans) {
            FZHomeVipPlusTrack.trackPageBrowse(item.title, "", bean.getTitle(), bean.getId());
            if (bean.isAlbum()) {
                // Albums send their id and title in the first field pair and empty strings in the
                // second. Other courses send them the other way round.
                FZHomeVipPlusTrack.trackCourseExposure(item.title, bean.getId(), bean.getTitle(), "", "", courseIndex++);
            } else {
                FZHomeVipPlusTrack.trackCourseExposure(item.title, "", "", bean.getId(), bean.getTitle(), courseIndex++);
            }
        }
        // Each bind replaces the previous listener, and the new one captures this bind's item, so
        // clicks report the module shown now.
        courseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                FZICourseVideo courseBean = courseAdapter.getItem(position);
                if (courseBean != null) {
                    // The callback is called without a null check, so this holder must be built
                    // with a non-null Callback.
                    callback.onCourseClick(item.module, courseBean);

                    Map<String, Object> sensorMap = new HashMap<>();
                    sensorMap.put("page_module", item.title);
                    sensorMap.put("nterbehavior", "点击");
                    sensorMap.put("album_title", (courseBean).getTitle());
                    FZSensorsTrack.trackEvent("home_page_course_album", sensorMap);
                    // Click tracking passes "tab" as the category, while the exposure events above
                    // pass an empty string.
                    FZHomeVipPlusTrack.trackPageClick(item.title, "tab", courseBean.getTitle(), courseBean.getId());
                    if (courseBean.isAlbum()) {
                        FZHomeVipPlusTrack.trackCourseClick(item.title, courseBean.getId(), courseBean.getTitle(), "", "", position);
                    } else {
                        FZHomeVipPlusTrack.trackCourseClick(item.title, "", "", courseBean.getId(), courseBean.getTitle(), position);
                    }
                }
            }
        });
    }

    @Override
    public void findView(View view) {
        binding = VhVipPlusCourseStyleABinding.bind(view);
        courseAdapter = new CommonRecyclerAdapter<FZICourseVideo>() {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new FZBaseCourseVideoVH<FZICourseVideo>();
            }
        };
        binding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycleView.setAdapter(courseAdapter);
        binding.layoutMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the more area is handled, and fast repeated clicks are dropped before the callback
        // runs.
        if (v == binding.layoutMore) {
            if (FZUtils.isFastDoubleClick()) {
                return;
            }
            callback.onMoreClick(data);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_course_style_a;
    }

    public interface Callback {
        void onMoreClick(VipPlusModule data);

        void onCourseClick(String module, FZICourseVideo courseBean);
    }
}
