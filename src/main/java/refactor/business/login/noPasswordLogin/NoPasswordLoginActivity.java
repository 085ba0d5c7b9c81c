/*
 * Route target for "/user/login" that shows a loading view and then leaves at once. onCreate binds
 * the layout, attaches the empty view in its loading state and calls exitPage(). exitPage() reads
 * a boolean intent extra that defaults to false. When the extra is true the page only finishes;
 * otherwise it opens email login first and then finishes. The title back icon and the retry button
 * take the same exit path, while the system back key is swallowed.
 */
package refactor.business.login.noPasswordLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.login.email.EmailLoginActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;

import rx.subscriptions.CompositeSubscription;

@Route(path = "/user/login")
public class NoPasswordLoginActivity extends FZBaseActivity {
    /**
     * Assigned by NoPasswordLoginActivity_ViewBinding during ButterKnife.bind in onCreate, and
     * null before that call.
     */
    @BindView(R.id.layout_root) FrameLayout mLayoutRoot;

    private FZIEmptyView emptyView;

    /**
     * Released in onDestroy after the base class has run its own teardown.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Carries no finish flag, so shouldFinishOnBackOrAuthFail() reads false and exitPage() goes on
     * to email login.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NoPasswordLoginActivity.class);
    }

    /**
     * 跳转，并指定返回或重试时是否直接结束本页面
     */
    public static OriginJump createOriginJump(Context context, boolean finishWhenBackOrAuthFail) {
        // Stores the flag under KEY_FINISH_WHEN_BACK_OR_AUTH_FAIL, the same key
        // shouldFinishOnBackOrAuthFail() reads back.
        return new OriginJump(context, NoPasswordLoginActivity.class)
                .putExtra(KEY_FINISH_WHEN_BACK_OR_AUTH_FAIL,
                        finishWhenBackOrAuthFail);

    }

    /**
     * Intent中的参数
     */
    private static final String KEY_FINISH_WHEN_BACK_OR_AUTH_FAIL = "KEY_FINISH_WHEN_BACK_OR_AUTH_FAIL";

    /**
     * 返回或重试时，是否直接finish掉这个页面
     */
    private boolean shouldFinishOnBackOrAuthFail() {
        // When the extra is absent the result is false, so the page falls through to email login.
        return getIntent().getBooleanExtra(KEY_FINISH_WHEN_BACK_OR_AUTH_FAIL, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_no_password_login);
        ButterKnife.bind(this);
        // The title's left icon runs the same exit as retry.
        leftTitleIcon.setOnClickListener(this::onBackLoginClick);

        // 登录Loading框
        emptyView = new FZEmptyView(activity);
        // The view must be attached to the root before showLoadingView can display anything.
        emptyView.attachTo(mLayoutRoot);
        emptyView.showLoadingView();
        emptyView.setRetryListener(this::onRetryClick);

        // Runs inside onCreate, so the page finishes during its first lifecycle pass and the
        // loading view shows only until then.
        exitPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * Because back is ignored, the only ways out are the title icon, retry, or the exit already
     * started in onCreate.
     */
    @Override
    public void onBackPressed() {
        // override and empty
    }

    private void onBackLoginClick(View view) {
        exitPage();
    }

    private void onRetryClick(View view) {
        exitPage();
    }

    private void exitPage() {
        // Example: a flag of true from createOriginJump only finishes; createIntent, or a flag of
        // false, opens email login and then finishes.
        if (shouldFinishOnBackOrAuthFail())
            finish();
        else {
            // 跳到邮箱登录
            EmailLoginActivity.newJump(this, null).jump();
            finish();
        }
    }
}
