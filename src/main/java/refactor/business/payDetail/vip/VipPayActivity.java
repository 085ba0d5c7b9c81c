/*
 * Hosts VipPayFragment through QpyBasePayActivity and offers static builders for its launch
 * Intent. onCreate, however, starts the VIP center screen and finishes this activity. A back key
 * release shows a PayRedeemDialog whose cancel closes both the dialog and the activity.
 */
package refactor.business.payDetail.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fz.module.viparea.ui.VipCenterActivity;

import refactor.business.payDetail.base.QpyBasePayActivity;

public class VipPayActivity extends QpyBasePayActivity<VipPayFragment>  {

    /**
     * Same extras as createIntent with an empty coupon id, plus "count" and "total_price".
     */
    public static Intent createPriceIntent(Context context, String id, boolean svip, int count, float totalPrice) {
        return createIntent(context, id, svip, "").putExtra("count", count).putExtra("total_price", totalPrice);
    }

    public static Intent createIntent(Context context, String id, boolean svip, String couponId) {
        Intent intent = new Intent(context, VipPayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("is_svip", svip);
        intent.putExtra("coupon_id", couponId);
        return intent;
    }

    /**
     * Leaves id and coupon id empty and adds the year choice and the jump_from source.
     */
    public static Intent createYearIntent(Context context, boolean svip, boolean choose_year, String jump_from) {
        return createIntent(context, "", svip, "")
                .putExtra("is_choose_year", choose_year)
                .putExtra("jump_from", jump_from);
    }

    /**
     * Returns true both when there is no Intent and when "is_svip" is absent, so such launches
     * count as SVIP.
     */
    private boolean isSvip() {
        if (getIntent() == null) {
            return true;
        }
        return getIntent().getBooleanExtra("is_svip", true);
    }

    @Override
    protected VipPayFragment createFragment() {
        return new VipPayFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every launch is forwarded to VipCenterActivity with the fixed arguments 1 and a source
        // label, and this activity finishes right away.
        VipCenterActivity.createJump(this, 1, "vip支付页").start();
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The dialog is shown on every back release, and returning false leaves the key event
        // unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showRedeemDialog();
        }
        return false;
    }

    public void showRedeemDialog() {
        // activity comes from the base class; when it is null, nothing is shown.
        if (activity == null) {
            return;
        }
        final PayRedeemDialog dialog = new PayRedeemDialog(activity, isSvip());
        dialog.setCallback(new PayRedeemDialog.Callback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
