/*
 * Shows collected course items on the plan screen by reusing the shared collection fragment with a
 * course view holder. A tap on an item logs a click through the routed track service, then opens
 * the album page for albums or asks the dub service to open the video otherwise. The holder's add
 * button passes the item to the presenter's addAlbumToPlan and logs a separate event through
 * FZSensorsTrack. onCreate builds an FZCollectionVideoPresenter with filterFlag set, and addPlan
 * reaches a presenter only through the inherited mPresenter field.
 */
package refactor.business.plan;

import android.os.Bundle;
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
import refactor.business.me.collection.presenter.FZCollectionVideoPresenter;
import refactor.business.me.collection.view.FZCollectionFragment;
import refactor.business.me.collection.view.viewHolder.FZCollectionCourseItemVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class PlanCollectAlbumListFragment extends FZCollectionFragment<FZHomeWrapper.Course, Object> {
    public static PlanCollectAlbumListFragment newInstance() {
        return new PlanCollectAlbumListFragment();
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    protected void onItemClick(View view, int position) {
        Object item = this.adapter.getItem(position);
        // Items that are not FZBaseCourseVideo are ignored, so a tap on any other row type does
        // nothing here.
        if (item != null && item instanceof FZBaseCourseVideo) {
            FZBaseCourseVideo video = (FZBaseCourseVideo)item;
            // The click is logged before navigating, so it is recorded even when the dub route
            // below resolves to null.
            this.trackElementClick(video.getId());
            DubService service;
            // Albums open the course album screen built by the FZIntentCreator intent factory with
            // the video id; every other video goes to the dub module instead.
            if (video.isAlbum()) {
                this.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(this.mActivity, video.getId()));
            } else {
                service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                // If the "/serviceDub/dub" route yields no service, the tap is logged but nothing
                // opens.
                if (service != null) {
                    service.openRecommendOriginalVideo(video.getId());
                }
            }
        }

    }

    @Override
    protected FZBaseViewHolder<Object> createItemViewHolder() {
        // The true flag is passed unchanged to FZCollectionCourseItemVH; goPlan is left empty.
        return new FZCollectionCourseItemVH(true, new FZCollectionCourseItemVH.Callback() {
            @Override
            public void goPlan(FZBaseCourseVideo video) {
            }

            // The presenter's addAlbumToPlan runs first. The "添加学习" event is logged right after,
            // without waiting for any result.
            @Override
            public void addPlan(FZBaseCourseVideo video) {
                ((FZCollectionContract$IPrepsenter)PlanCollectAlbumListFragment.this.mPresenter).addAlbumToPlan(video);
                Map<String, Object> data = new HashMap();
                data.put("event_type", "点击");
                data.put("page", "点赞/收藏");
                data.put("page_tab", "配音专辑");
                data.put("elements_type", "按钮");
                data.put("elements_content", "添加学习");
                data.put("elements_relational_content", video.getId());
                FZSensorsTrack.trackEvent("app_page_click", data);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The instance is not kept in any field of this class; only its filterFlag is set right
        // after construction.
        new FZCollectionVideoPresenter(this, false, 2).filterFlag = true;
    }

    /**
     * Uses the same page and page_tab keys as addPlan but an album element type, and looks up the
     * TrackService at "/serviceTrack/track" on every call instead of using FZSensorsTrack.
     */
    private void trackElementClick(String relId) {
        TrackService service = (TrackService)Router.getInstance().navigateByPath("/serviceTrack/track");
        Map data = new HashMap();
        data.put("event_type", "点击");
        data.put("page", "点赞/收藏");
        data.put("page_tab", "配音专辑");
        data.put("elements_type", "专辑");
        data.put("elements_content", "专辑");
        data.put("elements_relational_content", relId);
        service.trackEvent("app_page_click", data);
    }
}
