package refactor.business.learn.collation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import backend.JobBackend;
import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationDetail.FZCollationDialog;
import refactor.business.learn.collation.collationHome.model.FZCollationIJKPlayer;
import refactor.business.learn.collation.myCollation.FZMyCollationActivity;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Click-read (its route) lists the user's textbooks; adding one goes through grade, publisher and book to
 * the book, which is added; its download on mobile data is first declined, then taken from the list, and its offline
 * pack downloaded (FileDownloader, from the backend) and unpacked; on a lesson's page the user switches translations
 * on and a slower speed, and the loop plays the page's sentences from the pack, each with its translation. The
 * screen's own toolbar, list and bottom bar lie in one column: a second book comes from the toolbar's add icon, and
 * edit, a book's check mark and the bottom bar's Remove remove a book.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickReadJobTest {
    private static final String BOOK_ONE = "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"b1\",\"name\":\"English Book One\","
            + "\"zip\":\"{{base}}/books/b1.zip\",\"update_time\":1}]}";
    private static final String BOOK_TWO = "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"b2\",\"name\":\"English Book Two\","
            + "\"zip\":\"{{base}}/books/b2.zip\",\"update_time\":1}]}";
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("click55");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 55;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t55";
        FZLoginManager.getInstance().updateUser(user);
        // a new process: FileDownloader's components (its task database), kept by an earlier test's app, are made again
        CustomComponentHolder.getImpl().setInitCustomMaker(null);
        // the system binds FileDownloader's download service when the library asks
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class)
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // one JVM holds both processes: the service took the shared snapshot flow; its snapshots go to the app's gate
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() {
        FZCollationIJKPlayer.getInstance().reset(); // the page's sentences loop on until stopped
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aBookIsAddedDownloadedAndItsPagePlays() throws Exception {
        ARouter.getInstance().build("/learnCompat/clickRead").navigation();
        Activity my = Robolectric.buildActivity(FZMyCollationActivity.class, next()).setup().get();
        // no book yet: the empty view lies below the toolbar, whose add icon takes the tap
        assertTrue(JobBackend.await(() -> find(my, "No textbooks yet") != null));
        backend.answer("click/my_book_list", BOOK_ONE);
        Dialog ask = addBook(my, "English Book One", "Hello");

        // the book waits in the list, not downloaded; tapped, it asks again and downloads
        File sentences = new File(FZAppConstants.collationDir + "b1/data/mp3/s1.mp3");
        assertTrue(JobBackend.await(() -> find(my, "English Book One") != null));
        assertFalse(sentences.exists());
        JobBackend.tap(find(my, "English Book One"));
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing()));
        JobBackend.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.continue_download)));

        // the pack downloads and unpacks (the library's messages come on the main looper's clock)
        for (int i = 0; i < 300 && !sentences.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(sentences.exists());
        assertTrue(JobBackend.await(() -> find(my, "English Book One") != null
                && find(my, app.getString(R.string.collation_downloading)) == null));

        tap(find(my, "English Book One"));
        FZBaseActivity added = build(shadowOf(my).getNextStartedActivity());
        assertTrue(JobBackend.await(() -> find(added, "Hello") != null));
        tap(find(added, "Hello"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sentences.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        Activity page = build(shadowOf(added).getNextStartedActivity());
        // translations switched on
        TextView translations = page.findViewById(R.id.textTrans);
        int off = translations.getCurrentTextColor();
        JobBackend.tap(page.findViewById(R.id.layoutTrans));
        assertNotEquals(off, translations.getCurrentTextColor());
        // a slower speed from the speed bar, which then closes
        JobBackend.tap(page.findViewById(R.id.layoutSpeed));
        JobBackend.tap(find(page, "0.75x"));
        assertEquals(0.75f, (float) ReflectionHelpers.getField(FZCollationIJKPlayer.getInstance(), "speed"), 0f);
        assertNull(find(page, "0.75x"));
        // the page's sentences loop, each shown with its translation
        JobBackend.tap(page.findViewById(R.id.layoutLoop));
        FZCollationIJKPlayer player = FZCollationIJKPlayer.getInstance();
        assertEquals(sentences.getAbsolutePath(), ReflectionHelpers.getField(player, "audioUrl"));
        FZCollationData.BookBean.PageBean.TrackBean sentence = ReflectionHelpers.getField(player, "currentTrack");
        assertNotNull(sentence);
        assertEquals("Hello, I am Tom.", sentence.track_txt);
        assertTrue(JobBackend.await(() -> find(page, "你好，我是汤姆。") != null));

        // back on the list with one book, a second one from the toolbar's add icon
        backend.answer("click/my_book_list", backend.get("click/book_list"));
        addBook(my, "English Book Two", "Colours");
        assertTrue(JobBackend.await(() -> find(my, "English Book Two") != null && find(my, "English Book One") != null));
        // edit, English Book One checked, the bottom bar's Remove and its confirmation: the backend removes it
        JobBackend.tap(my.findViewById(R.id.img_edit));
        View remove = my.findViewById(R.id.tv_remove);
        assertTrue(remove.isShown() && !remove.isEnabled());
        assertFalse(my.findViewById(R.id.img_add).isShown());
        JobBackend.tap(((View) find(my, "English Book One").getParent()).findViewById(R.id.img_check));
        assertTrue(remove.isEnabled());
        backend.answer("click/my_book_list", BOOK_TWO);
        JobBackend.tap(remove);
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, app.getString(R.string.confirm_delete_collation)));
        JobBackend.tap(find(confirm, app.getString(R.string.confirm)));
        assertTrue(JobBackend.await(() -> find(my, "English Book One") == null && find(my, "English Book Two") != null));
        assertTrue(backend.get("click/delete_book").contains("\"book_ids\":\"b1\""));
        assertFalse(sentences.exists()); // its pack is gone from the device
        assertFalse(remove.isShown());
        assertTrue(my.findViewById(R.id.img_add).isShown());
    }

    /** The toolbar's add icon, then grade, publisher and book; the book is added, its download left for later. */
    private Dialog addBook(Activity my, String name, String lesson) throws Exception {
        JobBackend.tap(my.findViewById(R.id.img_add));
        Intent gradeIntent = shadowOf(my).getNextStartedActivity();
        FZBaseActivity grade = build(gradeIntent);
        tap(find(grade, "Grade 1"));
        grade.rightTitleView.performClick();
        Intent pressIntent = shadowOf(grade).getNextStartedActivity();
        FZBaseActivity press = build(pressIntent);
        assertTrue(JobBackend.await(() -> find(press, "City Press") != null));
        tap(find(press, "City Press"));
        press.rightTitleView.performClick();
        Intent booksIntent = shadowOf(press).getNextStartedActivity();
        FZBaseActivity books = build(booksIntent);
        assertTrue(JobBackend.await(() -> find(books, name) != null));
        tap(find(books, name));
        Intent bookIntent = shadowOf(books).getNextStartedActivity();
        FZBaseActivity book = build(bookIntent);
        assertTrue(JobBackend.await(() -> find(book, lesson) != null));

        // add it: not on Wi-Fi, the book asks before downloading; the user declines for now, the book is added
        JobBackend.tap(book.findViewById(R.id.tv_add_download));
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() instanceof FZCollationDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog ask = ShadowDialog.getLatestDialog();
        JobBackend.tap(find(ask.getWindow().getDecorView(), app.getString(R.string.cancel)));
        assertFalse(ask.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        shadowOf(books).receiveResult(bookIntent, Activity.RESULT_OK, null);
        shadowOf(press).receiveResult(booksIntent, Activity.RESULT_OK, null);
        shadowOf(grade).receiveResult(pressIntent, Activity.RESULT_OK, null);
        shadowOf(my).receiveResult(gradeIntent, Activity.RESULT_OK, null);
        return ask;
    }

    private Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private static FZBaseActivity build(Intent intent) throws ClassNotFoundException {
        Class<? extends FZBaseActivity> type = (Class<? extends FZBaseActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap on the view: the click reaches the nearest clickable view holding it. */
    private static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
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
