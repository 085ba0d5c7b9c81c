/*
 * Shows an intro page before the guide and offers two exits. "Close" sends a skip request with
 * values of "-1" and posts `HomeGuideEvent` once that succeeds. The other button opens the
 * selection screen and closes this one. The back key is ignored, so these two buttons are the only
 * exits. Both clicks are tracked, and so is the page view. `exitAnim` is set before `finish()` to
 * decide whether the zoom-out transition plays.
 */
package refactor.business.homeGuide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.login.model.FZLoginModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

@Route(path = "/AppRouter/homeGuide")
public class HomeGuideActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvDub)
    TextView tvDub;
    private WaitDialog waitDialog;
    private boolean exitAnim;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private FZLoginModel loginModel = new FZLoginModel();


    /**
     * Empty on purpose, so the back key cannot close the page.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Sends a click event whose `elements_content` is the button label.
     */
    private void trackClick(String eleName) {
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("event_type", "点击");
        eventProperties.put("page", "趣配音介绍页 ");
        eventProperties.put("elements_type", "按钮");
        eventProperties.put("elements_content", eleName);
        eventProperties.put("elements_relational_content", "");
        FZSensorsTrack.trackEvent("app_page_click", eventProperties);
    }

    private void trackPageBrowse() {
        Map<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("page", "趣配音介绍页 ");
        eventProperties.put("event_type", "浏览");
        FZSensorsTrack.trackEvent("app_page_browse", eventProperties);
    }

    /**
     * Creates the dialog lazily and reuses it. Any exception from showing, for example after the
     * window has gone, is swallowed.
     */
    public void showWaitDialog() {
        try {
            if (waitDialog == null) {
                waitDialog = new WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            }
            waitDialog.setCanceledOnTouchOutside(false);
            waitDialog.show();
        } catch (Exception e) {

        }
    }

    public void dismissWaitDialog() {
        try {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            // Nulled even when the dialog was not showing, so the next show builds a fresh dialog.
            waitDialog = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Only the close path sets `exitAnim`, so only it plays the zoom exit. The jump to
        // selection uses the default transition.
        if (exitAnim)
            overridePendingTransition(0, R.anim.zoom_anim_exit);
    }

    @OnClick({R.id.tvDub, R.id.img_close})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                exitAnim = true;
                trackClick("关闭");
                skipGuide();
                break;
            case R.id.tvDub:
                exitAnim = false;
                trackClick("去选择");
                HomeGuideSelectActivity.jumpTo(this, "guide").start();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_home_guide);
        ButterKnife.bind(this);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);
        initViews();
        trackPageBrowse();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests, so their callbacks do not touch a destroyed activity.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    private void initViews() {
    }

    public void skipGuide() {
        showWaitDialog();
        // The dialog is dismissed on both success and error. Only success posts the event and
        // closes the page. After an error the user stays here and can retry.
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.updateNatureLearn("-1", "-1", ""), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                ToastUtils.show("请求错误，请从新尝试");
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                dismissWaitDialog();
                EventBus.getDefault().post(new HomeGuideEvent());
                finish();
            }
        }));
    }
}
