package refactor.business.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.setting.ChangeNicknameActivity;
import com.prilavex.peiyin.setting.ChangeSignatureActivity;
import com.prilavex.peiyin.setting.PersonInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.model.FZUser;
import refactor.business.settings.activity.FZBindDetailActivity;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.business.settings.bindManage.BindManageActivity;
import refactor.common.login.FZLoginManager;

/**
 * For a signed-in user: a settings switch is kept and shown again; clearing the cache and logging
 * out run on their prompt's OK; the profile reached from the settings sends the new signature, then the new nickname,
 * to the backend, stores the user it answers and shows it; the account bindings show the phone masked and unbind QQ
 * on its prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsProfileJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("profile");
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
    public void settingsSwitchIsKeptAndShownAgain() {
        // as the Me tab's "set" module opens it
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class,
                FZSettingsActivity.newIntent(app)).setup().get();
        boolean wasOn = settings.findViewById(R.id.recommend).isSelected();
        settings.findViewById(R.id.recommend).performClick();
        assertEquals(!wasOn, FZPreferenceHelper.getInstance().isRecommend("7"));

        FZSettingsActivity again = Robolectric.buildActivity(FZSettingsActivity.class,
                FZSettingsActivity.newIntent(app)).setup().get();
        assertEquals(!wasOn, again.findViewById(R.id.recommend).isSelected());
    }

    @Test
    public void clearCacheAndLogOutRunOnTheirPromptsOk() throws Exception {
        File cached = new File(app.getCacheDir(), "clip.mp4");
        assertTrue(cached.createNewFile());
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class,
                FZSettingsActivity.newIntent(app)).setup().get();

        confirm(settings.findViewById(R.id.rl_clear_cache), "Clear the cache? Downloaded videos will be removed.");
        assertFalse(cached.exists());
        assertEquals("0B", ((TextView) settings.findViewById(R.id.cache_size)).getText().toString());

        confirm(settings.findViewById(R.id.rl_exit), "Log out of this account?");
        assertTrue(JobBackend.await(() -> FZLoginManager.getInstance().isGuest()));
        assertEquals(EmailLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent()
                .getClassName());
    }

    /** Taps the row, then the OK of the prompt it shows with this question. */
    private static void confirm(View row, String question) {
        row.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the settings screen handles a tap 300 ms later
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) prompt.findViewById(R.id.content)).getText().toString());
        assertFalse(prompt.findViewById(R.id.title).isShown()); // no title given
        TextView ok = prompt.findViewById(R.id.confirm);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
    }

    @Test
    public void newSignatureAndNicknameAreSentStoredAndShown() throws Exception {
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class,
                FZSettingsActivity.newIntent(app)).setup().get();
        JobBackend.tap(settings.findViewById(R.id.mLayoutAlertInfo));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the settings screen handles a tap 300 ms later
        Intent profileIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), profileIntent.getComponent().getClassName());
        ActivityController<PersonInfoActivity> profile = Robolectric.buildActivity(PersonInfoActivity.class,
                profileIntent).setup();

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the profile screen drops taps within 500 ms of the last
        JobBackend.tap(profile.get().findViewById(R.id.rl_signature));
        ChangeSignatureActivity edit = Robolectric.buildActivity(ChangeSignatureActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.signature)).setText("Dubbing every day");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobBackend.tap(edit.findViewById(R.id.tv_title_right));

        assertTrue(JobBackend.await(edit::isFinishing));
        assertTrue(backend.get("user/edit_member").contains("\"signature\":\"Dubbing every day\""));
        assertEquals("Dubbing every day", FZLoginManager.getInstance().getUser().signature);
        profile.pause().resume();
        assertEquals("Dubbing every day",
                ((TextView) profile.get().findViewById(R.id.signature)).getText().toString());

        // the nickname row: the new name is sent and the profile shows the user the backend answers
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobBackend.tap(profile.get().findViewById(R.id.rl_nickname));
        ChangeNicknameActivity rename = Robolectric.buildActivity(ChangeNicknameActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) rename.findViewById(R.id.nickname)).setText("QuietFox");
        backend.answer("POST/user/edit_member", "{\"status\":1,\"msg\":\"\",\"data\":{\"uid\":7,\"type\":\"1\","
                + "\"auth_token\":\"t7\",\"nickname\":\"QuietFox\",\"signature\":\"Dubbing every day\"}}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobBackend.tap(rename.findViewById(R.id.tv_title_right));

        assertTrue(JobBackend.await(rename::isFinishing));
        assertTrue(backend.get("user/edit_member").contains("\"nickname\":\"QuietFox\""));
        profile.pause().resume();
        assertEquals("QuietFox", ((TextView) profile.get().findViewById(R.id.nickname)).getText().toString());
    }

    @Test
    public void accountBindingsShowThePhoneMaskedAndUnbindQqOnItsPrompt() throws Exception {
        FZUser user = FZLoginManager.getInstance().getUser();
        user.mobile = "13812341234";
        FZLoginManager.getInstance().updateUser(user);
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class,
                FZSettingsActivity.newIntent(app)).setup().get();
        JobBackend.tap(settings.findViewById(R.id.rl_account));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the settings screen handles a tap 300 ms later
        View accounts = Robolectric.buildActivity(BindManageActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();

        JobBackend.tap(row(accounts, app.getString(R.string.text_mobile_bind)));
        FZBindDetailActivity phone = Robolectric.buildActivity(FZBindDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("138****1234", ((TextView) phone.findViewById(R.id.tv_bind_info)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        JobBackend.tap(row(accounts, app.getString(R.string.text_qq_bind)));
        FZBindDetailActivity qq = Robolectric.buildActivity(FZBindDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the unbind button drops taps within 500 ms of the last
        JobBackend.tap(qq.findViewById(R.id.btn_unbind));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Unbind this QQ account?", ((TextView) prompt.findViewById(R.id.content)).getText().toString());
        backend.answer("POST/user/untieup_thirdLogin", "{\"status\":1,\"msg\":\"\",\"data\":{\"uid\":7,"
                + "\"type\":\"1\",\"auth_token\":\"t7\",\"nickname\":\"Sam\"}}");
        JobBackend.tap(prompt.findViewById(R.id.confirm));
        assertTrue(JobBackend.await(qq::isFinishing));
        assertTrue(backend.get("user/untieup_thirdLogin").contains("\"type\":\"1\""));
        assertEquals(qq.getString(R.string.toast_unbind_success), ShadowToast.getTextOfLatestToast());
    }

    /** The row of the account bindings that shows this text. */
    private static View row(View screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
