/*
 * Hosts the coupon screen as a single FZCouponFragment and titles the toolbar. The screen is
 * reached by its router path or through newIntent.
 */
package refactor.business.me.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/master/fzcoupon_activity")
public class FZCouponActivity extends FZBaseFragmentActivity<FZCouponFragment> {

    public static Intent newIntent(Context context) {
        return new Intent(context, FZCouponActivity.class);
    }

    @Override
    protected FZCouponFragment createFragment() {
        return new FZCouponFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter injection runs after the base onCreate. This class declares no fields of its
        // own.
        ARouter.getInstance().inject(this);
        setToolbarTitle(getString(R.string.coupon));
    }
}
