/*
 * Shows three switches for comment, fan and private notifications. On create it hides the content,
 * shows a loading view over the root and fetches the settings from FZMeModel. On success it fills
 * the switches and reveals the content; on failure it shows an error view whose retry reloads.
 * Comment and fan changes go to the server behind a progress dialog and are switched back if the
 * request fails, while the private switch is kept only in local preferences. All requests share
 * one CompositeSubscription, which is cancelled in onDestroy.
 */
package refactor.business.me.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.widget.FZSlipButton;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

@Deprecated
public class FZNotifySettingActivity extends FZBaseActivity {


    @BindView(R.id.sb_comment)
    FZSlipButton mSbComment;
    @BindView(R.id.sb_fans)
    FZSlipButton mSbFans;
    @BindView(R.id.sb_private)
    FZSlipButton mSbPrivate;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;

    private ProgressDialog progressDialog;
    private FZIEmptyView emptyView;
    /**
     * False until the first successful fill; every switch listener ignores changes while it is
     * false, so filling the switches never sends a save.
     */
    private boolean dataLoaded;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    private FZMeModel meModel = new FZMeModel();

    private void loadSettings() {
        // delay holds the response for 500 ms after it arrives before either callback runs.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.meModel.getNotifySetting().delay(500, TimeUnit.MILLISECONDS), new FZNetBaseSubscriber<FZResponse<FZNotifySetting>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                // Any failure also switches the empty view to its error state, whose retry
                // listener starts a new load.
                emptyView.showErrorView();
            }

            @Override
            public void onSuccess(FZResponse<FZNotifySetting> response) {
                super.onSuccess(response);
                FZNotifySetting fzNotifySetting = response.data;
                if (fzNotifySetting != null) {
                    // Cleared before setSelectState so that, if filling a switch fires its change
                    // listener, nothing is saved for values just read back.
                    dataLoaded = false;
                    mSbFans.setSelectState(fzNotifySetting.isFansOpen());
                    mSbComment.setSelectState(fzNotifySetting.isCommentsOpen());
                    // The private switch is filled from local preferences, not from the server
                    // response.
                    mSbPrivate.setSelectState(FZPreferenceHelper.getInstance().isPrivateNotify());

                    emptyView.hide();
                    mLayoutContent.setVisibility(View.VISIBLE);
                    dataLoaded = true;
                } else {
                    // A response without data takes the same path as a failure: a toast plus the
                    // error view.
                    showErrorToast(response.msg);
                }
            }
        }));
    }

    private void saveSetting(final String type, final boolean mChecked) {
        // The switch state is sent as 1 for on and 0 for off; type is "comments" or "fans",
        // matching the cases in the rollback below.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.meModel.updateStatus(type, mChecked ? 1 : 0).delay(500, TimeUnit.MILLISECONDS), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                progressDialog.dismiss();
                // the request failed, so switch the button back
                switch (type) {
                    case "comments":
                        mSbComment.setChecked(!mChecked, true);
                        break;
                    case "fans":
                        mSbFans.setChecked(!mChecked, true);
                        break;
                }
            }

            @Override
            public void onSuccess(FZResponse result) {
                super.onSuccess(result);
                // Closes the dialog that the switch listener showed just before calling
                // saveSetting.
                progressDialog.dismiss();
            }
        }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_notify_setting);
        ButterKnife.bind(this);
        titleView.setText("消息推送");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.setting));

        mSbComment.setChangeListener(new SlipButton.OnSelectChangeListener() {

            @Override
            public void onSelectChanged(boolean checked, View v) {
                if (dataLoaded) {
                    progressDialog.show();
                    saveSetting("comments", checked);
                }
            }
        });

        mSbFans.setChangeListener(new SlipButton.OnSelectChangeListener() {
            public void onSelectChanged(boolean checked, View v) {
                if (dataLoaded) {
                    progressDialog.show();
                    saveSetting("fans", checked);
                }
            }
        });

        mSbPrivate.setChangeListener(new SlipButton.OnSelectChangeListener() {

            @Override
            public void onSelectChanged(boolean checked, View v) {
                if (dataLoaded) {
                    FZPreferenceHelper.getInstance().setPrivateNotify(checked);
                }
            }
        });
        // Attached to the root layout so the loading and error states show while mLayoutContent is
        // hidden.
        emptyView = new FZEmptyView(this);
        emptyView.attachTo(mLayoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showLoadingView();
                loadSettings();
            }
        });

        // Content stays hidden until the first successful load makes it visible.
        mLayoutContent.setVisibility(View.GONE);
        emptyView.showLoadingView();
        loadSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so no callback touches views after destroy; an unsubscribed
        // CompositeSubscription also cancels anything added to it later.
        subscriptions.unsubscribe();
    }
}
