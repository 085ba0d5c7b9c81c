/*
 * Activity that hosts FZWebViewFragment and its presenter for a web page given by intent extras.
 * onCreate sets the theme, diverts one push-notification action to the message centre, then binds
 * extras and views and builds the presenter with the fragment as its view. Activity results and
 * new intents are forwarded to the share and login proxies so their SDK callbacks reach handlers
 * started from the page. The two title buttons either run a pending JS callback or navigate back
 * or close.
 */
package refactor.business.webview.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.dub.DubService;
import com.fz.lib.loginshare.login.LoginProxy;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.FZPreferenceHelper;
import refactor.business.main.activity.MsgCenterPushActivity;
import refactor.business.webview.presenter.FZWebViewPresenter;
import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/main/fzwebview")
public class FZWebViewActivity extends FZBaseFragmentActivity<FZWebViewFragment> {

    /**
     * The "url" and "title" extras are read back into the fields below by the generated binder
     * during onCreate.
     */
    public static OriginJump createUrlJump(Context context, String url) {
        return new OriginJump(context, FZWebViewActivity.class).putExtra("url", url);
    }

    public static OriginJump createUrlTitleJump(Context context, String url, String title) {
        return new OriginJump(context, FZWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title);
    }

    /**
     * Package-private so the generated binder in this package can assign them. They are null if
     * the extras are missing.
     */
    String url;
    String title;
    FZWebViewPresenter presenter;
    private DubService dubService;

    @Override
    protected FZWebViewFragment createFragment() {
        return FZWebViewFragment.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login and share proxies need the result to finish flows started from the page, such
        // as the login that WechatBindActionHandler starts.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
        LoginProxy.getInstance().onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The presenter passes this to the fragment's onBackPressed, so the back key goes through
        // page navigation instead of finishing directly.
        presenter.goBack();
    }

    @OnClick({R.id.img_title_left, R.id.img_title_left_second})
    public void onClick(View view) {
        // While the fragment holds callback data, both title buttons run the JS callback instead
        // of navigating.
        if (fragment.getCallbackData() != null) {
            fragment.runJsCallback();
        }else {
            switch (view.getId()){
                case R.id.img_title_left:
                    presenter.goBack();
                    break;
                case R.id.img_title_left_second:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The theme has to be set before super.onCreate inflates anything. Push-action
            // launches keep the default theme because this activity closes at once.
            if(getIntent().getAction() == null || !getIntent().getAction().equals("android.intent.action.oppopush")){
                setTheme(R.style.AppThemeNew);
            }
        } catch (Exception e) {
        }
        super.onCreate(savedInstanceState);
        try {
            // A push-action launch forwards to the message centre, with the url when there is one,
            // and returns early, so no binding or presenter setup happens.
            if(getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.oppopush")){
                if(getIntent().hasExtra("url")){
                    MsgCenterPushActivity.createOriginJump(this).putExtra("url",getIntent().getStringExtra("url")).jump();
                }else{
                    MsgCenterPushActivity.createOriginJump(this).jump();
                }
                finish();
                return;
            }
        } catch (Exception e) {
        }
        // Must run before title and url are read below, since it fills them from the extras.
        AptIntent.bind(this);
        ButterKnife.bind(this);
        // When the dub service is enabled, it is stopped while the web page is shown, and pending
        // decodes are cancelled in onDestroy.
        if (FZPreferenceHelper.getInstance().isDubServiceEnabled()) {
            this.dubService = DubService.Factory.getInstance().createService();
            this.dubService.stop();
        }
        leftTitleIcon.setVisibility(View.VISIBLE);
        leftSecondIcon.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Created last so url is already bound. The constructor registers itself with the fragment
        // through setPresenter.
        presenter = new FZWebViewPresenter(fragment, url , getIntent().getStringExtra("from"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dubService!=null)
            dubService.cancelPendingDecode();
        // Detaching the shared proxies releases their hold on this screen once it is destroyed.
        LoginProxy.getInstance().detach();
        ShareProxy.getInstance().detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Share SDK replies that arrive as a new intent go to the same handler as activity
        // results, with request and result codes of 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
