/*
 * Shows the VIP introduction screen: the title bar gets a question icon that opens a help page in
 * a web view, the main button reads renew or open depending on the logged-in user's VIP state, and
 * a privilege fragment is placed in the content area and handed to a presenter. The help page URL
 * arrives asynchronously from a shared HTML5 URL request and is kept in vipUseUrl, so taps on the
 * icon before it arrives do nothing. Tapping the button starts the VIP pay activity and records an
 * analytics event.
 */
package refactor.business.me.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;

import refactor.business.FZIntentCreator;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZVipPrivilegePresenter;
import refactor.business.me.view.FZVipPrivilegeFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZActivityUtils;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.FZLog;

public class FZVipIntroduceActivity extends FZBaseActivity {

    @BindView(R.id.tv_open_vip)
    TextView mTvOpenVip;

    /**
     * Stays null until the URL request returns; read by the question icon click listener.
     */
    private String vipUseUrl;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_vip_introduce);
        // Binding right after the layout is set makes mTvOpenVip available before its text is set
        // below.
        ButterKnife.bind(this);

        titleView.setText(R.string.vip);
        rightTitleIcon.setImageResource(R.drawable.icon_question);
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(vipUseUrl)) {
                    startActivity(AptIntent.create(FZIntentCreator.class).webViewActivity(activity, vipUseUrl, ""));
                }
            }
        });

        if (FZLoginManager.getInstance().getUser().isVip()) {
            mTvOpenVip.setText(R.string.vip_renew);
        } else {
            mTvOpenVip.setText(R.string.open_vip);
        }

        // Reuses a fragment already in the container, as after the activity is recreated, instead
        // of adding a second one.
        FZVipPrivilegeFragment fragment = (FZVipPrivilegeFragment) getSupportFragmentManager().findFragmentById(R.id.layout_content);
        if (fragment != null) {
            FZLog.d(getClass().getSimpleName(), "fragment is: " + fragment.getClass().getSimpleName());
        }
        if (fragment == null) {
            fragment = new FZVipPrivilegeFragment();
            FZUtils.requireNonNullWithMessage(fragment, "fragment is NULL");
            FZActivityUtils.addFragment(getSupportFragmentManager(), fragment, R.id.layout_content);
        }

        // The presenter is built on every create, including when the fragment was reused.
        new FZVipPrivilegePresenter(fragment, new FZMeModel()).setTitle("vipintro_clickintro");

        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onResult(FZHtml5UrlBean urlBean, String msgError) {
                vipUseUrl = urlBean.vip_use_url;
            }
        });
    }

    @OnClick(R.id.tv_open_vip)
    public void onViewClicked() {
        FZVipPayActivity.buildJump(activity, null, null, null).start();
        YouMengEvent.trackEvent("vipintro_tobevip");
    }
}
