/*
 * Shows a two-column grid of dubbing show videos with pull-to-refresh and load-more, and opens one
 * of two player screens when a video is tapped. The presenter owns the list: refresh calls
 * subscribe and load-more calls loadVideos. A tap on a dub-face video opens the face show screen
 * with that video's id; any other video opens the dubbing show screen with the whole list and the
 * tapped position. Taps on BestShow items are also sent to Sensors analytics.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.util.OtherUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.main.contract.FZBestShowContract$Presenter;
import refactor.business.main.contract.FZBestShowContract$View;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZBaseGridFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZBestShowFragment extends FZBaseGridFragment<FZBestShowContract$Presenter> implements FZBestShowContract$View {
    private CommonAdapter<FZICourseVideo> adapter;

    /**
     * Needs the adapter from onCreateView, so it must only run after a view was created with a
     * presenter present.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        super.setLoadMoreEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without a presenter the base view is returned with no adapter or listeners attached.
        if (mPresenter == null) return view;

        // 12 dp of horizontal padding on the refresh container, none at top or bottom.
        refreshView.getSwipeRefreshLayout().setPadding(
                FZUtils.dip2px(requireContext(), 12), 0,
                FZUtils.dip2px(requireContext(), 12), 0);

        adapter = new CommonAdapter<FZICourseVideo>(mPresenter.getVideoList()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int position) {
                return new FZCourseVideoVH();
            }
        };

        GridView gridView = refreshView.getGridView();
        gridView.setNumColumns(2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FZICourseVideo video = (FZICourseVideo) adapter.getItem(position);
                // A dub-face video opens the face show screen; a non-numeric id falls back to 0
                // there instead of throwing.
                if (video.isDubFace()) {
                    FZDubFaceShowActivity.Companion.originJump(requireContext())
                            .putExtra("extra_show_id", OtherUtils.parseIntOrDefault(video.getId(), 0))
                            .putExtra("extra_show_from", 0)
                            .start();
                } else {
                    // Passes the full list, the tapped position and the presenter's start value so
                    // the player can page through the same items; here the id goes through
                    // Integer.parseInt, so a non-numeric id throws NumberFormatException.
                    FZShowDubActivity.getOriginJump()
                            .putArrayList(mPresenter.getVideoList())
                            .putInt("KEY_POSITION", position)
                            .putInt("KEY_START", mPresenter.getStart())
                            .putInt("DubbingArt_id", Integer.parseInt(video.getId()))
                            .putString("dubbing_type", "other_show")
                            .putInt("slider_type", 3).putString("worksType", "高手秀场")
                            .start();
                }
                // Tracking runs after the screen launch is started and only for BestShow items.
                if (video instanceof FZHomeWrapper.BestShow)
                    trackBestShowClick((FZHomeWrapper.BestShow) video);
            }
        });
        refreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing re-runs the presenter's subscribe to load the list again.
                mPresenter.subscribe();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadVideos();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the loading indicator as soon as the view exists.
        hideLoading();
    }

    /**
     * Sends one Sensors event with fixed labels plus the show's user id, show id, course id and
     * course title.
     */
    private void trackBestShowClick(FZHomeWrapper.BestShow bestShow) {
        // sa track
        Map<String, Object> map = new HashMap<>();
        map.put("nterbehavior", "点击");
        map.put("column_name", "推荐");
        map.put("module_name", "高手秀场");
        map.put("qpy_user_id", bestShow.uid);
        map.put("show_id", bestShow.id);
        map.put("course_id", bestShow.course_id);
        map.put("course_title", bestShow.course_title);
        FZSensorsTrack.trackEvent("home_page_showlist", map);
    }
}
