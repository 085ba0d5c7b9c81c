package com.fz.module.learn.moreFmTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.R;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.data.source.remote.LearnRemoteDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.learn.activity.FZFmCourseDetailActivityCompat;
import refactor.business.recordCourse.activity.FZTVDetailActivityCompat;
import refactor.sdkinit.SDKInit;

/**
 * More FM/TV courses (its route) shows the FM categories as tabs, a recommended tab first, with their
 * courses; a course opens its FM course; the TV tab shows the TV categories and courses.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreFmTvJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("more58");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // the learn module keeps its data source, made with the backend address of its first use, for the process
        ReflectionHelpers.setStaticField(LearnRemoteDataSource.class, "instance", null);
        ReflectionHelpers.setStaticField(LearnRepository.class, "instance", null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fmAndTvTabsShowTheirCourses() throws Exception {
        ARouter.getInstance().build("/learn/moreFmTvCourse").navigation();
        Activity screen = Robolectric.buildActivity(MoreFmTvActivity.class, next()).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Bedtime stories") != null));
        assertNotNull(find(root, "Stories"));
        tap(find(root, "Bedtime stories"));
        Intent course = next();
        assertEquals(FZFmCourseDetailActivityCompat.class.getName(), course.getComponent().getClassName());

        screen.findViewById(R.id.tv_tv).performClick();
        assertTrue(JobBackend.await(() -> find(root, "Peppa at school") != null));
        assertNotNull(find(root, "Cartoons"));
        tap(find(root, "Peppa at school"));
        assertEquals(FZTVDetailActivityCompat.class.getName(), next().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone: the course shows whole
    public void recreatedScreenStillShowsItsCourses() throws Exception {
        ARouter.getInstance().build("/learn/moreFmTvCourse").navigation();
        ActivityController<MoreFmTvActivity> screen = Robolectric.buildActivity(MoreFmTvActivity.class, next()).setup();
        assertTrue(JobBackend.await(() -> find(screen.get().getWindow().getDecorView(), "Bedtime stories") != null));
        // turned, the screen is made again from its saved state
        screen.recreate();
        View root = screen.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Bedtime stories") != null));
        JobBackend.frame(root);
        // the list's next page, asked for once its end shows, comes in before the finger does
        backend.quiet();
        JobBackend.tap(find(root, "Bedtime stories"));
        assertEquals(FZFmCourseDetailActivityCompat.class.getName(), next().getComponent().getClassName());
    }

    private Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    /** A tap on the view: the click reaches the nearest clickable view holding it. */
    private static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text view on screen showing this text. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
