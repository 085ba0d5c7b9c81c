/*
 * Reuses the FM collection fragment on the plan screen, swapping in a purchased-FM view holder
 * whose add button puts an audio course into the plan through the collection presenter's
 * addAudioToPlan and logs a click event. onCourseEnter is left empty. onCreate builds an
 * FZCollectionFMPresenter with filterFlag set and keeps no reference to it.
 */
package refactor.business.plan;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.me.collection.contract.FZCollectionContract$IPrepsenter;
import refactor.business.me.collection.presenter.FZCollectionFMPresenter;
import refactor.business.me.collection.view.FZCollectionFMFragment;
import refactor.business.me.purchase.view.viewholder.FZPurchasedFMVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class PlanCollectFMListFragment extends FZCollectionFMFragment {
    public static PlanCollectFMListFragment newInstance() {
        return new PlanCollectFMListFragment();
    }

    @Override
    protected FZBaseViewHolder<FZFmCourse> createItemViewHolder() {
        // The true flag goes unchanged to FZPurchasedFMVH; only onAddPlan has behaviour in this
        // callback.
        return new FZPurchasedFMVH(true, new FZPurchasedFMVH.Callback() {
            @Override
            public void onAddPlan(FZFmCourse course) {
                ((FZCollectionContract$IPrepsenter) PlanCollectFMListFragment.this.mPresenter).addAudioToPlan(course);
                // Logged right after addAudioToPlan, without waiting for its result. page_tab is "听力".
                Map<String, Object> data = new HashMap<>();
                data.put("event_type", "点击");
                data.put("page", "点赞/收藏");
                data.put("page_tab", "听力");
                data.put("elements_type", "按钮");
                data.put("elements_content", "添加学习");
                data.put("elements_relational_content", course.getId());
                FZSensorsTrack.trackEvent("app_page_click", data);
            }

            @Override
            public void onCourseEnter(FZFmCourse course) {

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built after super.onCreate; the instance is not kept, and only its filterFlag is changed
        // here.
        FZCollectionFMPresenter presenter = new FZCollectionFMPresenter(this);
        presenter.filterFlag = true;
    }
}
