package refactor.business.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.PureAgreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import pl.droidsonroids.gif.GifDrawable;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.splash.FZSplashActivity;
import refactor.business.splash.HomeJumpActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A user who comes back sees the splash advert, its picture the one for the screen's density (xxhdpi: big_pic),
 * whose button opens the advert's page through the main screen.
 * The main screen's pop-up advert downloads the advert's picture from the backend and shows it; a GIF shows
 * as an animated GifDrawable.
 * A custom advert's page gets the signed-in user's session token only on the app's own host.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("homead");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void popUpAdvertShowsTheGifOfTheAdvert() throws Exception {
        Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0)).setup();
        Drawable[] shown = new Drawable[1];
        assertTrue(JobBackend.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof FZHomeAdDialog && dialog.isShowing()
                    && (shown[0] = ((ImageView) dialog.findViewById(R.id.img_ad)).getDrawable()) instanceof GifDrawable;
        }));
        assertEquals(120, shown[0].getIntrinsicWidth()); // the advert's GIF (img/advert.gif)
        assertEquals(160, shown[0].getIntrinsicHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void splashAdvertsButtonOpensTheAdvert() throws Exception {
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // a user who comes back: the first launch is over and its permission prompt was allowed
        FZLoginManager.getInstance().consumeFirstLoadAppFlag(true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(PureAgreeActivity.class).setup();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(FZSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(FZSplashActivity.class, splashIntent).setup().get();

        // the advert (advert/lists of type home) shows with its button, which opens it before the countdown ends; at
        // xxhdpi its picture is the advert's big_pic, fetched from the backend and decoded (not the error colour), faded
        // in over the transparent placeholder
        View button = splash.findViewById(R.id.mAdBtn);
        ImageView picture = splash.findViewById(R.id.splash_ad_img);
        assertTrue(JobBackend.await(() -> button.isShown() && picture.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) picture.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable));
        assertNotNull(backend.query("img/advert-big.gif"));
        JobBackend.tap(button);
        Activity home = open(HomeJumpActivity.class);
        Activity main = open(FZMainActivity.class);
        Activity page = open(FZWebViewActivity.class);
        assertEquals("Summer dubbing contest", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(splash.isFinishing() && home.isFinishing() && !main.isFinishing());
    }

    @Test
    public void customAdvertSendsTheSessionTokenOnlyToTheAppsOwnHost() throws Exception {
        String[] urls = {"https://example.com/contest", "https://wap.dubbing.example/activity/contest"};
        for (int i = 0; i < urls.length; i++) {
            FZUser user = FZUser.getDefaulUser(); // a user of their own each time, as the pop-up shows once a day
            user.uid = 7 + i;
            user.type = FZUser.TYPE_MOBILE;
            user.auth_token = "t7";
            FZLoginManager.getInstance().updateUser(user);
            backend.answer("advert/lists", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"3\",\"type\":\"custom\","
                    + "\"title\":\"Summer dubbing contest\",\"show_type\":0,\"media_type\":0,\"pic\":\"{{base}}/img/advert.gif\","
                    + "\"url\":\"" + urls[i] + "\",\"tag\":\"AD\"}]}");
            Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0)).setup();
            Dialog[] shown = new Dialog[1];
            assertTrue(JobBackend.await(() -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof FZHomeAdDialog
                    && shown[0].isShowing() && ((ImageView) shown[0].findViewById(R.id.img_ad)).getDrawable() instanceof GifDrawable));
            JobBackend.tap(shown[0].findViewById(R.id.img_ad));
            String url = open(FZWebViewActivity.class).getIntent().getStringExtra("url");
            assertTrue(url, url.startsWith(urls[i]) && url.contains("auth_token=t7") == (i == 1));
        }
    }

    /** Opens the next screen of this type that the app starts. */
    private <T extends Activity> T open(Class<T> screen) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(screen.getName(), JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && screen.getName().equals(started[0].getComponent().getClassName())));
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }
}
