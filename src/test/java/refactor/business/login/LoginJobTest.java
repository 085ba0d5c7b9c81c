package refactor.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.activity.FZCodeEnterActivity;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 4: the login screen the app opens forwards to email login; on the code screen of the phone login a wrong code
 * shows the server's message, the right one stores the user and tells the app.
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
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void phoneCodeLoginStoresTheUserAndTellsTheApp() throws Exception {
        NoPasswordLoginActivity noPassword = Robolectric.buildActivity(NoPasswordLoginActivity.class,
                NoPasswordLoginActivity.createIntent(app)).setup().get();
        assertEquals(EmailLoginActivity.class.getName(),
                shadowOf(noPassword).getNextStartedActivity().getComponent().getClassName());
        assertTrue(noPassword.isFinishing());

        // the phone form hands the number on to the code screen once the backend has sent the code
        FZCodeEnterActivity codeEnter = Robolectric.buildActivity(FZCodeEnterActivity.class,
                FZCodeEnterActivity.buildJumpIntent(app, "13800000000", true, true).getIntent()).setup().get();
        EditText code = codeEnter.findViewById(R.id.et_focus);
        backend.answer("POST/user/codeLogin", "{\"status\":0,\"msg\":\"Wrong code\",\"data\":null}");
        code.setText("1111");
        assertTrue(JobBackend.await(() -> "Wrong code".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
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
}
