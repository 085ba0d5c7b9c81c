/*
 * Hosts the VIP center fragment under a title bar whose right-hand help icon opens a web page, and
 * builds the presenter that ties that fragment to an FZMeModel.
 */
package refactor.business.me.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseFragmentActivity;

public class FZVipCenterActivity extends FZBaseFragmentActivity<FZVipCenterFragment> {

    private VipCenterContract$Presenter vipPresenter;

    @Override
    protected FZVipCenterFragment createFragment() {
        return new FZVipCenterFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.vip);
        rightTitleIcon.setVisibility(View.VISIBLE);
        rightTitleIcon.setImageResource(R.drawable.vip_icon_help);
        // The help URL is only known after the presenter's first load step stores it. While it is
        // null or empty, a tap does nothing.
        rightTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = vipPresenter.getHelpUrl();
                if (!TextUtils.isEmpty(url)) {
                    startActivity(AptIntent.create(FZIntentCreator.class)
                            .webViewActivity(activity,url,""));
                }
            }
        });
        // Created after the click listener is set; the presenter's constructor attaches itself to
        // the fragment through setPresenter.
        vipPresenter = new FZVipCenterPresenter(fragment,new FZMeModel());
    }
}
