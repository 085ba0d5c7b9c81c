/*
 * Binds a home-feed card that has two buttons and carries no item data. The first button opens
 * school selection only when redirectIfGuest returns false. The second stores a per-user flag,
 * posts a refresh event and hides the card. Both report the same analytics event, differing only
 * in the button label.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.databinding.ItemHomeChooseSchoolBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.event.FZEventRefreshDubMainEvent;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class ChooseSchoolVH<D extends ChooseSchoolVH.ChooseSchool> extends BaseViewHolder<D> implements View.OnClickListener{

    private ItemHomeChooseSchoolBinding binding;

    public static class ChooseSchool {
        //占位用, 什么数据都不传
    }

    /**
     * Page, tab and module are fixed for this card; only elements_content varies with the button.
     */
    private void trackClick(String key) {
        Map<String,  Object> valueMap = new HashMap<>();
        valueMap.put("event_type", "点击");
        valueMap.put("page", "首页");
        valueMap.put("page_tab", "精选");
        valueMap.put("page_module", "精选教材");
        valueMap.put("elements_type", "按钮");
        valueMap.put("elements_content", key);
        FZSensorsTrack.trackEvent("app_page_click", valueMap);
    }

    @Override
    public void updateView(D data, int pos) {
        // The item data and position are unused; the binding routes the buttons' clicks back to
        // onClick.
        binding.setClickListener(this);
    }

    @Override
    public void findView(View view) {
        binding = ItemHomeChooseSchoolBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_choose_school;
    }

    @Override
    public void onClick(View v) {
        // Matches by reference against the bound views.
        if (binding.tvFirst == v) {
            if (!FZLoginManager.getInstance().redirectIfGuest()) {
                AppRouter.openChooseSchool();
            }
            // Tracked even when a guest is redirected instead.
            trackClick("选择学校");
        } else if (binding.tvSecond == v) {
            // 不感兴趣, 等同反馈, 反馈后不再显示此内容
            FZPreferenceHelper.getInstance().setShowChooseSchool(FZLoginManager.getInstance().getUser().getStringUid(), false);
            // 通知配音首页刷新
            EventBus.getDefault().post(new FZEventRefreshDubMainEvent());
            // Hides the card right away instead of waiting for the posted refresh to rebuild the
            // list.
            binding.getRoot().setVisibility(View.GONE);
            ToastUtils.show("收到此反馈，不再推荐此类内容");
            trackClick("不感兴趣");
        }
    }
}
