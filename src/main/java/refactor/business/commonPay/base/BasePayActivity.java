/*
 * Base activity for the pay pages. Static helpers pick the concrete subclass from a numeric page
 * type and build the launch Intent. Each instance hosts a BasePayFragment and sets the title 购买详情.
 * Subclasses read back the PayDetail that createDetailIntent stores under the key "payDetail" and
 * pass it to their presenter.
 */
package refactor.business.commonPay.base;

import android.content.Intent;
import android.os.Bundle;

import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.commonPay.album.AlbumPayActivity;
import refactor.business.commonPay.fm.FmPayActivity;
import refactor.business.commonPay.read.CollationPayActivity;
import refactor.business.commonPay.strategy.StrategyPayActivity;
import refactor.business.commonPay.tv.TvPayActivity;
import refactor.common.base.FZBaseFragmentActivity;

public abstract class BasePayActivity extends FZBaseFragmentActivity<BasePayFragment> {

    // 根据PayDetail创建支付页面的Intent
    public static Intent createDetailIntent(PayDetail payDetail, int type) {
        Class clazz = getActivityClass(type);
        // The Intent is built on the application's top activity, so these static helpers need no
        // Context argument.
        Intent intent = new Intent(IShowDubbingApplication.getInstance().getTopActivity(), clazz);
        intent.putExtra("payDetail", payDetail);
        return intent;
    }

    // 根据商品id创建支付页面的Intent
    public static Intent createCourseIntent(String productId, String couponId, int pageType) {
        Class clazz = getActivityClass(pageType);
        Intent intent = new Intent(IShowDubbingApplication.getInstance().getTopActivity(), clazz);
        // Only ids travel in this Intent, with no "payDetail" extra, so getPayDetailFromIntent
        // returns null for pages opened this way.
        intent.putExtra("id", productId);
        intent.putExtra("couponId", couponId);
        return intent;
    }

    // 根据type得到支付Activity
    public static Class getActivityClass(int type) {
        Class clazz = null;
        switch (type) {
            case 1:
                clazz = StrategyPayActivity.class;
                break;
            case 2:
                clazz = AlbumPayActivity.class;
                break;
            case 3:
                clazz = FmPayActivity.class;
                break;
            case 4:
                clazz = TvPayActivity.class;
                break;
            case 5:
                clazz = CollationPayActivity.class;
                break;
            // Unknown types fall back to StrategyPayActivity, the same class as type 1; for
            // example, type 0 or 7 opens the strategy page.
            default:
                clazz = StrategyPayActivity.class;
                break;
        }
        return clazz;
    }

    @Override
    protected BasePayFragment createFragment() {
        return new BasePayFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleView is inherited, and the title is changed only after super.onCreate has run the
        // base setup.
        titleView.setText("购买详情");
    }

    protected PayDetail getPayDetailFromIntent() {
        return getIntent().getSerializableExtra("payDetail") != null ?
                (PayDetail) getIntent().getSerializableExtra("payDetail") : null;
    }
}
