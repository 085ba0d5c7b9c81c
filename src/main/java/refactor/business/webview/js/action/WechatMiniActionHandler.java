/*
 * Opens a mini program in WeChat for the page, using the path and id from the JS action, then
 * brings WeChat to the foreground. execute sends the launch request through WechatShare and starts
 * a 1.5 second timer. When the timer fires, WeChat's launcher activity is started on the UI
 * thread. The timer's Disposable is kept so a repeated execute or onDestroy can cancel a pending
 * foreground launch.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.WechatShare;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import refactor.common.baseUi.webView.FZJsAction;

public class WechatMiniActionHandler extends ActionHandler {
    /**
     * Assigned in onSubscribe, so it refers to the timer from the most recent execute.
     */
    private Disposable miniDisposable;       // 小程序启动的定时器

    public WechatMiniActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void onDestroy() {
        // Cancels a timer that has not fired yet, so WeChat is not brought forward after this
        // handler is destroyed.
        if (miniDisposable != null) {
            miniDisposable.dispose();
        }
    }

    @Override
    public void execute() {
        // 发起跳转
        WechatShare share = new WechatShare();
        // The share helper is set up with the shared ShareProxy config before any launch call.
        share.init(activity, ShareProxy.getInstance().getConfig());
        WechatShare.LaunchMiniProgramParams params = new WechatShare.LaunchMiniProgramParams();
        params.path = jsAction.path;
        params.userName = jsAction.mini_id;
        params.miniProgramType = 0; // 可选打开 开发版，体验版和正式版
        share.launchMiniProgram(params);

        // 1.5s后将微信提到前台
        if (miniDisposable != null) {
            // Drops the earlier timer so repeated execute calls lead to only one foreground
            // launch.
            miniDisposable.dispose();
        }
        Single.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable here, rather than from subscribe's return value,
                        // is required because subscribe with a SingleObserver returns void.
                        miniDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        launchWechatOnUi();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void launchWechatOnUi() {
        // Without an activity there is nothing to start from, so the timer tick is ignored.
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> launchWechat());
    }

    /**
     * 再次启动微信，拉到前台
     */
    private void launchWechat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Targets WeChat's launcher activity directly instead of resolving the app through the
            // package manager.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the launcher intent bring WeChat's own task forward rather than
            // opening inside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            activity.startActivity(intent);
        } catch (Exception e) {
            FZLogger.log(e.getMessage());
        }
    }
}
