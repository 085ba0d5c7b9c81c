package refactor.business.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;
import com.prilavex.peiyin.me.ActivitysActivity;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.activity.AlbumPictureViewActivity;
import refactor.business.me.activity.FZActivitiesActivity;
import refactor.business.me.activity.FZInvitaleActivity;
import refactor.business.me.report.ReportActivity;
import refactor.business.me.subscribe.activity.FZSubscribeHomeActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The Me tab's events module and the events screen show the backend's events; an invitation code is sent;
 * a user is reported from their photo with a reason (to basic/reportPhoto, the reporter's profile untouched); the
 * subscriptions route shows the user's subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsInviteReportJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("me45");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.nickname = "Sam";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void meTabEventsModuleAndTheEventsScreenShowTheEvents() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> {
            RecyclerView list = find(root, RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
                list.scrollToPosition(1);
            }
            return textView(root, "Events") != null;
        }));
        row(textView(root, "Events")).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitysActivity.class.getName(), intent.getComponent().getClassName());
        Activity events = Robolectric.buildActivity(ActivitysActivity.class, intent).setup().get();
        assertTrue(JobBackend.await(() -> textView(events.getWindow().getDecorView(), "Summer dubbing festival") != null));

        Activity screen = Robolectric.buildActivity(FZActivitiesActivity.class, FZActivitiesActivity.createIntent(app)).setup().get();
        assertTrue(JobBackend.await(() -> textView(screen.getWindow().getDecorView(), "Summer dubbing festival") != null));
    }

    @Test
    public void aType5EventShowsItsRechargeAndDetailsButtons() throws Exception {
        backend.answer("funds/recharge_adverts", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":2,\"type\":5,"
                + "\"title\":\"Top-up week\",\"pic\":\"{{base}}/img/photo.png\",\"url\":\"{{base}}/week\",\"status\":0}]}");
        Activity events = Robolectric.buildActivity(ActivitysActivity.class, ActivitysActivity.newIntent(app)).setup().get();
        View root = events.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> textView(root, "Top-up week") != null));
        assertTrue(textView(root, "Recharge") != null);
        textView(root, "Details").performClick();
        assertEquals(FZWebViewActivity.class.getName(), shadowOf(events).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvitationCodeIsSent() throws Exception {
        FZInvitaleActivity screen = Robolectric.buildActivity(FZInvitaleActivity.class).setup().get();
        assertTrue(JobBackend.await(() -> screen.rightTitleView.isShown())); // no code bound yet: Confirm shows
        ((EditText) screen.findViewById(R.id.editCode)).setText("FRIEND42");
        screen.rightTitleView.performClick();
        assertTrue(JobBackend.await(screen::isFinishing));
        assertTrue(backend.get("member/invite").contains("\"code\":\"FRIEND42\""));
    }

    @Test
    public void aUserIsReportedFromTheirPhotoWithAReason() throws Exception {
        String photo = System.getProperty("peiyin.api.base") + "/img/photo.png";
        FZBaseActivity picture = Robolectric.buildActivity(AlbumPictureViewActivity.class, AlbumPictureViewActivity
                .createIntent(app, 0, new ArrayList<>(Collections.singletonList(photo)), "25")).setup().get();
        picture.rightTitleIcon.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_report).performClick();
        Intent intent = shadowOf(picture).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        Activity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        CheckBox insult = report.findViewById(R.id.cb_insult);
        assertEquals("Insult", insult.getText().toString());
        insult.setChecked(true);
        report.findViewById(R.id.tv_submit).performClick();
        assertTrue(JobBackend.await(report::isFinishing));
        String sent = backend.get("basic/reportPhoto");
        assertTrue(sent, sent.contains("\"report_uid\":\"25\"") && sent.contains("\"report\":\"Insult\"")
                && sent.contains("\"pic\":\"" + photo + ","));
        assertFalse(backend.get("user/edit_member").contains("25")); // the reporter's profile is left alone
    }

    @Test
    public void subscriptionsRouteShowsTheUsersSubscriptions() throws Exception {
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ARouter.getInstance().build("/learnCompat/subscribe").navigation(app);
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(FZSubscribeHomeActivity.class.getName(), started[0].getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(FZSubscribeHomeActivity.class, started[0]).setup().get();
        assertTrue(JobBackend.await(() -> textView(screen.getWindow().getDecorView(), "Morning English FM") != null));
        assertTrue(textView(screen.getWindow().getDecorView(), "Ordering breakfast") != null);
    }

    /** The list row holding this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view on screen showing this text, or null. */
    private static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
