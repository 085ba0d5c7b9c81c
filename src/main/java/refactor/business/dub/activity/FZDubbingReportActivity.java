package refactor.business.dub.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.presenter.FZDubbingReportPresenter;
import refactor.business.dub.view.FZDubbingReportFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 配音报告页面
 */
public class FZDubbingReportActivity extends FZBaseFragmentActivity<FZDubbingReportFragment> {

    /**
     * Passed through a static field, not the Intent. newIntent sets it and onDestroy clears it
     * unless the page is being recreated, so the page sees the handle from the latest newIntent
     * call.
     */
    public static FZDubReportHandle reportHandle;

    public static Intent newIntent(Context context, DubbingArt dubbingArt, FZDubReportHandle handle) {
        Intent intent = new Intent(context, FZDubbingReportActivity.class);
        // The id travels as a string extra, so id 15 becomes "15".
        intent.putExtra("show_id_key", "" + dubbingArt.id);
        intent.putExtra("show_key", dubbingArt);
        reportHandle = handle;
        return intent;
    }

    @Override
    protected FZDubbingReportFragment createFragment() {
        return new FZDubbingReportFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("配音报告");
        DubbingArt dubbingArt = null;
        // The art extra is optional. Without it, the presenter gets null and only the id string.
        if (getIntent().getSerializableExtra("show_key") != null) {
            dubbingArt = (DubbingArt) getIntent().getSerializableExtra("show_key");
        }
        new FZDubbingReportPresenter(fragment, dubbingArt, getIntent().getStringExtra("show_id_key"), reportHandle);


        // Tracking failures are swallowed so they cannot break page creation, including a null
        // logged-in user.
        try {
            FZSensorsTrack.trackEventVarargs("dubbing_report_detail",
                    "dubbing_report_source", "作品浏览",
                    "user_status", FZLoginManager.getInstance().getUser().getUserStatus());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Kept while the page is recreated after a configuration change, such as a rotation.
        if (!isChangingConfigurations()) {
            reportHandle = null;
        }
        super.onDestroy();
    }

    @Override
    public String getTrackName() {
        return "配音报告页";
    }
}
