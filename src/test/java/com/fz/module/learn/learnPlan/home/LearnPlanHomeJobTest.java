package com.fz.module.learn.learnPlan.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.learn.data.source.LearnRepository;
import com.fz.module.learn.data.source.remote.LearnRemoteDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 51: the learning plan home (its route) shows today's progress and the user's plans for today with their
 * courses.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnPlanHomeJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("learn51");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // the learn module keeps its data source, made with the backend address of its first use, for the process
        ReflectionHelpers.setStaticField(LearnRemoteDataSource.class, "instance", null);
        ReflectionHelpers.setStaticField(LearnRepository.class, "instance", null);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 51;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t51";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void myPlansShowTodaysCourses() throws Exception {
        ARouter.getInstance().build("/learn/learnHome").navigation();
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        View screen = Robolectric.buildActivity(LearnPlanHomeActivity.class, started[0]).setup().get()
                .getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(screen, "Hello at the door") != null));
        assertNotNull(find(screen, "Daily talk"));
        assertNotNull(find(screen, "1/4"));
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
