/*
 * Payment fragment for FM albums. It picks its purchase-type label from the textbook flag in its
 * arguments, and after the base scan-order dismissal it posts an FmPaySucEvent on the default
 * EventBus.
 */
package refactor.business.payDetail.fm;

import android.os.Bundle;

import com.fz.module.common.pay.base.PayDetail;

import org.greenrobot.eventbus.EventBus;

import refactor.business.payDetail.base.QpyBasePayFragment;

public class FmPayFragment extends QpyBasePayFragment {
    private boolean isTextbook;

    public static FmPayFragment newInstance(boolean isTextbook) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_textbook", isTextbook);
        FmPayFragment fragment = new FmPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showPayDetail(PayDetail payDetail) {
        super.showPayDetail(payDetail);
    }

    @Override
    protected String getPurchaseType() {
        // With no arguments the flag stays false, so the paid-album label is reported.
        return isTextbook ? "教材" : "付费专辑";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isTextbook = getArguments().getBoolean("is_textbook");
        }
    }

    @Override
    public void dismissScanOrder() {
        super.dismissScanOrder();
        // Posted only after the base dismissal has returned.
        EventBus.getDefault().post(new FmPaySucEvent());
    }

}
