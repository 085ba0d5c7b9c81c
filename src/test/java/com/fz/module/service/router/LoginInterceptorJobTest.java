package com.fz.module.service.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fz.module.viparea.VipAreaRouter;
import com.fz.module.viparea.myGiftCard.MyGiftCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.JobBackend;
import refactor.business.login.model.FZUser;
import refactor.business.login.noPasswordLogin.NoPasswordLoginActivity;
import refactor.common.login.FZLoginManager;

/**
 * A route marked as needing login (extra 1, here "my gift cards") sends a guest to the login screen and drops the
 * route; a signed-in user gets the route's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInterceptorJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
    }

    @Test
    public void aGuestGetsTheLoginScreenASignedInUserTheScreen() throws Exception {
        assertTrue(FZLoginManager.getInstance().isGuest());
        VipAreaRouter.openMyGiftCard();
        List<String> started = startedScreens(NoPasswordLoginActivity.class.getName());
        assertEquals(Collections.singletonList(NoPasswordLoginActivity.class.getName()), started);

        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
        VipAreaRouter.openMyGiftCard();
        assertEquals(Collections.singletonList(MyGiftCardActivity.class.getName()), startedScreens(MyGiftCardActivity.class.getName()));
    }

    /** The screens started until the awaited one has started (routes start them from ARouter's interceptor thread). */
    private List<String> startedScreens(String awaited) throws InterruptedException {
        List<String> started = new ArrayList<>();
        JobBackend.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(awaited);
        });
        return started;
    }
}
