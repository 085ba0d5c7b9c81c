package refactor.business.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.me.activity.FZPersonHomeActivity;
import refactor.common.login.FZLoginManager;

/**
 * A user's home page, opened through its route, shows the user's info and works from the backend; its follow
 * button follows the user, and once followed unfollows them.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSpaceJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("space32");
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void userHomeRouteShowsTheUsersInfoAndWorks() throws Exception {
        Activity home = open(() -> Router.getInstance().openUserHome("25"), FZPersonHomeActivity.class);
        View root = home.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Mia Chen")));
        assertTrue(shown(root, "12"));
        assertTrue(JobBackend.await(() -> shown(root, "Ordering coffee")));
        assertTrue(shown(root, "At the airport"));
    }

    @Test
    public void followThenUnfollowOnAUsersHomePostsEachAsAsked() throws Exception {
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
        try {
            Activity home = open(() -> Router.getInstance().openUserHome("25"), FZPersonHomeActivity.class);
            View root = home.getWindow().getDecorView();
            assertTrue(JobBackend.await(() -> shown(root, "Mia Chen")));
            home.findViewById(R.id.layout_action_follow).performClick();
            assertTrue(JobBackend.await(() -> backendHas("fans/add", "25")));
            assertTrue(JobBackend.await(() -> shown(root, home.getString(R.string.followed))));

            home.findViewById(R.id.layout_action_follow).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(JobBackend.await(() -> backendHas("fans/delete", "25")));
            assertTrue(JobBackend.await(() -> shown(root, home.getString(R.string.follow))));
        } finally {
            FZLoginManager.getInstance().logout(app);
        }
    }

    private boolean backendHas(String path, String text) {
        try {
            return backend.get(path).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the app's call, awaits the screen it starts (routes start from ARouter's thread) and creates it. */
    private <T extends Activity> T open(Runnable call, Class<T> screen) throws Exception {
        call.run();
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
