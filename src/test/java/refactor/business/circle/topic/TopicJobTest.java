package refactor.business.circle.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import aptintent.lib.AptIntent;
import backend.JobBackend;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 30: a topic tapped in the topic list opens its page, whose post button publishes a trend to it: the text
 * reaches topic/saveDiscuss under the topic's id.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("topic30");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void aTappedTopicOpensAndATrendPostedToItReachesTheBackend() throws Exception {
        // the square's hot-topic module opens the list this way
        Activity list = Robolectric.buildActivity(FZTopicListActivity.class,
                AptIntent.create(FZIntentCreator.class).topicListActivity(app)).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(settle(listRoot, "Favourite cartoon voices"));
        tap(find(listRoot, "Favourite cartoon voices"));

        Activity detail = Robolectric.buildActivity(FZTopicDetailActivity.class, next(list, FZTopicDetailActivity.class)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(settle(detailRoot, "Which voice do you love to dub?"));
        detail.findViewById(R.id.touchview_post).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_push_state).performClick();

        Activity push = Robolectric.buildActivity(FZPushTrendsActivity.class, next(detail, FZPushTrendsActivity.class)).setup().get();
        View pushRoot = push.getWindow().getDecorView();
        assertTrue(find(pushRoot, "Favourite cartoon voices") != null);
        ((EditText) push.findViewById(R.id.et_content)).setText("I love the fox voice");
        push.findViewById(R.id.v_right).performClick();
        assertTrue(JobBackend.await(push::isFinishing));
        String posted = backend.get("topic/saveDiscuss");
        assertTrue(posted.contains("\"topic_id\":\"61\""));
        assertTrue(posted.contains("I love the fox voice"));
    }

    /** The screen the app started next (skipping others started before). */
    private static Intent next(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && screen.getName().equals(started[0].getComponent().getClassName())));
        return started[0];
    }

    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(View root, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, text) != null;
        });
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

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
