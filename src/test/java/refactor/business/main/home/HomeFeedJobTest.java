package refactor.business.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 12: the main screen's home tab shows the modules of the home data the backend gives (a course module with its
 * title and its courses), a small floating advert that its close button hides, a sub-tab of type url its page, and a
 * sub-tab of type series its series, a tapped one opening the album screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("home");
        // as the consent screen does once the user agrees
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void homeTabShowsTheModulesOfTheHomeData() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Harbour Lights Picks")));
        assertTrue(shown(root, "Lighthouse Keeper"));
        assertTrue(shown(root, "Fog Horn"));

        ImageView ad = main.findViewById(R.id.img_float_ad);
        View close = main.findViewById(R.id.img_float_ad_close);
        assertTrue(JobBackend.await(() -> ad.isShown() && ad.getDrawable() != null && close.isShown()));
        assertTrue(ad.getWidth() < root.getWidth() / 2 && ad.getHeight() < root.getHeight() / 3); // a corner, not the feed
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertFalse(ad.isShown() || close.isShown());

        tap(find(root, "Tips")); // the url tab
        String page = System.getProperty("peiyin.api.base") + "/tips.html";
        assertTrue(JobBackend.await(() -> {
            WebView web = main.findViewById(R.id.mFZWebView);
            return web != null && web.isShown() && web.getMeasuredHeight() > 0 // (a WebView keeps a 0 px frame here)
                    && page.equals(shadowOf(web).getLastLoadedUrl());
        }));
    }

    @Test
    public void seriesTabListsItsSeriesAndOpensOne() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Series")));
        tap(find(root, "Series")); // the series tab (tyid 31)
        assertTrue(JobBackend.await(() -> shown(root, "Coastal Tales") && shown(root, "City Nights")));
        assertTrue(backend.query("series/getLists").contains("series_id=31"));

        tap(find(root, "City Nights"));
        shadowOf(Looper.getMainLooper()).idle(); // the jump posts its start
        Intent opened = shadowOf(app).getNextStartedActivity(); // the screens started before it first (permissions)
        while (opened != null && !FZCourseAlbumActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("3102", opened.getStringExtra("album_id"));
    }

    /** Taps the view, or the nearest enclosing view that takes taps (a tab). */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether a text view showing this text is on screen. */
    private static boolean shown(View view, String text) {
        return find(view, text) != null;
    }

    /** The text view showing this text on screen. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
