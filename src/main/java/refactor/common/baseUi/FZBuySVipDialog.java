/*
 * Dialog with buy and close buttons that records a tracking event for each click and then
 * dismisses itself. The buy button also launches VipCenterActivity's jump with the stored source.
 * The layout is set and bound in the constructor, so setSource only needs to run before the user
 * taps buy.
 */
package refactor.common.baseUi;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZBuySVipDialog extends Dialog {
    /**
     * Passed to the VIP jump on buy; it stays null unless setSource is called.
     */
    private String source;

    public FZBuySVipDialog(Context context) {
        this(context, 0);
    }

    public FZBuySVipDialog(Context context, int themeResId) {
        super(context, R.style.simpleAlertDialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.fz_dialog_buy_svip);
        ButterKnife.bind(this);
    }

    private void trackClick(String page, String popupName, String element) {
        // Tracking failures are caught and printed, so a click still navigates or dismisses.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("event_type", "点击");
            properties.put("page", page);
            properties.put("popup_type", "会员弹窗");
            properties.put("popup_name", popupName);
            properties.put("elements_content", element);
            FZSensorsTrack.trackEvent("app_popup_click", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    @OnClick({R.id.btnClose, R.id.btnBuy})
    public void onClick(View view) {
        // Each button logs its own fixed element label before it acts.
        switch (view.getId()) {
            case R.id.btnBuy:
                trackClick("视频详情", "超清视频提醒", "开通");
                VipCenterActivity.createJump(getContext(), 1, source).start();
                dismiss();
                break;
            case R.id.btnClose:
                trackClick("视频详情", "超清视频提醒", "关闭");
                dismiss();
                break;
            default:
        }
    }
}
