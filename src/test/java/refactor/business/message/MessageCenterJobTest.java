package refactor.business.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;
import com.prilavex.peiyin.space.message.comment.CommentMessageActivity;
import com.prilavex.peiyin.space.message.good.GoodMessageActivity;
import com.prilavex.peiyin.space.message.xiaoqu.XiaoQuMessageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.activity.FZMsgCenterActivity;
import refactor.business.message.activity.FZNewFansActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The home tab's message icon opens the message centre with the backend's unread counts; its comment and like
 * entries list the user's comment and like messages, its assistant entry the system messages, above the input where the
 * user's sent message joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("msg29");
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
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void messageIconOpensTheCentreWithCountsAndItsCommentAndLikeLists() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0)).setup().get();
        assertTrue(JobBackend.await(() -> main.findViewById(R.id.iv_message) != null && main.findViewById(R.id.iv_message).isShown()));
        JobBackend.tap(main.findViewById(R.id.iv_message));
        Activity centre = open(main, FZMsgCenterActivity.class);
        // the Likes row shows the index's likes (support), not its cooperation requests
        assertTrue(JobBackend.await(() -> "5".contentEquals(((TextView) centre.findViewById(R.id.tv_suport_count)).getText())));
        assertEquals("3", ((TextView) centre.findViewById(R.id.tv_comment_count)).getText().toString());

        centre.findViewById(R.id.layout_comment_bottom).performClick();
        Activity comments = open(centre, CommentMessageActivity.class);
        assertTrue(settle(comments, "Great accent!"));
        assertTrue(shown(comments.getWindow().getDecorView(), "Leo"));
        assertTrue(shown(comments.getWindow().getDecorView(), "Ordering coffee:")); // the commented dub

        backend.answer("messages/msglist", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"tyid\":902,\"from_uid\":32,"
                + "\"nickname\":\"Ana\",\"content\":\"liked your dub At the airport\",\"status\":0}]}");
        centre.findViewById(R.id.layout_suport).performClick();
        Activity likes = open(centre, GoodMessageActivity.class);
        assertTrue(settle(likes, "liked your dub At the airport"));

        centre.findViewById(R.id.mLayoutXiaoQuJun).performClick();
        Activity system = open(centre, XiaoQuMessageActivity.class);
        assertTrue(settle(system, "Welcome to the dubbing community!"));
        ((TextView) system.findViewById(R.id.content)).setText("How do I publish a dub?");
        system.findViewById(R.id.send_btn).performClick();
        assertTrue(settle(system, "How do I publish a dub?"));
        assertTrue(backend.get("messages/send_system").contains("How do I publish a dub?"));

        // held down, a message offers Copy, which puts its text on the clipboard
        find(system.getWindow().getDecorView(), "Welcome to the dubbing community!").performLongClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.msg_copy).performClick();
        assertEquals("Welcome to the dubbing community!", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void aCommentWithAColonOfItsOwnShowsWhole() throws Exception {
        backend.answer("messages/msglist", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":3,\"tyid\":901,\"from_uid\":31,"
                + "\"nickname\":\"Leo\",\"content\":\"Ordering coffee:Tip: slow down\",\"status\":0}]}");
        Activity comments = Robolectric.buildActivity(CommentMessageActivity.class, CommentMessageActivity.createIntent(app)).setup().get();
        assertTrue(settle(comments, "Tip: slow down"));
    }

    @Test
    public void aFollowedNewFanIsUnfollowedAfterTheUserConfirms() throws Exception {
        backend.answer("messages/msglist", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":4,\"tyid\":903,\"from_uid\":903,"
                + "\"nickname\":\"Mia\",\"is_following\":1,\"status\":0}]}");
        Activity fans = Robolectric.buildActivity(FZNewFansActivity.class, FZNewFansActivity.createIntent(app)).setup().get();
        assertTrue(settle(fans, "Mia"));
        JobBackend.tap(fans.findViewById(R.id.follow_view));
        // the unfollow is asked first, then sent for the fan
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        JobBackend.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(JobBackend.await(() -> {
            try {
                return backend.get("fans/delete").contains("903");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        Intent[] started = new Intent[1];
        // skips screens started before (the main screen's own)
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && screen.getName().equals(started[0].getComponent().getClassName())));
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** Runs the screen's list task and its next frames until the text shows. */
    private static boolean settle(Activity activity, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(activity.getWindow().getDecorView(), text);
        });
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shown(View view, String text) {
        // drawn: a text with room on the screen
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && text.equals(((TextView) view).getText().toString().trim())) {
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
