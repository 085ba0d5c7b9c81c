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

import backend.JobBackend;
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
    public void startRunsTheApplicationInit() throws Exception {
        IShowDubbingApplication app = (IShowDubbingApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appManager);

        // a provider and a screen, each from its group table
        assertTrue(ARouter.getInstance().build("/serviceJson/json").navigation(app) instanceof JsonServiceImpl);
        ARouter.getInstance().build("/wordbook/bookList").navigation(app);
        Intent[] started = new Intent[1]; // started from ARouter's interceptor thread, through the main looper
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(BookListActivity.class.getName(), started[0].getComponent().getClassName());

        assertNotNull(FZNetManager.getInstance().getRequestApi());

        assertTrue(FZLoginManager.getInstance().isGuest());
        assertEquals(-1, FZLoginManager.getInstance().getUser().uid);
    }
}
