package refactor.business.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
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
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * A module request answered 403 opens the re-login screen (/user/reLogin), which signs the user out and sends
 * them to the login screen; a guest sees the expiry dialog, whose button opens login in a new task and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReLoginJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
    }

    @Before
    public void setUp() {
        // ARouter opens screens from the Application it was started with, which is the first test's of this sandbox;
        // in a process of its own that is this one
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ReLoginJobTest.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    @Test
    public void expiredSessionOpensReLoginWhichSendsTheUserToLogin() throws Exception {
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);

        Response<Object> expired = new Response<>();
        expired.status = 403;
        expired.msg = "expired";
        Single.just(expired).subscribe(new ResponseObserver<Response<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void handleResponse(Response<Object> data) {
            }
        });
        Intent[] started = new Intent[1];
        // ARouter runs its interceptors on a thread of its own before it opens the screen
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        Intent reLogin = started[0];
        assertEquals(FZReLoginDialogActivity.class.getName(), reLogin.getComponent().getClassName());

        FZReLoginDialogActivity screen = Robolectric.buildActivity(FZReLoginDialogActivity.class, reLogin).setup().get();
        assertTrue(FZLoginManager.getInstance().isGuest());
        assertEquals(EmailLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void guestConfirmsTheExpiryAndLogsInInANewTask() {
        FZReLoginDialogActivity screen = Robolectric.buildActivity(FZReLoginDialogActivity.class).setup().get();
        assertFalse(screen.isFinishing());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_single).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(screen.isFinishing());
    }
}
