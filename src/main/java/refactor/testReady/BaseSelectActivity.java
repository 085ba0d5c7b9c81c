/*
 * Shared base for the evaluation-setup screens (birthday, class and level selection). It sets a
 * light, white status bar, sends the chosen difficulty level to the server and, on success,
 * updates the cached user and posts a home refresh event. finishSelection closes the whole
 * selection flow: it posts SelectEvaluateEvent, which EvaluateGuideStageActivity listens for, and
 * then finishes the three selection activities and itself.
 */
package refactor.testReady;

import android.graphics.Color;
import android.os.Bundle;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.main.home.homepage.event.FZHomeLevelRefreshEvent;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.testReady.even.SelectEvaluateEvent;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseSelectActivity extends BaseActivity {
    /**
     * The level is saved to preferences before the request starts, so the local value is set even
     * when the server call fails.
     */
    public void submitLevel(final int level) {
        FZPreferenceHelper.getInstance().setEvaluateLevel(level);
        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(FZNetBaseSubscription.subscribe(
                new FZLoginModel().updateDifLevel(String.valueOf(level)), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Errors are shown to the user and logged; the cached user keeps its
                        // previous dif_level.
                        ToastUtils.show("请求错误，请从新尝试");
                        FZLogger.e(tag, msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        FZUser user = FZLoginManager.getInstance().getUser();
                        // Updates the logged-in user in memory and through updateUser, then posts
                        // FZHomeLevelRefreshEvent with the same level so the home page can reload.
                        user.dif_level = level;
                        FZLoginManager.getInstance().updateUser(user);
                        EventBus.getDefault().post(new FZHomeLevelRefreshEvent(level));
                    }
                })
        );
    }

    public void finishSelection() {
        // Posted first so the guide-stage screen can finish before the explicit finishActivity
        // calls below run.
        EventBus.getDefault().post(new SelectEvaluateEvent());
        IShowDubbingApplication.getInstance().finishActivity(SelectBirthdayActivity.class);
        IShowDubbingApplication.getInstance().finishActivity(SelectClassActivity.class);
        IShowDubbingApplication.getInstance().finishActivity(SelectLevelActivity.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setStatusBarLightMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0F);
    }
}
