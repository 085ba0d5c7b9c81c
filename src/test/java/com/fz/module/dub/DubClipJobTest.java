package com.fz.module.dub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.module.dub.originalVideo.recommend.RecommendOriginalVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.dub.dub.DubActivity;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Jobs 21-22: a course card of the home feed opens the original-video screen, which shows the course detail from the
 * backend and asks for the courses related to it and liked with it for the user's study stage; its start-dub button goes on, through the forwarding screen, to the dubbing screen for that course.
 */
@RunWith(RobolectricTestRunner.class)
public class DubClipJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("dub21");
        // ARouter opens screens from the Application it was started with: the first test's of this sandbox
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(DubClipJobTest.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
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
    public void courseCardOpensTheClipAndItsDubButtonTheDubbingScreen() throws Exception {
        FZUser user = FZUser.getDefaulUser();
        user.uid = 21;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t21";
        user.study_stage = "3";
        FZLoginManager.getInstance().updateUser(user);
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Lighthouse Keeper") != null));
        clickable(find(root, "Lighthouse Keeper")).performClick();

        Intent clip = next(RecommendOriginalVideoActivity.class);
        assertEquals("701", clip.getStringExtra("videoId"));
        Activity clipScreen = Robolectric.buildActivity(RecommendOriginalVideoActivity.class, clip).setup().get();
        View clipRoot = clipScreen.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(clipRoot, "The keeper lights the lamp before the storm.") != null));
        // its related and guess-you-like lists ask for the user's study stage
        assertTrue(JobBackend.await(() -> String.valueOf(backend.query("course/guess_love")).contains("scene_type=detail_slip")
                && backend.query("course/related_course") != null));
        assertTrue(backend.query("course/guess_love").contains("study_stage=3&"));
        assertTrue(backend.query("course/related_course").contains("study_stage=3&"));
        backend.quiet(); // the dub button acts once course/course_privilege has answered
        clickable(find(clipRoot, "Start dubbing")).performClick();
        Intent forward = next(FZDubbingActivity.class);
        Robolectric.buildActivity(FZDubbingActivity.class, forward).setup();
        Intent dub = next(DubActivity.class);
        assertTrue(dub.getStringExtra("extra").contains("\"courseId\":\"701\""));
    }

    /** The next activity started whose class is the given one (others started on the way are skipped). */
    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        // routes start their screens from ARouter's interceptor thread, through the main looper
        JobBackend.await(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return found[0];
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A text view on screen showing this text. */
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
