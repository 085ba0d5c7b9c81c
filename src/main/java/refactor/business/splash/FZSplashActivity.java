/*
 * Runs the launch screen. onCreate binds the views, builds the presenter and runs its start-up
 * work. It then either jumps at once (no network, or the login manager's first-load check returns
 * true) or asks the presenter for an advert. The presenter answers through readyToJump or
 * showAdvert, and showAdvert starts a Timer countdown. The countdown's end, the skip button, the
 * advert button, back and onResume all lead into jumpToNext, which navigates at most once, guarded
 * by canJump and hasJumped. Every route there ends in finish, which also opens the message centre
 * when the screen was launched from a push.
 */
package refactor.business.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.smarx.notchlib.NotchScreenManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.advert.AdTrack;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.homeGuide.FirstHomeGuideSelectActivity;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 类： {@link FZSplashActivity}<br>
 *         1.闪屏页面<br>
 *         2.使用butterKnife绑定
 */
public class FZSplashActivity extends BaseActivity implements FZSplashContract$IView, View.OnClickListener {

    @BindView(R.id.splash_ad_img)
    public ImageView splash_ad_img;
    @BindView(R.id.splash_ad_relative)
    public RelativeLayout splash_ad_relative;
    @BindView(R.id.splash_pass)
    public Button splash_pass;
    /**
     * Stays visible only when the advert has both a link and a non-empty tag; see showAdvert.
     */
    @BindView(R.id.mark_text)
    TextView mark_text;
    /**
     * Made visible only for adverts with a link; tapping it opens the advert after the jump.
     */
    @BindView(R.id.mAdBtn)
    ImageView mAdBtn;

    /**
     * Set twice during start-up, first by the presenter's constructor and then by
     * initPresenterAndStart; both store the same instance.
     */
    public FZSplashContract$IPresenter presenter;

    /**
     * Becomes true on the first readyToJump and is never reset; jumpToNext returns at once while
     * it is false.
     */
    private boolean canJump;
    /**
     * Set before any navigation starts, so a later caller (countdown end, skip, back, onResume)
     * finds it true and returns.
     */
    private boolean hasJumped;
    private boolean doNotJump; //是否在闪屏页加载完后不跳转
    private String adTitle;
    /**
     * Created by startCountdown and set back to null by cancelCountdown, which may run on the
     * Timer thread itself.
     */
    private Timer countdownTimer;
    /**
     * Decremented on the Timer thread once per tick.
     */
    private int countdownSeconds;
    /**
     * Read by jumpToNext to open the advert instead of the home tab, so it has to be set before
     * readyToJump is called.
     */
    private boolean adClicked;


    /**
     * Called from the Timer thread, so the label update is posted to the UI thread; the null check
     * covers the view field having been cleared when bindings are released.
     */
    private void showSkipCountdown(final int countdownSeconds) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (splash_pass != null) {
                    splash_pass.setText(String.format("跳过(%d)", countdownSeconds));
                }
            }
        });
    }

    /**
     * Repeat calls do nothing, because the field is nulled after the first cancel; exceptions from
     * cancel are swallowed.
     */
    private void cancelCountdown() {
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * With doNotJump true the screen runs as usual, but jumpToNext only finishes it instead of
     * opening another page.
     */
    public static Intent newIntent(Context mContext, boolean doNotJump) {
        Intent intent = new Intent(mContext, FZSplashActivity.class);
        intent.putExtra("intentDoNotJump", doNotJump);
        return intent;
    }

    // 带有推送参数时打开消息中心
    private void handlePushIntent() {
        // Runs from finish, so the message centre is started just before the splash closes,
        // whichever route was taken; it needs a non-empty "rc" extra.
        Intent intent = getIntent();
        if (intent.getExtras() != null
                && !FZUtils.isEmptyString(intent.getExtras().getString("rc"))) {
            startActivity(AptIntent.create(FZIntentCreator.class).msgCenterActivity(FZSplashActivity.this, "消息推送"));
        }
    }

    /**
     * The same login-manager check is called again with true in jumpToNext. Here a true result
     * skips advert loading and jumps at once; otherwise the presenter later calls readyToJump or
     * showAdvert.
     */
    private void checkLoginAndJump() {
        if (FZLoginManager.getInstance().consumeFirstLoadAppFlag(false)) {
            readyToJump();
        } else {
            presenter.loadAdvert();
        }
    }

    private void initPresenterAndStart() {
        setPresenter(new FZSplashPresenter(this));
        presenter.init();
        // Without a network no advert is requested and the jump happens immediately.
        if (!FZUtils.isNetworkAvailable(this)) {
            readyToJump();
        } else {
            checkLoginAndJump();
        }
    }

    @Override
    public void readyToJump() {
        // canJump never returns to false, so later onResume and back presses retry the jump
        // through the same guards.
        canJump = true;
        jumpToNext();
    }

    /**
     * 可以跳转且尚未跳转时，跳转到下一个页面
     */
    public void jumpToNext() {
        if (!canJump) {
            return;
        }

        if (hasJumped) {
            return;
        }

        if (doNotJump) {
            hasJumped = true;
            finish();
            return;
        }

        // hasJumped is set before any page is started, so a call arriving during startActivity or
        // finish returns early.
        try {
            hasJumped = true;
            // A true result here picks the first-launch route. When the home guide has not been
            // shown yet, three pages are stacked in one call with the login page on top, and the
            // guide flag is then set. Otherwise only the main page opens.
            if (FZLoginManager.getInstance().consumeFirstLoadAppFlag(true)) {
                if (!FZPreferenceHelper.getInstance().isShowGuideInHome()) {
                    FZPreferenceHelper.getInstance().setShowGuideInHome(true);
                    // 依次打开首页、引导页和免密登录页
                    startActivities(new Intent[]{
                            FZMainActivity.createAdvertIntent(FZSplashActivity.this, 0, null, false),
                            FirstHomeGuideSelectActivity.createJump(FZSplashActivity.this, false, "启动页").getIntent(),
                            NoPasswordLoginActivity.createOriginJump(FZSplashActivity.this, false).putExtra("KEY_FROM_SPLASH_ACTIVITY", true).toIntent()
                    });
                } else {
                    startActivity(FZMainActivity.createAdvertIntent(FZSplashActivity.this, 0, null, false));
                }
            } else {
                // 游客除外
                if (!"0".equals(FZPreferenceHelper.getInstance().getLoginType().substring(0, 1))
                        && !FZLoginManager.getInstance().isGuest()) {
                    FZLoginManager.getInstance().initLoginServices(this);
                }

                // adClicked is ignored on the first-launch route above; only this route opens the
                // tapped advert.
                if (adClicked) {
                    AppRouter.openAdvert(presenter.getAdvert());
                } else {
                    startActivity(FZMainActivity.createTabIntent(FZSplashActivity.this, 0));
                }

            }
            finish();
        } catch (Exception e) {
            // Any exception thrown in the navigation block lands here; the user is sent to the
            // main page and the splash still closes.
            hasJumped = true;
            startActivity(FZMainActivity.createAdvertIntent(FZSplashActivity.this, 0, null, false));
            finish();
        }
    }

    @Override
    public void finish() {
        handlePushIntent();
        super.finish();
    }

    @Override
    public void showAdvert(FZAdvertBean advert) {
        // Counts one display as soon as the advert is bound; a tap on the advert sends a separate
        // "views" report.
        presenter.reportAdvertStat("shows");
        adTitle = advert.title;
        splash_ad_img.setVisibility(View.VISIBLE);
        FZImageLoadHelper.create().loadImage(this, splash_ad_img, advert.getPicUrl(this),
                R.color.transparent, R.color.transparent);

        int duration = FZPreferenceHelper.getInstance().getSplashAdvertShowTime();
        startCountdown(duration);
        // The link decides whether the advert is clickable: with a link, both the marker and the
        // button appear, and the tag check below keeps the marker only when the tag is non-empty.
        // With no link, both stay as the layout sets them.
        if (!TextUtils.isEmpty(presenter.getAdvert().url)) {
            //如果启动广告可以点击，需要添加标志
            mark_text.setVisibility(View.VISIBLE);
            mAdBtn.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(presenter.getAdvert().tag)) {
            mark_text.setVisibility(View.GONE);
        }
        AdTrack.trackAdImpression("开屏广告", advert.title, advert.id, -1);
    }

    @Override
    public void onBackPressed() {
        // Before any jump is allowed, back acts like a tap on the skip button: it cancels the
        // countdown, jumps and logs a skip event.
        if (canJump) {
            jumpToNext();
        } else {
            splash_pass.performClick();
        }
    }

    @Override
    @OnClick({R.id.mAdBtn, R.id.splash_pass})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mAdBtn:
                YouMengEvent.trackEvent("Start_page");
                // An advert without a link is not clickable, so the tap is only counted by the
                // event call above.
                if (presenter.getAdvert() != null && TextUtils.isEmpty(presenter.getAdvert().url)) {
                    return;
                }
                //点击启动广告
                cancelCountdown();
                // adClicked must be set before readyToJump, because jumpToNext reads it
                // immediately to choose openAdvert.
                adClicked = true;
                readyToJump();

                // These reports run after the jump has started; finish only schedules teardown, so
                // the rest of this case still runs.
                presenter.reportAdvertStat("views");

                FZSensorsTrack.trackEventVarargs("Openscreen_click",
                        "Openscreen_click_name", adTitle,
                        "Openscreen_click_type", "进入");
                FZAdvertBean bean = presenter.getAdvert();
                AdTrack.trackAdClick("开屏广告", bean.title, bean.id, -1);
                break;
            case R.id.splash_pass:
                // Stops the countdown first so its Timer cannot post another readyToJump;
                // hasJumped would also block a second navigation.
                cancelCountdown();
                readyToJump();
                try {
                    //---------------神策统计-------------
                    FZSensorsTrack.trackEventVarargs("Openscreen_click",
                            "Openscreen_click_name", adTitle,
                            "Openscreen_click_type", "跳过");
                } catch (Exception e) {

                }
                break;
            default:
                // nothing
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Failures in the notch setup are ignored so the layout still loads.
        try {
            NotchScreenManager.getInstance().setDisplayInNotch(this);
        } catch (Exception e) {
        }
        setContentView(R.layout.fz_activity_splash);
        ButterKnife.bind(this);
        // Read before the presenter starts, because an immediate jump can happen inside
        // initPresenterAndStart.
        doNotJump = getIntent().getBooleanExtra("intentDoNotJump", false);
        initPresenterAndStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the Timer so it cannot post readyToJump to a destroyed activity.
        cancelCountdown();
        IShowDubbingApplication.getInstance().enabled = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries the jump when the user returns to this screen; once navigation has happened,
        // hasJumped turns this into a no-op.
        if (canJump) {
            jumpToNext();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(int messageId) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void setPresenter(FZSplashContract$IPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RxAppCompatActivity getRxActivity() {
        return this;
    }

    /**
     * The first tick fires 2000 ms after scheduling and then every 1000 ms, so the screen stays
     * about duration + 1 seconds. With duration 3 the label reads 3, then 2 at 2 s and 1 at 3 s;
     * at 4 s it reaches 0, stops the Timer and posts readyToJump. A duration of 0 or 1 jumps at
     * the first tick.
     */
    public void startCountdown(int duration) {
        splash_pass.setVisibility(View.VISIBLE);
        countdownSeconds = duration;
        countdownTimer = new Timer();
        showSkipCountdown(countdownSeconds);
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread, so readyToJump is posted to the main thread,
                // where the skip and advert clicks also run.
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    showSkipCountdown(countdownSeconds);
                } else {
                    showSkipCountdown(0);
                    cancelCountdown();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            readyToJump();
                        }
                    });
                }
            }
        }, 2000, 1000);
    }
}
