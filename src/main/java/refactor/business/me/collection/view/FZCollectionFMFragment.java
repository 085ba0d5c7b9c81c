/*
 * Shows collected FM courses in a single-column list. Tapping a row sends a click event through
 * the routed TrackService and then opens the FM course detail screen. The row's add-to-plan button
 * asks the presenter to add the audio and reports the click through FZSensorsTrack.
 */
package refactor.business.me.collection.view;

import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.me.collection.contract.FZCollectionContract$IPrepsenter;
import refactor.business.me.purchase.view.viewholder.FZPurchasedFMVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCollectionFMFragment extends FZCollectionFragment<FZFmCourse, FZFmCourse> {
    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    protected void onItemClick(View v, int position) {
        // The same id feeds both the event and the detail intent, and the event is sent before
        // navigation starts.
        FZICourseVideo bean = adapter.getItem(position);
        trackFmClick(bean.getId());
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, bean.getId()));
    }

    private void trackFmClick(String id) {
        // The service is looked up by path on every click, and the cast expects the route to
        // resolve to a TrackService.
        TrackService service = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        Map<String, Object> property = new HashMap<>();
        property.put("event_type", "点击");
        property.put("page", "点赞/收藏");
        property.put("page_tab", "英趣FM");
        property.put("elements_type", "FM");
        property.put("elements_content", "FM");
        //统计埋点关联内容
        property.put("elements_relational_content", id);
        service.trackEvent("app_page_click", property);
    }

    @Override
    protected FZBaseViewHolder<FZFmCourse> createItemViewHolder() {
        return new FZPurchasedFMVH(this, new FZPurchasedFMVH.Callback() {
            @Override
            public void onCourseEnter(FZFmCourse item) {

            }

            @Override
            public void onAddPlan(FZFmCourse item) {
                ((FZCollectionContract$IPrepsenter)mPresenter).addAudioToPlan(item);
                Map<String, Object> property = new HashMap<>();
                property.put("event_type", "点击");
                property.put("page", "点赞/收藏");
                property.put("page_tab", "听力");
                property.put("elements_type", "按钮");
                property.put("elements_content", "添加学习");
                //统计埋点关联内容
                property.put("elements_relational_content", item.getId());
                FZSensorsTrack.trackEvent("app_page_click", property);
            }
        });
    }
}
