/*
 * A forwarding screen for the /user/buySVip route. On creation it starts VipCenterActivity with
 * argument 1 and the jump source, then finishes so it does not stay open. createJumpIntent packs
 * the source and a coupon id as string extras.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.common.base.FZBaseActivity;
import refactor.common.baseBean.jump.FZOriginJump;

@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/user/buySVip")
public class FZSVipPayActivity extends FZBaseActivity {

    public static FZOriginJump createJumpIntent(Context context, String from, String userCouponId) {
        return new FZOriginJump(context, FZSVipPayActivity.class).putString("jump_from", from).putString("user_coupon_id", userCouponId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipCenterActivity.createJump(this, 1, getJumpFrom()).start();
        finish();
    }
}
