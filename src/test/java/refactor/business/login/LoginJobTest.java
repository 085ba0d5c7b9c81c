package refactor.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;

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

import java.util.concurrent.TimeUnit;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.activity.FZCodeEnterActivity;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.business.login.normalLogin.NormalLoginIPadActivity;
import refactor.business.login.passwordLogin.PasswordLoginActivity;
import refactor.business.settings.activity.FZChangePwdActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The login screen the app opens forwards to email login, whose "Forgot password?" opens the password reset
 * (Get code sends a code to the number, which with a new password resets it);
 * its other way, the phone form, asks with the agreement prompt (read whole on the screen; closed or disagreed, no
 * code) and sends the code once it is agreed to; its other ways below, WeChat and QQ, hand over to their apps and
 * "Password login" opens the password form with the number typed, where a password (shown by its icon) logs the user
 * in and closes both forms; on the code screen a wrong
 * code shows the server's message, the right one stores the user and tells the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("login");
        // as the consent screen does once the user agrees
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void phoneCodeLoginStoresTheUserAndTellsTheApp() throws Exception {
        NoPasswordLoginActivity noPassword = Robolectric.buildActivity(NoPasswordLoginActivity.class,
                NoPasswordLoginActivity.createIntent(app)).setup().get();
        Intent emailIntent = shadowOf(noPassword).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), emailIntent.getComponent().getClassName());
        assertTrue(noPassword.isFinishing());

        // the email form: "Forgot password?" opens the password reset, the other way leads to the phone form
        Activity email = Robolectric.buildActivity(EmailLoginActivity.class, emailIntent).setup().get();
        find(email, "Forgot password?").performClick();
        Intent resetIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(FZChangePwdActivity.class.getName(), resetIntent.getComponent().getClassName());

        // the reset: Get code has a code sent to the number typed; that code and a new password reset it
        FZChangePwdActivity reset = Robolectric.buildActivity(FZChangePwdActivity.class, resetIntent).setup().get();
        ((EditText) reset.findViewById(R.id.phone_num)).setText("13800000000");
        find(reset, "Get code").performClick();
        assertTrue(JobBackend.await(() -> String.valueOf(backend.query("user/mobile_code")).contains("mobile=13800000000")));
        ((EditText) reset.findViewById(R.id.code)).setText("1234");
        ((EditText) reset.findViewById(R.id.password)).setText("abc123");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the form ignores a tap within 500 ms of the last
        find(reset, "Reset password").performClick();
        assertTrue(JobBackend.await(reset::isFinishing));
        String posted = backend.get("user/reset_password");
        assertTrue(posted, posted.contains("\"mobile\":\"13800000000\"") && posted.contains("\"code\":\"1234\"")
                && posted.contains(FZAppUtils.md5Hex("abc123")));

        find(email, "Phone or social account").performClick();
        ActivityController<NormalLoginIPadActivity> phoneForm = Robolectric.buildActivity(NormalLoginIPadActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();

        // with the agreement box unticked the form asks first, the whole prompt on the screen; its close icon and
        // Disagree send no code, its "Agree and continue" has the code sent
        ((EditText) phoneForm.get().findViewById(R.id.et_phone_number)).setText("13800000000");
        View getCode = phoneForm.get().findViewById(R.id.btn_get_auth_code);
        for (String choice : new String[] {null, "Disagree", "Agree and continue"}) {
            JobBackend.tap(getCode);
            Dialog prompt = ShadowDialog.getLatestDialog();
            View close = prompt.findViewById(R.id.img_close);
            for (View part : new View[] {find(prompt.getWindow().getDecorView(), app.getString(R.string.have_you_read_and_agreed)),
                    find(prompt.getWindow().getDecorView(), "I have read and agree to the User Agreement and Privacy Policy and the Privacy guide"),
                    find(prompt.getWindow().getDecorView(), "Agree and continue"), find(prompt.getWindow().getDecorView(), "Disagree"), close}) {
                assertTrue(String.valueOf(part), onScreen(part));
            }
            JobBackend.tap(choice == null ? close : find(prompt.getWindow().getDecorView(), choice));
            assertTrue(!prompt.isShowing());
            if (choice == null || choice.equals("Disagree")) {
                backend.quiet();
                assertNull(shadowOf(app).peekNextStartedActivity());
            }
        }
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && FZCodeEnterActivity.class.getName().equals(started[0].getComponent().getClassName())));

        // the other ways, below the form (it scrolls): with the box ticked, WeChat and QQ hand over to their apps, not
        // installed here, and "Password login" opens the password form with the number typed
        JobBackend.tap(phoneForm.get().findViewById(R.id.cb_user_agreement));
        View wechat = phoneForm.get().findViewById(R.id.layout_wechat);
        wechat.requestRectangleOnScreen(new Rect(0, 0, wechat.getWidth(), wechat.getHeight()), true);
        ShadowLooper.idleMainLooper();
        JobBackend.tap(wechat);
        assertEquals("WeChat is not installed", String.valueOf(ShadowToast.getTextOfLatestToast()));
        JobBackend.tap(phoneForm.get().findViewById(R.id.layout_qq));
        assertEquals("QQ is not installed", String.valueOf(ShadowToast.getTextOfLatestToast()));
        JobBackend.tap(phoneForm.get().findViewById(R.id.layout_password));
        Intent passwordIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PasswordLoginActivity.class.getName(), passwordIntent.getComponent().getClassName());
        Activity password = Robolectric.buildActivity(PasswordLoginActivity.class, passwordIntent).setup().get();
        assertEquals("13800000000", ((EditText) password.findViewById(R.id.et_account)).getText().toString());

        // the password typed stays hidden until its icon shows it; Log in sends the number and the password's md5 to
        // user/login, the backend's user is stored and the app told, "Logged in" shows and both forms close
        EditText passwordText = password.findViewById(R.id.et_password);
        View logIn = password.findViewById(R.id.btn_login);
        assertTrue(!logIn.isEnabled());
        passwordText.setText("abc123");
        assertTrue(passwordText.getTransformationMethod() instanceof PasswordTransformationMethod);
        JobBackend.tap(password.findViewById(R.id.img_show_password));
        assertTrue(passwordText.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        JobBackend.tap(logIn);
        assertTrue(JobBackend.await(password::isFinishing));
        posted = backend.get("user/login");
        assertTrue(posted, posted.contains("\"mobile\":\"13800000000\"") && posted.contains(FZAppUtils.md5Hex("abc123")));
        assertEquals(7, FZLoginManager.getInstance().getUser().uid);
        assertTrue(ShadowToast.showedToast("Logged in")); // (a screen an earlier test left can toast after it)
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent ->
                "com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED".equals(intent.getAction())
                        && intent.getIntExtra("LOGIN_STATUS_KEY", 0) == 1));
        assertTrue(phoneForm.get().isFinishing());
        phoneForm.destroy();
        // signed out again, as a guest for the code screen
        FZLoginManager.getInstance().logout(app);
        shadowOf(app).clearBroadcastIntents();

        // the code screen, with the number the phone form handed on
        FZCodeEnterActivity codeEnter = Robolectric.buildActivity(FZCodeEnterActivity.class, started[0]).setup().get();
        EditText code = codeEnter.findViewById(R.id.et_focus);
        backend.answer("POST/user/codeLogin", "{\"status\":0,\"msg\":\"Wrong code\",\"data\":null}");
        code.setText("1111");
        assertTrue(JobBackend.await(() -> ShadowToast.showedToast("Wrong code")));
        assertTrue(FZLoginManager.getInstance().isGuest());

        backend.forget("POST/user/codeLogin");
        code.setText("");
        code.setText("2222");
        assertTrue(JobBackend.await(codeEnter::isFinishing));
        assertEquals(42, FZLoginManager.getInstance().getUser().uid);
        assertEquals("13800000000", FZLoginManager.getInstance().getMobile());
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(intent ->
                "com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED".equals(intent.getAction())
                        && intent.getIntExtra("LOGIN_STATUS_KEY", 0) == 1));
    }

    /** Shown whole and inside the screen. */
    private boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight()
                && at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= app.getResources().getDisplayMetrics().widthPixels
                && at[1] + view.getHeight() <= app.getResources().getDisplayMetrics().heightPixels;
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The view on screen showing this text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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
}
