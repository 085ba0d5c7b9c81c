package com.fz.module.minivideo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.JobBackend;
import com.fz.module.minivideo.detail.MiniVideoDetailActivity;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 66: the home tab's mini-video sub-tab shows the categories and the feed of the first category; a video of the
 * feed opens in the detail pager, which shows its detail once the user agrees to play on mobile data.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniVideoJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("mini66");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void miniVideoTabShowsTheFeed() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Ordering coffee in London") != null));
        assertTrue(find(root, "Travel") != null);
        assertTrue(find(root, "Leo") != null);

        tap(find(root, "Ordering coffee in London"));
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && MiniVideoDetailActivity.class.getName().equals(started[0].getComponent().getClassName())));
        Activity detail = Robolectric.buildActivity(MiniVideoDetailActivity.class, started[0]).setup().get();
        View page = detail.getWindow().getDecorView();
        // the first play of the day asks before using mobile data
        assertTrue(JobBackend.await(() -> find(page, "Continue playing") != null));
        tap(find(page, "Continue playing"));
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(page, "Ordering coffee in London") != null;
        }));
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown text view with this text, or null. */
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
