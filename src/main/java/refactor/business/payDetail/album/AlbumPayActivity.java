/*
 * Hosts the album payment screen. It receives the caller's PayDetail through the intent, builds
 * the fragment from it and attaches a presenter once creation is done.
 */
package refactor.business.payDetail.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.common.pay.DataInjection;

import refactor.business.commonPay.base.PayDetail;
import refactor.business.payDetail.base.QpyBasePayActivity;
import refactor.service.net.FZNetManager;

/**
 * 专辑支付
 */
public class AlbumPayActivity extends QpyBasePayActivity<AlbumPayFragment> {

    private PayDetail payDetail;

    public static Intent createIntent(Context context, PayDetail payDetail) {
        Intent intent = new Intent(context, AlbumPayActivity.class);
        intent.putExtra("pay_detail", payDetail);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Has to run before createFragment, which dereferences payDetail; an intent without
        // pay_detail makes that call throw.
        payDetail = (PayDetail) getIntent().getSerializableExtra("pay_detail");
    }

    @Override
    protected AlbumPayFragment createFragment() {
        return AlbumPayFragment.newInstance(payDetail.isTextbook());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on fragment and payDetail already being set when super.onCreate returns.
        new AlbumPayPresenter(fragment, DataInjection.getSchedulerProvider(),
                FZNetManager.getInstance().getRequestApi(), payDetail);
    }
}
