/*
 * Binds the plan tab's advert row. It copies the wrapper's adverts into its own list and builds a
 * horizontal adapter whose items are HomeTabAdvertPlanItemVH holders sharing one callback.
 * Clicking any item opens AddPlanActivity. Each bind also records a browse event for the first
 * advert, at most once per advert object.
 */
package refactor.business.plan.vh;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.custom.decoration.DividerDecoration;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhHomeTabAdvertPlanBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.plan.AddPlanActivity;
import refactor.business.plan.data.TabPlanADWrapper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class HomeTabAdvertPlanVH extends BaseViewHolder<TabPlanADWrapper> {

    private CommonRecyclerAdapter<FZAdvertBean> adapter;
    
    private VhHomeTabAdvertPlanBinding binding;

    /**
     * A list owned by this holder and handed to the adapter; each bind refills it instead of
     * replacing it.
     */
    private List<FZAdvertBean> adList = new ArrayList<>();
    
    private HomeTabAdvertPlanItemVH.Callback callback;
    
    public HomeTabAdvertPlanVH(HomeTabAdvertPlanItemVH.Callback callback) {
        this.callback = callback;
    }
    
    /**
     * The tracked flag lives on the advert bean, so binding the same bean objects again does not
     * send the event twice.
     */
    private void trackAdBrowse(int position) {
        FZAdvertBean advertBean = adList.get(position);
        if (!advertBean.isTracked()) {
            advertBean.setTracked(true);
            Map<String, Object> data = new HashMap<>();
            data.put("event_type", "浏览");
            data.put("page", "计划");
            data.put("page_module", "添加计划");
            data.put("elements_type", "banner");
            data.put("elements_content", "添加计划");
            data.put("elements_relational_content", advertBean.id);
            FZSensorsTrack.trackEvent("app_page_browse", data);
        }
    }

    @Override
    public void updateView(TabPlanADWrapper data, int position) {
        // When the list is empty, nothing is rebound, so the row keeps its earlier adapter and
        // items.
        if (FZUtils.isListEmpty(data.adList)) {
            return;
        }
        adList.clear();
        adList.addAll(data.adList);
        
        (adapter = new CommonRecyclerAdapter<FZAdvertBean>(adList) {
            @Override
            public BaseViewHolder<FZAdvertBean> createViewHolder(int viewType) {
                return new HomeTabAdvertPlanItemVH(callback);
            }
        }).setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AddPlanActivity.createJump(mContext).start();
            }
        });
        binding.getRoot().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.getRoot().setAdapter(adapter);
        // Decorations stay on the RecyclerView across binds, so the divider is added only once; it
        // also puts 12dp before the first item.
        if (binding.getRoot().getItemDecorationCount() == 0) {
            DividerDecoration dividerDecoration = new DividerDecoration(FZUtils.dip2px(mContext, 12), 0);
            dividerDecoration.setShowFirstDivider(true);
            binding.getRoot().addItemDecoration(dividerDecoration);
        }
        binding.getRoot().setFocusableInTouchMode(false);
        binding.getRoot().requestFocus();
        // The early return on an empty list ensures that index 0 exists here.
        trackAdBrowse(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_home_tab_advert_plan;
    }

    @Override
    public void findView(View convertView) {
        binding = VhHomeTabAdvertPlanBinding.bind(convertView);
    }
}
