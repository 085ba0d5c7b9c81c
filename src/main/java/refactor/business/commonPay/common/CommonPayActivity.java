/*
 * Hosts CommonPayFragment for a generic payment page. The intent extras supply the item id and an
 * optional redirect URL; the fragment gets the URL, and a CommonPayPresenter is built with the
 * fragment as its view and with the id.
 */
package refactor.business.commonPay.common;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.commonPay.CommonPayModel;
import refactor.common.base.FZBaseFragmentActivity;

public class CommonPayActivity extends FZBaseFragmentActivity<CommonPayFragment> {

    String redirectUrl;
    String itemId;

    @Override protected void initViews() {
        super.initViews();
        AptIntent.bind(this);
    }

    @Override protected CommonPayFragment createFragment() {
        return CommonPayFragment.newInstance(redirectUrl);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.pay_detail);
        new CommonPayPresenter(fragment, new CommonPayModel(), itemId);
    }

    @Override
    public String getTrackName() {
        return "通用支付";
    }
}
