package refactor.business.me;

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
import android.widget.TextView;

import com.fz.peiyin.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.contact.activity.FZFindFriendActivity;
import refactor.business.contact.activity.FZMoreFriendActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.activity.FZMyAttentionActivity;
import refactor.business.me.activity.FZMyFansActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The Me tab's fans and follows entries list the user's fans and the users they follow; following a fan back
 * posts to the backend, as does following a user Find friends recommends, or all the users of its full list.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("friends31");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
        main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
        assertTrue(JobBackend.await(() -> shown(main.getWindow().getDecorView(), "Sam Rivers")));
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void fansEntryListsTheFansAndFollowsOneBack() throws Exception {
        tap(main.findViewById(R.id.tv_fans));
        Activity fans = open(FZMyFansActivity.class);
        assertTrue(settle(fans, "Noah Park"));
        assertFalse(shown(fans.getWindow().getDecorView(), "Ivy Stone"));

        tap(fans.findViewById(R.id.view_follow));
        assertTrue(JobBackend.await(() -> backendHas("fans/add", "41")));
    }

    @Test
    public void followEntryListsTheFollowedUsersAndFindsOneMoreToFollow() throws Exception {
        tap(main.findViewById(R.id.tv_follow));
        Activity follows = open(FZMyAttentionActivity.class);
        assertTrue(settle(follows, "Ivy Stone"));
        assertFalse(shown(follows.getWindow().getDecorView(), "Noah Park"));

        // a recommended user followed from Find friends
        tap(follows.findViewById(R.id.layout_find_more_friends));
        Activity find = open(FZFindFriendActivity.class);
        assertTrue(settle(find, "Leo Park"));
        tap(find.findViewById(R.id.follow_view));
        assertTrue(JobBackend.await(() -> backendHas("fans/add", "51")));

        // the module's full list follows all its users not followed yet at once
        tap(find.findViewById(R.id.tv_see_more));
        Activity more = open(FZMoreFriendActivity.class);
        assertTrue(settle(more, "Ben Hale"));
        tap(more.findViewById(R.id.tv_title_right));
        assertTrue(JobBackend.await(() -> backendHas("fans/batchAdd", "52,53")));
        // while the list reloads the users stay on screen, with no error over them
        backend.quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(shown(more.getWindow().getDecorView(), "Ben Hale"));
    }

    private boolean backendHas(String path, String text) {
        try {
            return backend.get(path).contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** Builds the screen the app started (skipping others it started before), as the system would. */
    private <T extends Activity> T open(Class<T> screen) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && screen.getName().equals(started[0].getComponent().getClassName())));
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(Activity activity, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(activity.getWindow().getDecorView(), text);
        });
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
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
