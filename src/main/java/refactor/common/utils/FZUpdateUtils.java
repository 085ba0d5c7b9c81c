/*
 * Checks the server for a newer app version and, from the same response, applies a batch of remote
 * settings to global data and preferences. checkUpdate is the entry point: it fills the shared api
 * and listener fields, subscribes to the version request, and on success chooses between the two
 * dialog builders. Unless showDialog is set, a per-day prompt limit applies, tracked in a
 * preference stored as day#count. Both dialogs send the user to the app market page, and their
 * exit button can close every activity under a force condition. Each call also reports the
 * installed version code, once per version.
 */
package refactor.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.follow.HomeFollowPresenter;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.model.Version;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import refactor.FZApplicationGlobalData;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dub.FreeGradeConfig;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;

//检查更新处理类
public class FZUpdateUtils {
    /**
     * Created lazily by getInstance; the fields below are shared by every caller of that single
     * instance.
     */
    private static FZUpdateUtils instance;
    private boolean updating;
    /**
     * Overwritten on every checkUpdate call, so a later call replaces the listener that an
     * earlier, still-pending request will hand its dialog to.
     */
    private UpdateListener listener;
    /**
     * Null until the first checkUpdate call fills it; requestVersion and the install report both
     * rely on that having happened.
     */
    protected FZRequestApi api;

    private FZUpdateUtils() {

    }

    // 记录当天提示更新的次数
    private void saveUpdateTipCount() {
        // Stores today's day of year (Calendar field 6, DAY_OF_YEAR) with the incremented count,
        // e.g. day 120 with 2 earlier prompts becomes "120#3"; since getUpdateTipCount gives 0 for
        // another day, the first prompt of a new day writes 1.
        try {
            Calendar cd = Calendar.getInstance();
            int day = cd.get(6);
            //17#33
            int tipsTime = getUpdateTipCount() + 1;
            String value = String.format("%s#%s", day, tipsTime);
            PreferProcessFactory.getProcess("module_main").put("app_update_tip_count", value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private int getUpdateTipCount() {
        // Returns the saved count only when its day part equals today's day of year; an empty
        // value or another day gives 0, and an entry lacking the second part throws and ends in
        // the catch, also giving 0. Example: "120#3" read on day 120 gives 3, on day 121 gives 0.
        try {
            String value = PreferProcessFactory.getProcess("module_main").getString("app_update_tip_count", "");
            Calendar cd = Calendar.getInstance();
            int day = cd.get(6);
            if (!TextUtils.isEmpty(value)) {
                String[] values = value.split("#");
                int savedDay = Version.getIntFromString(values[0], -1);
                if (savedDay == day) {
                    return Version.getIntFromString(values[1], 0);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Builds the instance on the first call only; later calls return the same object.
     */
    public static FZUpdateUtils getInstance() {
        if (instance == null) {
            synchronized (FZUpdateUtils.class) {
                instance = new FZUpdateUtils();
            }
        }
        return instance;
    }

    private Observable<FZResponse<Version>> requestVersion() {
        // Requires api to be set, which checkUpdate does before calling this.
        return api.getShowVersion("android");
    }
    
    // 发现新版本，升级弹框
    private void showUpdateDialog(final Version version, final Activity activity) {
        //保存每日提示的次数。
        saveUpdateTipCount();
        // 创建升级弹框
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_updata_app, null);
        // The daily prompt was counted just before this, so it counts even if a listener never
        // shows the dialog; the dialog ignores back presses and outside touches.
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        final Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = w.getAttributes();
        // Width is 70% of the display width, e.g. 756 px on a 1080 px wide screen.
        p.width = (int) (display.getWidth() * 0.7);
        w.setAttributes(p);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // set updata info
        TextView title = (TextView) view.findViewById(com.fz.peiyin.R.id.title);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);        //提示内容
        // Caps the message at half the display height; longer text scrolls inside that cap instead
        // of growing the dialog.
        tv_message.setMaxHeight((int) (display.getHeight() * 0.5));
        tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());    //使其滚动
        TextView leftButton = (TextView) view.findViewById(R.id.negativeButton);    //退出
        TextView rightButton = (TextView) view.findViewById(R.id.positiveButton);   //立即更新

        //消息内容
        tv_message.setText(version.info);

        //取消按钮状态
        leftButton.setText((version.keyupdate == 0 ? activity.getResources().getString(R.string.cancel) : activity.getResources().getString(R.string.btn_text_dlg_exit)));
        //取消按钮点击事件
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A keyupdate of 1 dismisses and then closes all activities; any other value only
                // dismisses.
                if (version.keyupdate == 1) {   //强制更新，直接退出程序
                    // 弹框消失
                    dialog.dismiss();
                    // 关闭所有Activity
                    IShowDubbingApplication.getInstance().finishAllActivities();

                } else {    // 非强制更新，什么也不需要做

                    // 弹框消失
                    dialog.dismiss();
                }

            }
        });
        //确定按钮“立即更新”点击事件
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (version.needUpdate()) {
                    version.isForce();
                }
                // Always opens the market page of the fixed package com.fz.peiyin, whatever the
                // version data holds, then dismisses.
                openMarket(activity, "com.fz.peiyin");
                dialog.dismiss();
            }
        });

        // With a listener the dialog is handed over unshown, and the listener decides whether and
        // when to show it; without one it is shown here.
        if (listener != null)
            listener.onUpdateDialog(dialog);
        else
            dialog.show();

    }

    /**
     * 打开应用市场更新
     */
    public void openMarket(Activity activity, String packageName) {
        try {
            Intent addCategory = new Intent(Intent.ACTION_VIEW).setData(Uri
                    .parse("market://details?id=" + packageName));
            activity.startActivity(addCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showApkReadyDialog(final Version version, final Activity activity) {
        version.getSavePath();
        version.getSaveName();
        // 创建升级弹框
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_updata_app, null);
        // Same layout and sizing as showUpdateDialog, used when isApkExists is true; unlike that
        // dialog it does not add to the daily prompt count.
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        final Window w = dialog.getWindow();
        w.setGravity(Gravity.CENTER);

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = w.getAttributes();
        p.width = (int) (display.getWidth() * 0.7);
        w.setAttributes(p);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Shown at the end once its content is set, unless a listener receives it and decides.

        // set updata info
        TextView title = (TextView) view.findViewById(com.fz.peiyin.R.id.title);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);        //提示内容
        tv_message.setMaxHeight((int) (display.getHeight() * 0.5));
        tv_message.setMovementMethod(ScrollingMovementMethod.getInstance());    //使其滚动
        TextView leftButton = (TextView) view.findViewById(R.id.negativeButton);    //退出
        TextView rightButton = (TextView) view.findViewById(R.id.positiveButton);   //立即更新
        //消息内容
        tv_message.setText(version.info);
        //取消按钮状态
        leftButton.setText((version.keyupdate == 0 ? activity.getResources().getString(R.string.cancel) : activity.getResources().getString(R.string.btn_text_dlg_exit)));
        //取消按钮点击事件
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes all activities only when the version both needs an update and is forced;
                // otherwise the button just dismisses.
                if (version.needUpdate() && version.isForce()) {   //强制更新，直接退出程序
                    // 关闭所有Activity
                    IShowDubbingApplication.getInstance().finishAllActivities();
                }
                dialog.dismiss();

            }
        });
        //确定按钮“立即更新”点击事件
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openMarket(activity, "com.fz.peiyin");
                dialog.dismiss();
            }
        });
        // Replaces the earlier setCancelable(false): back-press dismissal is allowed unless
        // isForce is true.
        dialog.setCancelable(!version.isForce());
        if (listener != null)
            listener.onApkReadyDialog(dialog);
        else
            dialog.show();

    }

    /**
     * @param showToast  已经是最新版本时是否使用Toast提示
     * @param showDialog 为true时有新版本即弹出更新提示框，不受每日提示次数限制
     */
    public void checkUpdate(final Activity hostActivity, final boolean showToast, final boolean showDialog, UpdateListener _listener) {
        // Fetches the api once and reuses it on later calls.
        if (api == null)
            api = FZNetManager.getInstance().getRequestApi();
        listener = _listener;

        FZNetBaseSubscription.subscribe(requestVersion(), new FZNetBaseSubscriber<FZResponse<Version>>() {
            @Override
            public void showErrorToast(String msg) {
                ToastUtils.show(hostActivity, msg);
            }

            @Override
            public void onSuccess(FZResponse<Version> response) {
                // Recommendation and region settings are applied before the activity check, so
                // they take effect even when the host activity is gone by the time the response
                // arrives.
                super.onSuccess(response);
                //跟随-智能推荐页面配置
                HomeFollowPresenter.setFollowShowsRecommend(response.data.shows_recommend);
                HomeFollowPresenter.setFollowRecommendNum(response.data.recommend_num);

                //地区
                FZApplicationGlobalData.getInstance().setRegion(response.data.region);

                // Stops here for a null, finishing or destroyed activity, skipping the remaining
                // settings, the dialogs and the extra configuration.
                if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    return;
                }

                Version v = response.data;

                FZApplicationGlobalData.getInstance().setAppName(response.data.dingshare_topic);
                FZApplicationGlobalData.getInstance().setDebugMode("1".equals(response.data.show_mini_video_upload_entry));
                FZApplicationGlobalData.setDubbingType(v.show_views);
                //广告展示时间
                FZPreferenceHelper.getInstance().setSplashAdvertShowTime(v.advert_second);
                //重试域名
                FZPreferenceHelper.getInstance().setRetryDomain(v.getRetryDomain());
                // Stores the daily pop-up count keyed by the current user's uid as text.
                FZPreferenceHelper.getInstance().setHomeAdShowCount(FZLoginManager.getInstance().getUser().uid + "", v.day_pop_ups_number);
                //校准时间戳
                long currentTime = System.currentTimeMillis() / 1000;
                long realTime = v.timestamp;
                // Offset of server time from device time in seconds: server 5100 against device
                // 5000 stores 100, and a device clock ahead of the server gives a negative value.
                long timecccc = realTime - currentTime;
                CacheUtils.putLong(IShowDubbingApplication.getInstance(), "file_setting", "timecccc", timecccc);

                //是否开放vip
                IShowDubbingApplication.getInstance().openVip = v.isOpenVip();
                //判断是否弹出应用更新弹框
                if (v.needUpdate() && hostActivity != null) {
                    //不受每日提示次数限制
                    if (showDialog) {
                        // showDialog bypasses the daily limit; an APK already on the device gets
                        // the ready dialog, otherwise the market dialog.
                        if (v.isApkExists())
                            showApkReadyDialog(v, hostActivity);
                        else
                            showUpdateDialog(v, hostActivity);
                    } else {//受每日提示次数限制
                        // A limit of 0 or one that getIntFromString reads as 0 disables the cap;
                        // with a limit of 3 the prompt is suppressed once today's count reaches 3
                        // and shown while it is 0 to 2.
                        if (Version.getIntFromString(v.updateTipsLimit, 0) > 0
                                && Version.getIntFromString(v.updateTipsLimit, 0) <= getUpdateTipCount()) {
                            FZLogger.log("FZUpdateUtils", "每日更新提示超出" + Version.getIntFromString(v.updateTipsLimit, 0) + "次， 不予出现。");
                        } else if (v.isApkExists())
                            showApkReadyDialog(v, hostActivity);
                        else
                            showUpdateDialog(v, hostActivity);
                    }
                } else if (showToast) {    //已经是最新版本
                    if (hostActivity != null) {
                        ToastUtils.show(hostActivity, "已经是最新版本");
                        // Runs only when no update is needed and a toast was requested; the path
                        // joins getSavePath and getSaveName directly, with nothing inserted
                        // between them.
                        File f = new File(v.getSavePath() + v.getSaveName());
                        if (f.exists())//如果手机上已经存在当前版本的安装包，删除
                            f.delete();
                    }
                }

                //获取额外的配置
                FZUser login_user = FZLoginManager.getInstance().getUser();
                // Reads the user's stored free-grade Japan config, sets its maximum from the
                // server and writes it back under the same uid.
                FreeGradeConfig config = FZPreferenceHelper.getInstance().getFreeGradeJapanConfig(login_user.getStringUid());
                config.setFreeMax(v.jpfree_score_times);
                FZPreferenceHelper.getInstance().setFreeGradeJapanConfig(login_user.getStringUid(), config);
                //是否显示分享到小程序的入口
                FZPreferenceHelper.getInstance().setNoShareMiniProgram(login_user.getStringUid(), v.show_share_plan == 2);
                //是否显示教材系列
                FZPreferenceHelper.getInstance().setShowTeachingMaterialViews(v.showClassicViews());
            }
        });

        // 每个版本只上报一次安装数
        final int versionCode = com.fz.lib.utils.FZUtils.getAppVersionCode(hostActivity);
        // The install report starts right after subscribing, without waiting for the version
        // response, and is keyed by version code; the app_has_install_<code> flag is written only
        // after a successful report, so a failed report is retried on the next checkUpdate.
        boolean has = PreferProcessFactory.getProcess("module_main").getBoolean(String.format("app_has_install_%s", versionCode), false);
        if (!has) {
            Map<String, String> params = new HashMap<>();
            params.put("versioncode", versionCode + "");
            FZNetBaseSubscription.subscribe(api.getAndroidVersionInstall(params), new FZNetBaseSubscriber<FZResponse<Version>>() {
                @Override
                public void onSuccess(FZResponse<Version> response) {
                    super.onSuccess(response);
                    PreferProcessFactory.getProcess("module_main").put(String.format("app_has_install_%s", versionCode), Boolean.TRUE);
                    FZLogger.log("FZUpdateUtils", "版本安装数上报成功");
                }

                // Errors from the install report are silent; no toast is shown.
                @Override
                public void showErrorToast(String msg) {
                }
            });

        }
    }

    public boolean isUpdating() {
        return updating;
    }

    /**
     * Implementers receive each dialog built and configured but not shown, and must call show
     * themselves.
     */
    public interface UpdateListener {
        void onUpdateDialog(Dialog updateDialog);

        void onApkReadyDialog(Dialog updateDialog);
    }
}
