/*
 * Hosts the password-reset fragment: newIntent stores the phone number as an extra, initViews
 * reads it back, and createFragment hands it to FZChangePwdFragment. onCreate blanks the title,
 * hides the divider, attaches an FZChangePwdPresenter to the fragment and sends a browse event,
 * and leaving through back sends a click event.
 */
package refactor.business.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.presenter.FZChangePwdPresenter;
import refactor.business.settings.view.FZChangePwdFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZChangePwdActivity extends FZBaseFragmentActivity<FZChangePwdFragment>{

    private String phoneNumber;

    public static Intent newIntent(Context context, String phoneNumber){
        Intent intent = new Intent(context, FZChangePwdActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        return intent;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This must run before createFragment, or the fragment is built with a null phone number.
        phoneNumber = getIntent().getStringExtra("phone_number");
    }

    @Override
    protected FZChangePwdFragment createFragment() {
        return FZChangePwdFragment.newInstance(phoneNumber);
    }

    @Override
    public void onBackPressed() {
        // The event is sent after the default back handling has run, tagged with a fixed click
        // location.
        super.onBackPressed();
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_location", "返回");
        FZSensorsTrack.trackEvent("login_reset_password_click", properties);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("");
        dividerView.setVisibility(View.GONE);
        new FZChangePwdPresenter(fragment, new FZSettingsModel());

        FZSensorsTrack.trackSimpleEvent("login_reset_password_browse");
    }
}
