/*
 * Payment fragment for an album or textbook. It reuses the base pay screen and adds a
 * purchase-type label, a click event for the extra pay action and a success event when the scan
 * order is dismissed.
 */
package refactor.business.payDetail.album;

import android.os.Bundle;

import com.fz.module.common.pay.base.PayDetail;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.payDetail.base.QpyBasePayFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AlbumPayFragment extends QpyBasePayFragment {

    private boolean isTextbook;

    public static AlbumPayFragment newInstance(boolean isTextbook) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the flag is restored when the fragment is recreated.
        args.putBoolean("is_textbook", isTextbook);
        AlbumPayFragment fragment = new AlbumPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPayDetail(PayDetail payDetail) {
        super.showPayDetail(payDetail);
    }

    @Override
    protected void onExtraPayAction() {
        super.onExtraPayAction();
        Map<String, Object> map = new HashMap<>();
        map.put("event_type", "点击");
        map.put("page", "会员购买页");
        map.put("elements_type", "支付方式");
        // When payDetail, inherited from the base class, is still null, an empty name is sent.
        map.put("elements_relational_content", payDetail == null ? "" : payDetail.getName());
        map.put("elements_content", "请人代付");
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    @Override
    protected String getPurchaseType() {
        return isTextbook ? "教材" : "付费专辑";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isTextbook stays false and the album label is used.
        if (getArguments() != null) {
            isTextbook = getArguments().getBoolean("is_textbook");
        }
    }

    @Override
    public void dismissScanOrder() {
        super.dismissScanOrder();
        // Posted on every call, whatever caused the dismissal.
        EventBus.getDefault().post(new AlbumPaySucEvent());
    }
}
