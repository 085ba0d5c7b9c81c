/*
 * Hosts the FM album payment screen. The album's PayDetail arrives serialized in the intent, sets
 * the fragment's textbook mode and is handed whole to an FmPayPresenter.
 */
package refactor.business.payDetail.fm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.common.pay.DataInjection;

import refactor.business.commonPay.base.PayDetail;
import refactor.business.payDetail.base.QpyBasePayActivity;
import refactor.service.net.FZNetManager;

public class FmPayActivity extends QpyBasePayActivity<FmPayFragment> {
    private PayDetail payDetail;

    public static Intent createIntent(Context context, PayDetail payDetail) {
        Intent intent = new Intent(context, FmPayActivity.class);
        intent.putExtra("pay_detail", payDetail);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before createFragment; without a pay_detail extra the value is null and
        // createFragment fails on isTextbook().
        payDetail = (PayDetail) getIntent().getSerializableExtra("pay_detail");
    }

    @Override
    protected FmPayFragment createFragment() {
        return FmPayFragment.newInstance(payDetail.isTextbook());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No request fetches the item detail here, unlike the common screen; the presenter reuses
        // this object.
        new FmPayPresenter(fragment, DataInjection.getSchedulerProvider(), FZNetManager.getInstance().getRequestApi(), payDetail);
    }
}
