package refactor.dependence;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.common.pay.DependentService;

import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.me.myWallet.MyWalletActivity;

/**
 * What the pay module (com.fz.module.common.pay) asks of the app: topping up the balance and
 * buying the VIP membership.
 */
@Route(path = "/serviceCommonPay/dependent")
public class CommonPayDependenceImpl implements DependentService {

    private static final String FROM = "支付页";

    @Override
    public void init(Context context) {
    }

    /** Opens the wallet to top up defaultPrice; its result comes back to fragment under requestCode. */
    @Override
    public void showPayFragment(Fragment fragment, int requestCode, float defaultPrice) {
        fragment.startActivityForResult(
                MyWalletActivity.createIntentWithAmount(fragment.requireContext(), FROM, defaultPrice), requestCode);
    }

    @Override
    public void openPayPage(Activity activity) {
        FZVipPayActivity.buildJump(activity, FROM, null, null).start();
    }

    /** Opens the VIP purchase; the membership's price counts toward the item (priceOverlap). */
    @Override
    public void launchPay(Activity activity, boolean priceOverlap) {
        FZVipPayActivity.buildJump(activity, FROM, null, null).start();
    }
}
