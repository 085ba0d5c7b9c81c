package com.prilavex.peiyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import refactor.business.me.activity.FZVipPayActivity;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetManager;
import refactor.service.net.NetServiceImpl;

/**
 * The app starts through its own Application: the activity stack, the route tables (read without a
 * dex scan), the net layer and the guest user are in place.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsTheApplicationInit() {
        IShowDubbingApplication app = (IShowDubbingApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appManager);

        // a provider and a screen, each from its group table
        assertTrue(ARouter.getInstance().build("/serviceNet/net").navigation(app) instanceof NetServiceImpl);
        ARouter.getInstance().build("/user/buyVip").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FZVipPayActivity.class.getName(), started.getComponent().getClassName());

        assertNotNull(FZNetManager.getInstance().getRequestApi());

        assertTrue(FZLoginManager.getInstance().isGuest());
        assertEquals(-1, FZLoginManager.getInstance().getUser().uid);
    }
}
