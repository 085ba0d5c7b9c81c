package com.fz.module.wordbook.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.module.wordbook.book.list.BookListActivity;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.data.source.remote.WordBookRemoteDataSource;
import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 62: the Learn tab opens on the word book page; a user without a book picks a level, chooses a book on the
 * book list screen, and back on the page sees the chosen book's plan.
 */
@RunWith(RobolectricTestRunner.class)
public class WordBookHomeJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("wordbook62");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // the word book module keeps its data source, made with the backend address of its first use, for the process
        for (Class<?> kept : new Class<?>[]{WordBookRemoteDataSource.class, WordBookRepository.class, ViewModelFactory.class}) {
            ReflectionHelpers.setStaticField(kept, "instance", null);
        }
        FZUser user = FZUser.getDefaulUser();
        user.uid = 62;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t62";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void choosingABookShowsItOnTheWordBookPage() throws Exception {
        ActivityController<FZMainActivity> main = Robolectric.buildActivity(FZMainActivity.class,
                FZMainActivity.createTabIntent(app, 1)).setup();
        View page = main.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(page, "No word book yet") != null));
        assertNull(find(page, "Primary Core Words"));

        find(page, "Primary school").performClick();
        main.pause();
        Intent bookList = awaitStarted(BookListActivity.class.getName());
        Activity books = Robolectric.buildActivity(BookListActivity.class, bookList).setup().get();
        View list = books.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(list, "Primary Core Words") != null));
        list.findViewById(R.id.viewBookListAction).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        assertTrue(JobBackend.await(books::isFinishing));

        main.resume();
        assertTrue(JobBackend.await(() -> find(page, "Primary Core Words") != null));
        assertNotNull(find(page, "Start learning"));
        assertNull(find(page, "No word book yet"));
    }

    private Intent awaitStarted(String screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }));
        return started[0];
    }

    /** The text view on screen showing this text. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
