/*
 * Route target for buying VIP that only forwards: it opens the VIP center with a fixed 1 and the
 * jump-from value, then finishes itself.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.common.base.FZBaseActivity;
import refactor.common.baseBean.jump.FZOriginJump;

@Route(path = "/user/buyVip")
@SensorsDataIgnoreTrackAppViewScreen
public class FZVipPayActivity extends FZBaseActivity {

    /**
     * Builds a jump that puts jump_from, user_coupon_id and key_package_id as string extras;
     * callers pass null for values they lack.
     */
    public static FZOriginJump buildJump(Context context, String jumpFrom, String userCouponId, String keyPackageId){
        return new FZOriginJump(context, FZVipPayActivity.class)
                .putString("jump_from", jumpFrom)
                .putString("user_coupon_id",userCouponId)
                .putString("key_package_id", keyPackageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VipCenterActivity.createJump(this, 1, getJumpFrom()).navigate();

        finish();
    }
}
