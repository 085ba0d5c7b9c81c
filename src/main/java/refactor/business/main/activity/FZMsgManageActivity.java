/*
 * Lets a logged-in user turn notification categories on and off. onCreate builds the views, closes
 * the screen for guests, and asks FZMsgManageViewModel to fetch the server-side setting while the
 * empty view shows loading. The settings observer fills the switches and only then binds their
 * change listeners. Shows, visitors and fans come from the server, while group, private and
 * vibrate come from local preferences. Server-backed toggles show a progress dialog and call
 * changeSetting, and a failed change flips the switch back. The sender filter is chosen on another
 * screen and comes back through onActivityResult.
 */
package refactor.business.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.peiyin.R;

import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.widget.FZSlipButton;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.NotificationUtil;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 消息管理页面
 */
public class FZMsgManageActivity extends FZBaseActivity implements View.OnClickListener {
    FZSlipButton showsSwitch;
    FZSlipButton groupSwitch;
    RelativeLayout rootLayout2;
    LinearLayout contentLayout;

    FZSlipButton privateSwitch, visitorSwitch, fansSwitch;
    LinearLayout privateControlLayout, groupControlLayout, fansControlLayout; LinearLayout settingNoticeLayout; TextView whoText; ViewGroup privateMsgLayout;
    FZSlipButton vibrateSwitch;

    private FZIEmptyView emptyView;
    private ProgressDialog progressDialog;
    /**
     * Holds the last value given to setSenderType: 1 means followed people only and 0 means
     * everyone. It is passed on to the sender settings screen.
     */
    private int senderType;

    private FZMsgManageViewModel viewModel;

    /**
     * Vibration is purely local. It is saved in preferences and copied to
     * NotifyMessageWindow.vibrateEnabled, with no network request or progress dialog.
     */
    private void onVibrateChanged(boolean isChecked, View v){
        vibrateSwitch.setSelectState(isChecked, true);
        FZPreferenceHelper.getInstance().setVibrateEnable(isChecked);
        NotifyMessageWindow.vibrateEnabled = isChecked;
        String actionType = isChecked ? "Notice_TurnOn" : "Notice_TurnOff";
        try {
            FZSensorsTrack.trackEventVarargs("Message_Manage", actionType, "消息震动");
        } catch (Exception e) {
        }
    }

    private void initViews() {
        showsSwitch = (FZSlipButton) findViewById(R.id.sb_shows);
        groupSwitch = (FZSlipButton) findViewById(R.id.sb_group);
        rootLayout2 = (RelativeLayout) findViewById(R.id.layout_root);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);

        privateSwitch = (FZSlipButton) findViewById(R.id.sb_private);
        visitorSwitch = (FZSlipButton) findViewById(R.id.sb_visitor);
        fansSwitch = (FZSlipButton) findViewById(R.id.sb_fans);
        privateControlLayout = (LinearLayout) findViewById(R.id.msg_private_control);
        groupControlLayout = (LinearLayout) findViewById(R.id.msg_group_control);
        fansControlLayout = (LinearLayout) findViewById(R.id.msg_fans_control);
        settingNoticeLayout = (LinearLayout) findViewById(R.id.setting_notice);
        privateMsgLayout = (ViewGroup) findViewById(R.id.layout_private_msg);

        whoText = (TextView) findViewById(R.id.tv_who);
        privateMsgLayout.setOnClickListener(this);

        vibrateSwitch = (FZSlipButton)findViewById(R.id.sb_vibrate);
        titleView.setText(getString(R.string.manage));

        // The dialog is created here, before the guest check in onCreate, so it already exists
        // when onDestroy dismisses it, even if the screen finished early.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.setting));
        progressDialog.setCancelable(true);
        // When getLoginUser().isOpenGroupWhite() holds and nobody is logged in, the private, group and
        // fans controls are hidden.
        if (FZLoginManager.getInstance().getUser().isOpenGroupWhite() && FZLoginManager.getInstance().isGuest()) {
            privateControlLayout.setVisibility(View.GONE);
            groupControlLayout.setVisibility(View.GONE);
            fansControlLayout.setVisibility(View.GONE);
        }
        // The content layout stays hidden until a fetch succeeds. The empty view covers the
        // loading and error states, and its retry button calls retryLoad.
        emptyView = new FZEmptyView(this);
        emptyView.attachTo(rootLayout2);
        emptyView.setRetryListener(this::retryLoad);

        contentLayout.setVisibility(View.GONE);
        // The banner that leads to system notification settings shows only while notifications are
        // disabled for the app. onResume repeats this check when the user returns.
        if (NotificationUtil.isNotificationEnabled(this)) {
            settingNoticeLayout.setVisibility(View.GONE);
        } else {
            settingNoticeLayout.setVisibility(View.VISIBLE);
        }
        settingNoticeLayout.setOnClickListener(this::openNotificationSettings);
    }

    /**
     * The group and private handlers are static because they only write preferences. The other
     * handlers need this instance's view model, progress dialog or switch.
     */
    private void bindSwitchListeners() {
        showsSwitch.setChangeListener(this::onShowsChanged);
        groupSwitch.setChangeListener(FZMsgManageActivity::onGroupChanged);
        privateSwitch.setChangeListener(FZMsgManageActivity::onPrivateChanged);
        visitorSwitch.setChangeListener(this::onVisitorChanged);
        fansSwitch.setChangeListener(this::onFansChanged);
        vibrateSwitch.setChangeListener(this::onVibrateChanged);
    }

    /**
     * Values other than 0 and 1 are stored in the field but leave the label text unchanged.
     */
    private void setSenderType(int senderType) {
        this.senderType = senderType;
        switch (senderType) {
            case 1:
                whoText.setText(getString(R.string.my_follow_person));
                break;
            case 0:
                whoText.setText(getString(R.string.all_person));
                break;
        }
    }

    /**
     * The observer decides what appears after the refetch: content on status 1, otherwise the
     * error view again.
     */
    private void retryLoad(View v) {
        emptyView.showLoadingView();
        viewModel.fetchData();
    }

    private void openNotificationSettings(View v) {
        NotificationUtil.openSettings(activity);
    }

    /**
     * Any result that carries an Intent is treated as a sender choice, whatever the request or
     * result code. A missing "control" extra falls back to 0, meaning everyone. The label updates
     * at once and the view model sends the choice to the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            int result = data.getIntExtra("control", 0);
            setSenderType(result);
            viewModel.userChangePush(result);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == privateMsgLayout) {
            // Passes 1 and the current senderType to the sender settings screen; its reply arrives
            // in onActivityResult.
            AppRouter.openSenderSettings(this, 1, senderType);

        }
    }

    /**
     * Server-backed toggle: the progress dialog stays up until settingChangeLiveData delivers the
     * outcome. On failure, the observer sets the switch to the opposite of the requested state.
     */
    private void onShowsChanged(boolean isChecked, View v) {
        progressDialog.show();
        viewModel.changeSetting("shows", isChecked);

        String actionType = isChecked ? "Notice_TurnOn" : "Notice_TurnOff";
        try {
            FZSensorsTrack.trackEventVarargs("Message_Manage", actionType, "作品互动");
        } catch (Exception e) {
        }

    }

    /**
     * Local only: the choice is stored in preferences with no dialog and no request, so it cannot
     * fail and is never rolled back.
     */
    private static void onGroupChanged(boolean isChecked, View v) {
        FZPreferenceHelper.getInstance().setGroupMessageNotify(isChecked);

        String actionType = isChecked ? "Notice_TurnOn" : "Notice_TurnOff";
        try {
            FZSensorsTrack.trackEventVarargs("Message_Manage", actionType, "小组信息");
        } catch (Exception e) {
        }
    }

    private static void onPrivateChanged(boolean isChecked, View v) {
        FZPreferenceHelper.getInstance().setPrivateNotify(isChecked);
        String actionType = isChecked ? "Notice_TurnOn" : "Notice_TurnOff";
        try {
            FZSensorsTrack.trackEventVarargs("Message_Manage", actionType, "私信");
        } catch (Exception e) {
        }

    }

    private void onVisitorChanged(boolean isChecked, View v) {
        progressDialog.show();
        viewModel.changeSetting("visitor", isChecked);
        String actionType = isChecked ? "Notice_TurnOn" : "Notice_TurnOff";
        try {
            FZSensorsTrack.trackEventVarargs("Message_Manage", actionType, "粉丝消息");
        } catch (Exception e) {
        }
    }

    private void onFansChanged(boolean isChecked, View v) {
        progressDialog.show();
        viewModel.changeSetting("fans", isChecked);
        String actionType = isChecked ? "Notice_TurnOn" : "Notice_TurnOff";
        try {
            FZSensorsTrack.trackEventVarargs("Message_Manage", actionType, "谁看过我");
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fzmsg_manage);
        initViews();

        // Guests leave right after the views are built. The view model is never created, so no
        // fetch runs and no switch listeners are bound.
        if (FZLoginManager.getInstance().isGuest()) {
            finish(); return;
        }

        // Observers are attached before the fetch starts, and the loading view covers the screen
        // until the first result arrives.
        viewModel = new ViewModelProvider(this).get(FZMsgManageViewModel.class);
        observeViewModel();
        viewModel.fetchData();
        emptyView.showLoadingView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NotificationUtil.isNotificationEnabled(this)) {
            settingNoticeLayout.setVisibility(View.GONE);
        } else {
            settingNoticeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

    private void observeViewModel() {
        viewModel.settingLiveData.observe(this, new Observer<FZResponse<FZNotifySetting>>() {
            @Override
            public void onChanged(FZResponse<FZNotifySetting> response) {
                // Any status other than 1 shows the error view. The listeners are still bound, so
                // the switches stay usable if a retry succeeds.
                if (response.status != 1) {
                    emptyView.showErrorView();
                    bindSwitchListeners();
                    return;
                }
                FZNotifySetting notifySetting = response.data;
                showsSwitch.setSelectState(notifySetting.isShowsOpen());
                groupSwitch.setSelectState(FZPreferenceHelper.getInstance().isGroupMessageNotify());
                visitorSwitch.setSelectState(notifySetting.isVisitorOpen());
                fansSwitch.setSelectState(notifySetting.isFansOpen());
                privateSwitch.setSelectState(FZPreferenceHelper.getInstance().isPrivateNotify());
                vibrateSwitch.setSelectState(FZPreferenceHelper.getInstance().isVibrateEnable());
                emptyView.hide();
                contentLayout.setVisibility(View.VISIBLE);
                setSenderType(notifySetting.sender);
                // Listeners are bound only after every switch holds its fetched value, so on the
                // first result the setSelectState calls above run before any change listener is
                // attached.
                bindSwitchListeners();
            }
        });
        viewModel.settingChangeLiveData.observe(this, new Observer<FZMsgManageViewModel.SettingChangeResult>() {
            @Override
            public void onChanged(FZMsgManageViewModel.SettingChangeResult changeResult) {
                progressDialog.dismiss();
                // On success the switch already shows the new value. On failure it is set to the
                // opposite of the requested state, which undoes the user's toggle. Types other
                // than shows, fans and visitor are left as they are.
                if (changeResult.code == FZMsgManageViewModel.SettingChangeResult.CODE_SUC) {
                    return;
                }
                if ("shows".equals(changeResult.type)) {
                    showsSwitch.setSelectState(!changeResult.isOpen, true);
                } else if ("fans".equals(changeResult.type)) {
                    fansSwitch.setSelectState(!changeResult.isOpen, true);
                } else if ("visitor".equals(changeResult.type)) {
                    visitorSwitch.setSelectState(!changeResult.isOpen, true);
                }
            }
        });
        viewModel.pushChangeLiveData.observe(this, new Observer<FZResponse>() {
            @Override
            public void onChanged(FZResponse response) {
                // This only closes the dialog; the sender label was already updated in
                // onActivityResult, whether or not the request succeeds.
                progressDialog.dismiss();
            }
        });
    }
}
