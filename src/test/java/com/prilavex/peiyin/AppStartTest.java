package com.prilavex.peiyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.JsonServiceImpl;
import com.fz.module.wordbook.book.list.BookListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetManager;

/**
 * The app starts through its own Application: the activity stack, the route tables (read without a
 * dex scan), the net layer and the guest user are in place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command: its own sandbox, so no other test's ARouter init comes first
public class AppStartTest {

    @Test
    public void startRunsTheApplicationInit() {
        IShowDubbingApplication app = (IShowDubbingApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appManager);

        // a provider and a screen, each from its group table
        assertTrue(ARouter.getInstance().build("/serviceJson/json").navigation(app) instanceof JsonServiceImpl);
        ARouter.getInstance().build("/wordbook/bookList").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BookListActivity.class.getName(), started.getComponent().getClassName());

        assertNotNull(FZNetManager.getInstance().getRequestApi());

        assertTrue(FZLoginManager.getInstance().isGuest());
        assertEquals(-1, FZLoginManager.getInstance().getUser().uid);
    }
}
