/*
 * Shows a scoring introduction page in a web view whose URL comes from the shared HTML5 URL
 * request, with a wait dialog shown from the request start until its result. The button opens the
 * VIP pay activity for a result; when RESULT_OK comes back, this activity sets RESULT_OK for its
 * own caller and closes, passing the success back along the chain.
 */
package refactor.business.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;

public class FZVipPayIntroduceActivity extends FZBaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here; only the result code decides whether to close.
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_vip_pay_introduce);
        ButterKnife.bind(this);

        titleView.setText("评分介绍");

        // JavaScript and DOM storage are turned on before any page loads, since loadUrl runs only
        // in the request callback.
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);// 开启DOM storage API功能
        settings.setJavaScriptEnabled(true);

        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {
                showWaitDialog();
            }

            @Override
            public void onResult(FZHtml5UrlBean urlBean, String msgError) {
                dismissWaitDialog();
                mWebView.loadUrl(urlBean.vip_score_url);
            }
        });


    }

    @OnClick(R.id.tv_open_vip)
    public void onViewClicked() {
        FZVipPayActivity.buildJump(activity, "vip介绍页", null, null).startForResult(activity, 0);
        YouMengEvent.trackEvent("dubbingDetail_appearParrot_joinvip");
    }
}
