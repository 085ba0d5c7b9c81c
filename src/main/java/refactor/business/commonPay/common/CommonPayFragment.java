/*
 * Payment fragment that keeps an optional redirect URL and, when the page finishes, opens that URL
 * in a web view before the base class finishes.
 */
package refactor.business.commonPay.common;

import android.os.Bundle;

import com.fz.lib.utils.FZUtils;

import refactor.business.commonPay.base.BasePayFragment;
import refactor.business.webview.ui.FZWebViewActivity;

public class CommonPayFragment extends BasePayFragment{

    private String redirectUrl;

    /**
     * The URL travels in the arguments bundle, which onCreate reads back.
     */
    public static CommonPayFragment newInstance(
            String redirectUrl) {
        Bundle args = new Bundle();
        args.putString("redirectUrl", redirectUrl);
        CommonPayFragment fragment = new CommonPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            redirectUrl = bundle.getString("redirectUrl");
        }
    }

    @Override
    public void finishPage() {
        // A null or empty URL skips the jump; in both cases the base finish runs afterwards.
        if(!FZUtils.isEmptyString(redirectUrl)){
            FZWebViewActivity.createUrlJump(mActivity, redirectUrl).start();
        }
        super.finishPage();

    }

    @Override
    protected String getPurchaseType() {
        return "通用支付";
    }
}
