/*
 * Lists dubbing albums and courses in the collection screen as untyped items. A row tap records
 * the click with the item's id, then either opens the album screen or asks the dub service to open
 * the video. The holder's add-to-plan callback passes the video to the presenter and reports that
 * button press to the sensors tracker. Items that are not FZBaseCourseVideo are ignored on click.
 */
package refactor.business.me.collection.view;

import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.collection.contract.FZCollectionContract$IPrepsenter;
import refactor.business.me.collection.view.viewHolder.FZCollectionCourseItemVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCollectionVideoFragment extends FZCollectionFragment<FZHomeWrapper.Course, Object> {

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        return new FZCollectionCourseItemVH(this, new FZCollectionCourseItemVH.Callback() {
            @Override
            public void addPlan(FZBaseCourseVideo video) {
                ((FZCollectionContract$IPrepsenter) mPresenter).addAlbumToPlan(video);
                // Unlike the row click, this event goes straight to FZSensorsTrack rather than the
                // router's tracking service, and it is sent after the presenter call.
                Map<String, Object> trackMap = new HashMap<>();
                trackMap.put("event_type", "点击");
                trackMap.put("page", "点赞/收藏");
                trackMap.put("page_tab", "配音专辑");
                trackMap.put("elements_type", "按钮");
                trackMap.put("elements_content", "添加学习");
                trackMap.put("elements_relational_content", video.getId());
                FZSensorsTrack.trackEvent("app_page_click", trackMap);
            }

            @Override
            public void goPlan(FZBaseCourseVideo video) {

            }
        });
    }

    @Override
    protected void onItemClick(View view, int pos) {
        Object object = adapter.getItem(pos);
        // The instanceof test also covers the null case, so only course videos and albums get past
        // this line.
        if (object == null || !(object instanceof FZBaseCourseVideo)) return;
        FZBaseCourseVideo video = (FZBaseCourseVideo) object;
        // The click is tracked before the branch, so it is recorded even when no dub service is
        // found and nothing opens.
        trackVideoClick(video.getId());
        // Albums open the course album screen. Anything else is handed to the dub service's
        // openRecommendOriginalVideo with the same id.
        if (video.isAlbum()) {
            startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity,video.getId()));
        } else {
            DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
            // The router lookup can yield null; in that case the tap has no visible effect beyond
            // the tracking event.
            if (dubService != null) {
                dubService.openRecommendOriginalVideo(video.getId());
            }
        }
    }

    private void trackVideoClick(String videoId) {
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        Map<String,Object> trackMap = new HashMap<>();
        trackMap.put("event_type", "点击");
        trackMap.put("page", "点赞/收藏");
        trackMap.put("page_tab", "配音专辑");
        trackMap.put("elements_type", "专辑");
        trackMap.put("elements_content", "专辑");
        trackMap.put("elements_relational_content", videoId);
        trackService.trackEvent("app_page_click", trackMap);
    }

}
