/*
 * Shows the placeholder for when there are no plans: a motivational line from the data and an
 * add-plan button. Tapping the button opens AddPlanActivity and then sends an app_page_click
 * analytics event. The event carries fixed properties naming the event type, page, module, element
 * and its content. The exposure listener is passed to BaseExposeVH.
 */
package refactor.business.plan.vh;

import android.view.View;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabPlanEmptyBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.business.plan.AddPlanActivity;
import refactor.business.plan.data.TabPlanEmpty;
import com.fz.lib.ui.refreshview.base.BaseExposeVH;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * <pre>
 *     desc   : 无任何计划的View Holder
 * </pre>
 */
public class HomeTabPlanEmptyVH extends BaseExposeVH<TabPlanEmpty> implements View.OnClickListener {
    VhHomeTabPlanEmptyBinding binding;

    public HomeTabPlanEmptyVH(OnItemExposeListener onItemExposeListener) {
        super(onItemExposeListener);
    }

    @Override
    public void findView(View convertView) {
        binding = VhHomeTabPlanEmptyBinding.bind(convertView);
    }

    @Override
    public void updateView(TabPlanEmpty data, int position) {
        binding.chickenSoup.setText(data.chickenSoup);
        binding.addPlan.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_plan_empty;
    }

    @Override
    public void onClick(View v) {
        // Only the add-plan button is handled. The activity starts first, then the event is
        // tracked.
        if (v == binding.addPlan) {
            AddPlanActivity.createJump(mContext).start();

            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "计划");
            map.put("page_module", "添加计划");
            map.put("elements_content", "按钮");
            map.put("elements_relational_content", "添加计划");
            FZSensorsTrack.trackEvent("app_page_click", map);
        }
    }
}
