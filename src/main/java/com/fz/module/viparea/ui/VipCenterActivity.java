/*
 * Hosts the VIP center fragment and wires a Stripe PaymentSheet to payment feedback. In onCreate
 * it creates the sheet and styles the status bar. It then checks login through the user service,
 * and only then builds a VipCenterPresenter on the fragment. The presenter gets the coupon id,
 * package id and year-card flag from the autowired fields. Other code can reach the public
 * paymentSheet to present it. A completed payment is announced to the app by an
 * ACTION_SVIP_PAY_SUC broadcast.
 */
package com.fz.module.viparea.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MySimpleFragmentActivity;
import com.fz.module.viparea.presenter.VipCenterPresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.FZSystemBarHelper;
import com.hjq.toast.ToastUtils;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

@Route(path = "/viparea/center")
public class VipCenterActivity extends MySimpleFragmentActivity<VipCenterFragment>{

    @Autowired(name = "user_coupon_id") String USER_COUPON_ID;
    @Autowired(name = "key_package_id") String PACKAGE_ID;
    @Autowired(name = "bool") boolean mYearCardFirst;

    /**
     * The jump always carries type 0, plus the caller's from value under "jump_from".
     */
    public static OriginJump createJump(Context context, int jumpType, String from){
        return new OriginJump(context, VipCenterActivity.class).putInt("type", 0).putString("jump_from", from);
    }

    @Override
    protected VipCenterFragment createFragment() {
        return VipCenterFragment.newInstance();
    }

    public PaymentSheet paymentSheet;
    private VipCenterPresenter presenter;
    private boolean fromTextbook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet is built in onCreate, before the login check can finish the activity, so the
        // result callback is registered with this activity while it is being created.
        paymentSheet = new PaymentSheet(this, new PaymentSheetResultCallback() {
            @Override
            public void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
                // the result kind is told apart by its string form
                if (paymentSheetResult.toString().contains("Completed")){
                    // On completion, a toast is shown and an ACTION_SVIP_PAY_SUC broadcast is sent
                    // so that other components can react to the successful payment.
                    ToastUtils.show(getString(R.string.svip_pay_by_card_Completed));
                    Intent intent = new Intent();
                    intent.setAction("ACTION_SVIP_PAY_SUC");
                    sendBroadcast(intent);
                }else if (paymentSheetResult.toString().contains("Canceled")){
                    ToastUtils.show(getString(R.string.svip_pay_by_card_Canceled));
                }else {
                    ToastUtils.show(getString(R.string.svip_pay_by_card_Failed));
                }
            }
        });
        // This flag defaults to false when the extra is missing; the forwarding activity sets it
        // to true.
        fromTextbook = getIntent().getBooleanExtra("from_textbook", false);
        FZSystemBarHelper.clearStatusBarDarkModeForActivity(this);
        FZSystemBarHelper.setTranslucentForActivity(this,1f);
        FZSystemBarHelper.setStatusBarColorForActivity(this, Color.TRANSPARENT, 0f);
        // The toolbar from MySimpleFragmentActivity is hidden, so the fragment draws under the
        // transparent status bar.
        toolbar.setVisibility(View.GONE);
        // When checkLogin returns true, the activity finishes here, and no presenter is created or
        // loaded.
        if (ServiceProvider.getInstance().getUserService().checkLogin(this)){
            finish();
            return;
        }
        presenter = new VipCenterPresenter(fragment, 0,getJumpFrom(), fromTextbook);
        // The coupon id extra goes to setPageTitle.
        presenter.setPageTitle(USER_COUPON_ID);
        presenter.setSelectedPackageId(PACKAGE_ID);
        presenter.setAutoSelectYearCard(mYearCardFirst);
        // Loading starts only after the page title, package id and year-card flag have been set on
        // the presenter.
        presenter.loadH5Bean();
    }

    @Override
    public String getTrackName() {
        return "会员中心";
    }
}
