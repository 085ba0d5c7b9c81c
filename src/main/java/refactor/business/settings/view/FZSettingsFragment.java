/*
 * Drives the app's settings screen: one fragment wires every row and switch of the inflated
 * layout, turns taps into navigation, dialogs, preference writes and presenter calls, and receives
 * presenter results through the contract view methods. onCreate builds the presenter before
 * onCreateView reads preferences and asks it for the HTML5 links. Taps go through onClick, which
 * defers them by 300 ms to handleViewClick; switch flips go to onSelectChanged. The wait dialog,
 * exit dialog and presenter logout form a chain that ends in finishLogout, which signs the user
 * out and jumps to email login.
 */
package refactor.business.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import aptintent.lib.AptIntent;

import com.fz.lib.base.i18n.MultiLanguageUtil;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.common.ui.OptionPickerFragment;
import com.fz.module.common.ui.OptionPickerHelper;
import com.fz.module.common.ui.dialog.BottomOptionDialog;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.databinding.FragmentSettingBinding;
import com.prilavex.peiyin.setting.PersonInfoActivity;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.ui.PureAgreeActivity;
import com.prilavex.peiyin.util.FZFmAudioPlayer;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SlipButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.ClipDataUtil;
import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.event.EventRecommend;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.settings.activity.AppPermissionSettingActivity;
import refactor.business.settings.activity.DevelopActivity;
import refactor.business.settings.activity.FZBlackNameListActivity;
import refactor.business.settings.activity.GradeModeSettingActivity;
import refactor.business.settings.activity.UploadLogActivity;
import refactor.business.settings.bindManage.BindManageActivity;
import refactor.business.settings.contract.FZSettingsContract;
import refactor.business.settings.helper.CacheHelper;
import refactor.business.settings.model.FZSettingsModel;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.business.settings.presenter.FZSettingsPresenter;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.service.ProtectEyesModeService;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 设置页
 *
 */
public class FZSettingsFragment extends FZBaseFragment<FZSettingsContract.Presenter> implements
        SlipButton.OnSelectChangeListener, FZSettingsContract.View, View.OnClickListener {
    /**
     * Inflated view binding, set in onCreateView; every view reference below goes through it, so
     * no method that touches the UI may run before that.
     */
    FragmentSettingBinding binding;
    /**
     * Measures and clears the cache; the size label is filled from it once in onCreateView and set
     * to "0B" after a successful clear.
     */
    private CacheHelper cacheHelper;
    /**
     * Created once in onCreateView and reused on every tap of the clear-cache row.
     */
    private SimpleAlertDialog cacheClearDialog;
    private SimpleAlertDialog exitDialog;
    /**
     * Blocking progress dialog shared by logout and the two HTML5 link fetches; dismissed in
     * finishLogout, after a fetch result, or in onDestroy.
     */
    private WaitDialog waitDialog;
    /**
     * Last non-null link set delivered by showHtml5Page; the join-us row opens its joinus_url once
     * this is loaded.
     */
    private FZHtml5UrlBean html5UrlBean;
    /**
     * QQ SDK handle kept so finishLogout can log out of it.
     */
    private Tencent tencent;
    /**
     * Label for the current login type, looked up by id from the root view rather than through the
     * binding.
     */
    private TextView managerText;

    /**
     * protect eyes mode selected index
     */
    private int protectEyesModeIndex;

    /**
     * Shows the login type of the current user, or blank when the stored uid is "-1"; called from
     * onCreateView and again on each onResume so the label follows account changes.
     */
    private void updateAccountText() {
        final String uid = FZLoginManager.getInstance().getUser().getStringUid();
        if ("-1".equals(uid)) {
            managerText.setText("");
            return;
        }

        String text = FZLoginManager.getInstance().getCurrentLoginTypeText(mActivity);
        managerText.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every clickable row and icon shares this fragment as its listener; onClick and
        // handleViewClick tell them apart by view identity or id.
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        binding.rlAccount.setOnClickListener(this);
        binding.rlMessagePush.setOnClickListener(this);
        binding.layoutJoinUs.setOnClickListener(this);
        binding.rlClearCache.setOnClickListener(this);
        binding.rlExit.setOnClickListener(this);
        binding.mLayoutAlertInfo.setOnClickListener(this);
        binding.rlDisclaimer.setOnClickListener(this);
        binding.rlGivePraise.setOnClickListener(this);
        binding.rlMoveDB.setOnClickListener(this);
        binding.rlVersionUpdate.setOnClickListener(this);
        binding.layoutMyAboutUs.setOnClickListener(this);
        binding.layoutDev.setOnClickListener(this);
        binding.layoutHomeModuleManage.setOnClickListener(this);
        binding.layoutPrivacyProtect.setOnClickListener(this);
        binding.layoutProtectEyes.setOnClickListener(this);
        binding.imgProtectEyes.setOnClickListener(this);
        binding.layoutBlackList.setOnClickListener(this);
        binding.layoutLog.setOnClickListener(this);
        binding.tvTeachMode.setOnClickListener(this);
        binding.imgTeachMode.setOnClickListener(this);
        binding.layoutPermissionSetting.setOnClickListener(this);
        binding.layoutLanguage.setOnClickListener(this);
        binding.imgRecommond.setOnClickListener(this);
        binding.imgRecommondAd.setOnClickListener(this);
        binding.recommendAd.setChangeListener(this);
        binding.layoutGradeSwitch.setOnClickListener(this);
        // Guests get no logout row and no push settings; more guest-only hiding follows further
        // down.
        if (FZLoginManager.getInstance().isGuest()) {
            binding.rlExit.setVisibility(View.GONE);
            binding.rlMessagePush.setVisibility(View.GONE);
        }
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mActivity.getApplicationContext());
        cacheHelper = new CacheHelper();
        binding.recommend.setChangeListener(this);
        binding.sbWifiChangeNotify.setChangeListener(this);
        // The size is read once here, so the label does not change until the fragment is rebuilt
        // or the cache is cleared below.
        binding.cacheSize.setText(CacheHelper.formatSize(cacheHelper.getCacheSize()));
        cacheClearDialog = new SimpleAlertDialog(mActivity, new OnButtonClick() {
            @Override
            public void onNegative() {
                // The clear runs from the onNegative callback; the label and toast change only
                // when clearCache reports success, so a failed clear leaves the old size shown.
                if (cacheHelper.clearCache()) {
                    binding.cacheSize.setText("0B");
                    ToastUtils.show(R.string.toast_intl_clear_finish);
                }
            }

            @Override
            public void onPositive() {

            }
        }, getResources().getString(R.string.text_dlg_removed_video));
        // Its button callbacks live in exitClickListener, which starts the logout chain.
        exitDialog = new SimpleAlertDialog(mActivity, exitClickListener, getResources().getString(R.string.text_dlg_exit_current));
        exitDialog.setConfirmTextColor(getResources().getColor(R.color.c10));

        waitDialog = new WaitDialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        // Not cancelable, so back presses cannot dismiss it while logout or a link fetch is
        // running.
        waitDialog.setCancelable(false);

        // This calls mPresenter.loadHtml5Url(), which relies on the presenter created in
        // onCreate. onCreate always runs before onCreateView.
        refreshSwitchStates();

        // 刷新设备号特殊账号显示
        String[] uids = {"2273530"};
        // The dev row is shown only when the current uid equals one of the listed uids; any other
        // user, guests included, never sees it.
        String uid = FZLoginManager.getInstance().getUser().getStringUid();
        boolean inPwdWhiteList = false;
        for (int i = 0; i < uids.length; i++) {
            if (uids[i].equals(uid)) {
                inPwdWhiteList = true;
                break;
            }
        }
        binding.layoutMyAboutUs.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // A long press on the about-us row copies the analytics device id; returning true
                // keeps the long press from also counting as a click.
                String deviceId = SensorsDataAPI.sharedInstance().getPresetProperties().optString("$device_id");

                if (ClipDataUtil.copyText(mActivity, deviceId)) {
                    FZToast.show(mActivity, "设备号已复制");
                }
                return true;
            }
        });

        binding.layoutDev.setVisibility(inPwdWhiteList ? View.VISIBLE : View.GONE);
        // update eye state
        protectEyesModeIndex = FZPreferenceHelper.getInstance().getProtectEyesMode();
        // The stored mode is used directly as an index into ProtectEyesMode.values(), so it must
        // lie between 0 and values().length - 1.
        binding.tvProtectEyes.setText(ProtectEyesMode.values()[protectEyesModeIndex].titleResId);
        // update grey color
        binding.imgProtectEyes.setColorFilter(ContextCompat.getColor(mActivity, R.color.c5));
        binding.imgTeachMode.setColorFilter(ContextCompat.getColor(mActivity, R.color.c5));

        binding.imgRecommond.setColorFilter(ContextCompat.getColor(mActivity, R.color.c5));
        binding.imgRecommondAd.setColorFilter(ContextCompat.getColor(mActivity, R.color.c5));

        // 游客不显示黑名单和修改资料
        if (FZLoginManager.getInstance().isGuest()) {
            binding.layoutBlackList.setVisibility(View.GONE);
            binding.mLayoutAlertInfo.setVisibility(View.GONE);
        }
        // Only signed-in users see the log upload row.
        if (!FZLoginManager.getInstance().isGuest()) {
            binding.layoutLog.setVisibility(View.VISIBLE);
        }
        managerText = (TextView) binding.getRoot().findViewById(R.id.manager_text);
        binding.sbTeachMode.setSelectState(FZPreferenceHelper.getInstance().isTeachMode());
        binding.sbTeachMode.setChangeListener(this);
        updateAccountText();
        // Language codes run 0 system, 1 English, 2 simplified Chinese, 3 traditional Chinese, 4
        // Vietnamese, 5 Japanese; onLanguageSelected writes these same codes, and any other value
        // falls back to the system label.
        int language = MultiLanguageUtil.getInstance().getLanguageType(mActivity);
        switch (language) {
            case 0: {
                binding.tvLanguage.setText(R.string.use_system);
                break;
            }
            case 1: {
                binding.tvLanguage.setText(R.string.language_en);
                break;
            }
            case 2: {
                binding.tvLanguage.setText(R.string.language_zh_cn);
                break;
            }
            case 3: {
                binding.tvLanguage.setText(R.string.language_zh_tw);
                break;
            }
            case 4: {
                binding.tvLanguage.setText(R.string.language_vn);
                break;
            }
            case 5: {
                binding.tvLanguage.setText(R.string.language_ja);
                break;
            }
            default: {
                binding.tvLanguage.setText(R.string.use_system);
                break;
            }
        }
        return binding.getRoot();
    }

    /**
     * Runs on the UI thread after the 300 ms delay posted by onClick.
     */
    private void handleDelayedClick(View v) {
        handleViewClick(v);
    }

    /**
     * These getters are handed to languageOptions as method references, so each option name is
     * read from resources whenever the dialog asks for it.
     */
    private String getUseSystemName() {
        return getString(R.string.use_system);
    }

    private String getLanguageZhCnName() {
        return getString(R.string.language_zh_cn);
    }

    private String getLanguageZhTwName() {
        return getString(R.string.language_zh_tw);
    }

    private String getLanguageEnName() {
        return getString(R.string.language_en);
    }

    private String getLanguageVnName() {
        return getString(R.string.language_vn);
    }

    private String getLanguageJaName() {
        return getString(R.string.language_ja);
    }

    /**
     * Matches the chosen option by its displayed name, not by position, because the list order
     * differs from the codes: picking the fourth entry, English, compares equal to language_en and
     * stores code 1.
     */
    private void onLanguageSelected(BottomOptionDialog.IOption option) {
        if (getString(R.string.language_zh_cn).equals(option.getName())) {
            MultiLanguageUtil.getInstance().setLanguage(mActivity, 2);
        } else if (getString(R.string.language_en).equals(option.getName())) {
            MultiLanguageUtil.getInstance().setLanguage(mActivity, 1);
        } else if (getString(R.string.use_system).equals(option.getName())) {
            MultiLanguageUtil.getInstance().setLanguage(mActivity, 0);
        } else if (getString(R.string.language_zh_tw).equals(option.getName())) {
            MultiLanguageUtil.getInstance().setLanguage(mActivity, 3);
        } else if (getString(R.string.language_vn).equals(option.getName())) {
            MultiLanguageUtil.getInstance().setLanguage(mActivity, 4);
        } else if (getString(R.string.language_ja).equals(option.getName())) {
            MultiLanguageUtil.getInstance().setLanguage(mActivity, 5);
        }
        // The new locale is applied by restarting the app's entry flow: NEW_TASK with CLEAR_TASK
        // drops every activity in the task, including this one, before the new one starts.
        Intent intent = new Intent(mActivity, PureAgreeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 切换语言
     */
    private BottomOptionDialog languageDialog;
    /**
     * Filled lazily on the first language tap and never cleared, so the size check there keeps
     * repeat taps from adding the six options again.
     */
    private final List<BottomOptionDialog.IOption> languageOptions = new ArrayList<>();

    private void showProtectEyesModePicker() {
        // The picker rows come from ProtectEyesMode.values() in declaration order, so the
        // confirmed index is also the enum ordinal that gets stored.
        ProtectEyesMode values[] = ProtectEyesMode.values();
        ArrayList<String> pickerOptions = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            pickerOptions.add(
                    getString(values[i].titleResId)
            );
        }
        OptionPickerFragment.newInstance(getString(R.string.eye_protection_mode)
                , pickerOptions
                , new OptionPickerFragment.OnPickerListener<String>() {
                    @Override
                    public void onConfirm(int index, String data) {
                        // Picking the mode already in use does nothing; otherwise the label,
                        // stored index and service are updated.
                        if (index != protectEyesModeIndex) {
                            protectEyesModeIndex = index;
                            binding.tvProtectEyes.setText(values[index].titleResId);
                            FZPreferenceHelper.getInstance().setProtectEyesMode(index);
                            // The service is always stopped and the self-open flag cleared first;
                            // only a mode other than CLOSE sets the flag and starts the service
                            // again, so switching between two non-CLOSE modes restarts it with the
                            // new setting.
                            mActivity.stopService(ProtectEyesModeService.createIntent(mActivity, true));
                            FZPreferenceHelper.getInstance().setSelfOpenProtectEyesMode(false);

                            if (protectEyesModeIndex != ProtectEyesMode.CLOSE.ordinal()) {
                                FZPreferenceHelper.getInstance().setSelfOpenProtectEyesMode(true);
                                // startService
                                mActivity.startService(ProtectEyesModeService.createIntent(mActivity, true));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDestroy() {
                        // When the picker is destroyed, this listener is handed to
                        // OptionPickerHelper.
                        OptionPickerHelper.setPickerListener(this);
                    }
                }).show(getChildFragmentManager(), "optionPickerFragment");
    }

    private void handleViewClick(View view) {
        // Views without their own case here are compared by identity first; the four early returns
        // keep them out of the id switches below, and the language row falls through to switches
        // that have no case for it.
        if (view == binding.layoutLanguage) {
            if (languageOptions.size() == 0) {
                languageOptions.add(this::getUseSystemName);
                languageOptions.add(this::getLanguageZhCnName);
                languageOptions.add(this::getLanguageZhTwName);
                languageOptions.add(this::getLanguageEnName);
                languageOptions.add(this::getLanguageVnName);
                languageOptions.add(this::getLanguageJaName);
            }
            // The dialog is built once and reused; the isShowing check stops a second tap from
            // showing it twice.
            if (languageDialog == null) {
                languageDialog = new BottomOptionDialog(mActivity
                        , getString(R.string.please_check_language)
                        , languageOptions
                        , this::onLanguageSelected);
            }
            if (!languageDialog.isShowing()) {
                languageDialog.show();
            }
        } else if (view == binding.imgRecommond) {
            ToastUtils.show(getString(R.string.off_you_see_guess_you_like_recommendations_less_relevant));
            return;
        } else if (view == binding.imgRecommondAd) {
            ToastUtils.show(getString(R.string.off_you_won_t_see_fewer_ads_but_ads_will_be_less_relevant));
            return;
        } else if (view == binding.layoutPermissionSetting) {
            AppPermissionSettingActivity.createJump(mActivity).start();
            return;
        } else if (view == binding.layoutGradeSwitch) {
            GradeModeSettingActivity.createOriginJump(mActivity).start();
            return;
        }
        // Tapping the teach-mode label or icon only shows an explanation; the switch itself is
        // handled in onSelectChanged.
        switch (view.getId()) {
            // 横屏教学
            case R.id.img_teach_mode:
            case R.id.tv_teach_mode:
                ToastUtils.show(getString(R.string.landscape_teaching_for_teachers_to_use_in_class));
                return;
        }

        switch (view.getId()) {
            //日志记录
            case R.id.layout_log:
                // Writes buffered log output before the upload screen opens, so the newest entries
                // can be included.
                FZLogger.flush();
                startActivity(new Intent(mActivity, UploadLogActivity.class));
                break;

            // 黑名单
            case R.id.layout_black_list:
                startActivity(FZBlackNameListActivity.createIntent(mActivity));
                trackSettingClick("黑名单");
                break;

            //保护眼睛
            case R.id.img_protect_eyes:
                ToastUtils.show(R.string.toast_protect_eyes_mode);
                break;
            case R.id.layout_protect_eyes:
                showProtectEyesModePicker();
                trackSettingClick("护眼模式");
                break;

            case R.id.layout_privacy_protect:
                FZWebViewActivity.createUrlJump(mActivity, FZAppConstants.getUrlConfig().getPrivacyProtocolUrl()).start();
                break;

            //首页模块管理
            case R.id.layout_home_module_manage:
                break;
            //开发
            case R.id.layout_dev:
                startActivity(new Intent(mActivity, DevelopActivity.class));
                break;
            //账号管理
            case R.id.rl_account:
                // redirectIfGuest returns true when it has sent a guest elsewhere; the tap is
                // tracked in either case.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    startActivity(BindManageActivity.createIntent(mActivity));
                }
                trackSettingClick("账号管理");
                break;

            // 清理缓存
            case R.id.rl_clear_cache:
                YouMengEvent.trackEventWithValue("me_setting", "click", "clearcache");
                cacheClearDialog.show();
                break;

            // 免责及用户协议
            case R.id.rl_disclaimer:
                YouMengEvent.trackEventWithValue("me_setting", "click", "protocolnotice");
                // Each tap fetches the link set again; the wait dialog covers the request, and a
                // null bean only closes the dialog without opening a page.
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {
                        showWaitingDialog();
                    }

                    @Override
                    public void onResult(final FZHtml5UrlBean bean, String msg) {
                        cancelWaitingDialog();
                        if (bean != null) {
                            startActivity(WebViewActivity.createIntent(mActivity, bean.install_url,
                                    FZResourceUtils.getString(R.string.text_declare_and_use_agreement)));
                        }
                    }
                });
                break;

            // 给个好评
            case R.id.rl_give_praise:
                YouMengEvent.trackEventWithValue("me_setting", "click", "praise");
                // Opens this app's store page; startActivity throws when no app can handle a
                // market URI, and the catch turns that into a toast.
                Uri uri = Uri.parse("market://details?id=" + "com.prilavex.peiyin");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show(R.string.toast_no_app);
                }
                break;

            // 消息推送
            case R.id.rl_message_push:
                YouMengEvent.trackEvent("I_setting_message_push");
                Intent messagePush = AptIntent.create(FZIntentCreator.class).notifySetting(mActivity);
                startActivity(messagePush);
                trackSettingClick("消息推送");
                break;

            // 加入我们
            case R.id.layout_join_us:
                // Before the presenter has delivered links, the tap only asks for them again, so a
                // second tap is needed to open the page.
                if (html5UrlBean != null && html5UrlBean.joinus_url != null) {
                    startActivity(WebViewActivity.createIntent(mActivity, html5UrlBean.joinus_url, "")
                            .putExtra("is_show_close", true));
                } else {
                    mPresenter.loadHtml5Url();
                }
                break;

            // 退出
            case R.id.rl_exit:
                // Only visible to non-guests, since onCreateView hides this row for guests.
                exitDialog.show();
                break;
            case R.id.rl_moveDB:
                break;

            //关于我们
            case R.id.layout_my_about_us:
                YouMengEvent.trackEventWithValue("me_setting", "click", "aboutus");
                // Same fetch pattern as the disclaimer row, opening about_url instead.
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {
                        showWaitingDialog();
                    }

                    @Override
                    public void onResult(final FZHtml5UrlBean bean, String msg) {
                        cancelWaitingDialog();
                        if (bean != null) {
                            startActivity(WebViewActivity.createIntent(mActivity, bean.about_url,
                                    FZResourceUtils.getString(R.string.text_about_us)));
                        }
                    }
                });
                break;

            //修改资料
            case R.id.mLayoutAlertInfo:
                PersonInfoActivity.newOriginJump(mActivity).start();
                trackSettingClick("修改资料");
                break;
        }
    }

    /**
     * 手动上传神策事件
     * 设置页点击
     */
    private void trackSettingClick(String title) {
        // Sends one analytics event per tap, with the row title under click_location.
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", title);//点击位置或名称
        FZSensorsTrack.trackEvent("set_page_click", map);
    }

    @Override
    public void finishLogout() {
        try {
            waitDialog.dismiss();
            // The key uses the uid of the user signed in at this point, before logout runs.
            FZPreferenceHelper.getInstance().putUserString(String.valueOf(FZLoginManager.getInstance().getUser().uid), "");
            // Third-party and audio sessions are ended before the app's own logout clears the
            // user.
            tencent.logout(mActivity);
            FZAudioPlayManager.getInstance().stop();
            FZFmAudioPlayer.getInstance().stop();
            FZLoginManager.getInstance().logout(mActivity);

            // The login screen is started before this screen finishes, so the task is not left
            // without an activity.
            EmailLoginActivity.newJump(mActivity, null).start();
            FZRedPointManager.getInstance().clear();
            finish();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 退出提示框的确定点击监听器
     */
    private OnButtonClick exitClickListener = new OnButtonClick() {
        // The logout path runs from onNegative; onPositive does nothing, so the other button only
        // closes the dialog.
        @Override
        public void onNegative() {
            // The wait dialog was made non-cancelable in onCreateView, so it stays up until
            // something dismisses it after logout.
            waitDialog.setMessage(getResources().getString(R.string.text_log_off));
            waitDialog.show();
            YouMengEvent.trackEventWithValue("me_setting", "click", "ensureexit");
            // The presenter's logout ends in finishLogout, which dismisses the wait dialog shown
            // above.
            mPresenter.logout();
        }
        @Override
        public void onPositive() {
        }
    };

    @Override
    public void showRecommendAdState(String advert) {
        // Only the exact string "1" turns the switch on; any other value, null included, turns it
        // off.
        binding.recommendAd.setSelectState("1".equals(advert));
    }

    @Override
    public void showPersonSpace(FZPersonSpace personSpace) {
    }

    @Override
    public void onSelectChanged(boolean isOpen, View view) {
        switch (view.getId()) {
            case R.id.recommend:
                // The event and server update fire only when the new state differs from the stored
                // per-uid value, while the value is written every time; for example, flipping on
                // when stored off posts EventRecommend(true) and, for a signed-in user, sets
                // "recommend" to true.
                if (isOpen != FZPreferenceHelper.getInstance().isRecommend(
                        FZLoginManager.getInstance().getUser().getStringUid())) {
                    EventBus.getDefault().post(new EventRecommend(isOpen));
                    if (!FZLoginManager.getInstance().isGuest()) {
                        mPresenter.setPushEnabled("recommend",
                                isOpen);
                    }
                }
                FZPreferenceHelper.getInstance().setRecommend(
                        FZLoginManager.getInstance().getUser().getStringUid(), isOpen);
                break;
            case R.id.recommend_ad:
                // Same rule as the recommend switch but with no event: a real change of a
                // signed-in user's setting sends "advert" to the presenter, and the stored value
                // is always updated.
                if (isOpen != FZPreferenceHelper.getInstance().isRecommendAd(
                        FZLoginManager.getInstance().getUser().getStringUid())) {
                    if (!FZLoginManager.getInstance().isGuest()) {
                        mPresenter.setPushEnabled("advert",
                                isOpen);
                    }
                }
                FZPreferenceHelper.getInstance().setRecommendAd(
                        FZLoginManager.getInstance().getUser().getStringUid(), isOpen);
                break;
            // Device-wide settings, stored without a uid and with no server call.
            case R.id.sb_wifi_change_notify:
                FZPreferenceHelper.getInstance().setWifiChangeNotify(isOpen);
                break;
            case R.id.sb_teach_mode:
                FZPreferenceHelper.getInstance().setTeachMode(isOpen);
                break;
            default:
                break;
        }
    }

    /**
     * Copies stored preferences into the three switches, then asks the presenter for the HTML5
     * links that later arrive in showHtml5Page.
     */
    public void refreshSwitchStates() {
        binding.sbWifiChangeNotify.setSelectState(FZPreferenceHelper.getInstance().isWifiChangeNotify());
        binding.recommend.setSelectState(
                FZPreferenceHelper.getInstance().isRecommend(FZLoginManager.getInstance().getUser().getStringUid()));
        binding.recommendAd.setSelectState(
                FZPreferenceHelper.getInstance().isRecommendAd(FZLoginManager.getInstance().getUser().getStringUid()));
        mPresenter.loadHtml5Url();
        binding.versionName.setText("7.70.13 b"+1);
    }

    @Override
    public void showHtml5Page(FZHtml5UrlBean html5UrlBean) {
        // A null result keeps any earlier links, so one failed load does not undo a successful
        // one.
        if (html5UrlBean != null) {
            this.html5UrlBean = html5UrlBean;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes this screen, whatever the request code; the request-code checks
        // below still run.
        if (Activity.RESULT_OK == resultCode) {
            finish();
        }
        if (requestCode == 3) {
            // Request 3 only refreshes the label from the stored mode.
            int protectEyesModeIndex = FZPreferenceHelper.getInstance().getProtectEyesMode();
            ProtectEyesMode values[] = ProtectEyesMode.values();
            binding.tvProtectEyes.setText(values[protectEyesModeIndex].titleResId);
        }
        // Request 4 refreshes the label unless the stored mode is CLOSE, in which case the label
        // is hidden.
        if (requestCode == 4) {
            int protectEyesModeIndex = FZPreferenceHelper.getInstance().getProtectEyesMode();
            if (protectEyesModeIndex != ProtectEyesMode.CLOSE.ordinal()) {
                ProtectEyesMode values[] = ProtectEyesMode.values();
                binding.tvProtectEyes.setText(values[protectEyesModeIndex].titleResId);
            } else {
                binding.tvProtectEyes.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onClick(View view) {
        // Each tap is queued on the tapped view and handled 300 ms later rather than at once.
        view.postDelayed(() -> handleDelayedClick(view), 300);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The next line reads mPresenter, which nothing in this class assigns, so building the
        // presenter must set it on this view.
        new FZSettingsPresenter(this, new FZSettingsModel());
        mPresenter.loadUserInfo();
    }

    @Override
    public void onDestroy() {
        // The language and wait dialogs are dismissed while the fragment still exists, so their
        // windows do not outlive the screen.
        if (languageDialog != null && languageDialog.isShowing()) {
            // Only dialogs that exist and are on screen are dismissed, so this is harmless when
            // neither was ever shown.
            languageDialog.dismiss();
        }
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the person space and login-type label reflect
        // changes made on other screens.
        mPresenter.loadPersonSpace();
        updateAccountText();
    }

}
