/*
 * Lists TV courses in the likes/favorites collection screen; a row tap records the click and then
 * opens that course's detail screen, both keyed by the course id.
 */
package refactor.business.me.collection.view;

import android.view.View;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

import refactor.business.me.collection.view.viewHolder.FZCollectionTVVH;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCollectionTVFragment extends FZCollectionFragment<FZTV, FZTV> {

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    protected FZBaseViewHolder<FZTV> createItemViewHolder() {
        return new FZCollectionTVVH(this);
    }

    @Override
    protected void onItemClick(View view, int pos) {
        // A null item ends the click with neither tracking nor navigation.
        FZTV fztv = adapter.getItem(pos);
        if (fztv == null) {
            return;
        }
        trackTvClick(fztv.getId());
        startActivity(FZTVDetailActivity.newCourseIntent(mActivity, fztv.getId()));
    }

    /**
     * Fetches the tracking service through the router on each call and sends an app_page_click
     * event carrying the TV tab and the course id as related content.
     */
    private void trackTvClick(String tvId) {
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        Map<String,Object> trackMap = new HashMap<>();
        trackMap.put("event_type", "点击");
        trackMap.put("page", "点赞/收藏");
        trackMap.put("page_tab", "英趣TV");
        trackMap.put("elements_type", "TV");
        trackMap.put("elements_content", "TV");
        trackMap.put("elements_relational_content", tvId);
        trackService.trackEvent("app_page_click", trackMap);
    }
}
