package refactor.business.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.module.syncpractice.bookMain.TextBookMainActivity;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.dub.DubActivity;
import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.event.FZEventLearning;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZBookManageActivity;
import refactor.business.main.activity.FZChooseGradeActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.dynamic.activity.FZDynamicActivity;
import refactor.business.main.history.FZHistoryActivity;
import refactor.business.main.home.cooperation.CooperationActivity;
import refactor.business.main.home.model.bean.ShowDubProgress;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.main.soundRectifying.activity.FZSoundRectifyingActivity;
import refactor.business.main.studyReport.StudyReportActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZViewUtils;
import refactor.sdkinit.SDKInit;

/**
 * From the home tab (or the entry the code gives) of a signed-in user: the selected-textbooks module
 * and "My textbooks", one of the channel row's five that fit the window's width, with the user's and the recommended
 * books, and the shelf from the learning-now row: its add and edit, a book removed and another set as learning; the history list, an entry deleted through its
 * confirm question, and the dynamics feed; the correction teacher, the study report from the Me tab and the subtitle search results;
 * the duets screen with its filter, a duet's two sides (one followed through its follow animation), its role dialog and
 * the dubbing screen for its course.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeToolsJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("hometools");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ReflectionHelpers.setStaticField(FZViewUtils.class, "lastClickTime", 0L);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void textbooksModuleAndMyTextbooksShowTheBooks() throws Exception {
        Activity main = home(0);
        assertTrue(settle(main, "Selected textbooks"));
        assertTrue(shown(main, "Starter English")); // the module's presses
        for (String channel : new String[]{"My textbooks", "Duets", "Albums", "Rankings", "Study tips"}) {
            assertNotNull(channel, find(main, channel)); // the row's five channels side by side in the window
            View item = (View) find(main, channel).getParent();
            int[] at = new int[2];
            item.getLocationInWindow(at);
            assertTrue(channel, at[0] + item.getWidth() <= main.getWindow().getDecorView().getWidth());
        }
        JobBackend.tap(find(main, "My textbooks"));
        Robolectric.buildActivity(FZPressListActivity.class, next(FZPressListActivity.class)).create(); // forwards, finishes
        Activity books = open(TextBookMainActivity.class);
        assertTrue(settle(books, "Grade Three Book A")); // the user's books
        assertTrue(shown(books, "Phonics Fun"));
        assertTrue(shown(books, "Grade Four Book B")); // the recommended ones
    }

    /** The shelf from the home's learning-now row: its toolbar's add and edit, then the bottom bar's two actions. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone
    public void bookShelfAddsAndEditsTheBooks() throws Exception {
        Activity main = home(0);
        assertTrue(settle(main, "Selected textbooks"));
        backend.quiet();
        RecyclerView list = (RecyclerView) cell(find(main, "Selected textbooks"), RecyclerView.class).getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the home's last row
        JobBackend.frame(list); // in the next frame the list sees its end and asks for more picks
        backend.quiet(); // none: the list ends, binding its rows again
        assertTrue(settle(main, "Learning now"));
        JobBackend.tap(((View) find(main, "Learning now").getParent()).findViewById(R.id.tv_more));
        Activity shelf = open(FZBookManageActivity.class);
        assertTrue(settle(shelf, "Story Time"));
        assertTrue(shown(shelf, "Learning now")); // the toolbar's title, above the books
        backend.quiet();

        JobBackend.tap(shelf.findViewById(R.id.img_add));
        Activity grades = open(FZChooseGradeActivity.class);
        assertTrue(settle(grades, "Grade 3"));
        assertTrue(shown(grades, "Choose grade"));

        JobBackend.tap(shelf.findViewById(R.id.img_edit));
        assertTrue(settle(shelf, "Set as learning")); // the bottom bar, below the books
        assertEquals(View.GONE, shelf.findViewById(R.id.img_add).getVisibility());
        JobBackend.tap(cell(find(shelf, "Phonics Fun"), GridView.class).findViewById(R.id.img_check));
        assertTrue(settle(shelf, "Remove (1)"));
        JobBackend.tap(find(shelf, "Remove (1)"));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), "Remove this album?"));
        JobBackend.tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(JobBackend.await(() -> get("study/unsubscribe").contains("\"album_id\":\"402\"")));
        assertTrue(settle(shelf, "Story Time"));
        assertTrue(JobBackend.await(() -> !shown(shelf, "Phonics Fun") && !shown(shelf, "Set as learning")));

        JobBackend.tap(shelf.findViewById(R.id.img_edit));
        assertTrue(settle(shelf, "Set as learning"));
        JobBackend.tap(cell(find(shelf, "Story Time"), GridView.class).findViewById(R.id.img_check));
        JobBackend.tap(find(shelf, "Set as learning"));
        assertTrue(JobBackend.await(() -> get("myalbum/myalbum_move").contains("\"album_id\":\"403\"")));
        assertTrue(JobBackend.await(() -> !shown(shelf, "Set as learning")));
        GridView grid = find(shelf.getWindow().getDecorView(), GridView.class);
        assertNotNull(find(grid.getChildAt(0), "Story Time")); // the book learned now comes first
    }

    /** A removed book that is not the one learned leaves no other book marked as learned. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void removingABookNotLearnedKeepsTheLearnedOne() throws Exception {
        backend.answer("myalbum/myalbum_list", "{\"status\":1,\"msg\":\"\",\"data\":["
                + "{\"id\":\"402\",\"album_title\":\"Phonics Fun\",\"sub_title\":\"Letters and sounds\",\"pic\":\"\",\"is_textbook\":0},"
                + "{\"id\":\"401\",\"book_id\":\"9401\",\"album_title\":\"Grade Three Book A\",\"sub_title\":\"Units 1-6\",\"pic\":\"\",\"is_textbook\":1,\"is_learn\":1},"
                + "{\"id\":\"403\",\"album_title\":\"Story Time\",\"sub_title\":\"Short tales\",\"pic\":\"\",\"is_textbook\":0}]}");
        Activity shelf = Robolectric.buildActivity(FZBookManageActivity.class,
                new Intent(app, FZBookManageActivity.class).putExtra("title", "Learning now")).setup().get();
        assertTrue(settle(shelf, "Story Time"));
        backend.quiet();
        Learned learned = new Learned(); // what the shelf tells the home's learning-now row
        EventBus.getDefault().register(learned);
        JobBackend.tap(shelf.findViewById(R.id.img_edit));
        assertTrue(settle(shelf, "Set as learning"));
        JobBackend.tap(cell(find(shelf, "Story Time"), GridView.class).findViewById(R.id.img_check));
        assertTrue(settle(shelf, "Remove (1)"));
        JobBackend.tap(find(shelf, "Remove (1)"));
        JobBackend.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(JobBackend.await(() -> get("study/unsubscribe").contains("\"album_id\":\"403\"")));
        assertTrue(JobBackend.await(() -> !shown(shelf, "Story Time")));
        EventBus.getDefault().unregister(learned);
        assertTrue(learned.albums.toString(), learned.albums.isEmpty()); // Grade Three Book A stays the one learned
    }

    public static class Learned {
        final List<String> albums = new ArrayList<>();

        @Subscribe
        public void onLearning(FZEventLearning event) {
            albums.add(event.album == null ? null : event.album.album_title);
        }
    }

    @Test
    public void historyDeletesAfterItsQuestionAndDynamicsShowTheFeed() throws Exception {
        Activity main = home(0);
        assertTrue(settle(main, "My textbooks"));
        JobBackend.tap(main.findViewById(R.id.iv_history));
        Activity history = open(FZHistoryActivity.class);
        assertTrue(settle(history, "Ordering at a cafe"));
        backend.quiet(); // the list's second load (on resume) would drop a selection made before it
        tap(find(history, history.getString(R.string.edit)));
        tap(find(history, "My rainy day dub"));
        history.findViewById(R.id.tv_del).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), history.getString(R.string.text_dlg_sure_delete)));
        tap(find(ask.getWindow().getDecorView(), "OK"));
        assertTrue(JobBackend.await(() -> get("history/deleteList").contains("\"show_id\":\"602\"")));
        assertTrue(settle(history, history.getString(R.string.edit))); // out of edit mode
        tap(find(history, history.getString(R.string.edit))); // editing again: the list ends above the delete bar
        View bar = (View) history.findViewById(R.id.tv_del).getParent();
        RecyclerView rows = find(history.getWindow().getDecorView(), RecyclerView.class);
        int[] barAt = new int[2];
        int[] rowsAt = new int[2];
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            bar.getLocationInWindow(barAt);
            rows.getLocationInWindow(rowsAt);
            return bar.isShown() && rowsAt[1] + rows.getHeight() <= barAt[1];
        }));

        Activity dynamics = Robolectric.buildActivity(FZDynamicActivity.class,
                FZDynamicActivity.createIntent(app, "Newest dubs")).setup().get();
        assertTrue(settle(dynamics, "Nora dubbed Seaside picnic"));
        View title = find(dynamics, "Nora dubbed Seaside picnic");
        assertTrue(JobBackend.await(() -> title.getHeight() > 0));
    }

    @Test
    public void correctionTeacherStudyReportAndSubtitleVideos() throws Exception {
        Activity main = home(0);
        AiCorrectionHelper.getInstance().openSoundRectify(main, "cat", "kæt", "kæt", "ae", "dub", true, "");
        Activity teacher = open(FZSoundRectifyingActivity.class);
        assertTrue(settle(teacher, "cat"));
        assertTrue(settle(teacher, "Here is how to say it. Open your mouth wide and keep your tongue low.。请跟读哦:æ"));

        main.findViewById(R.id.layout_search).performClick();
        Activity search = open(FZSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_search)).setText("harbour");
        search.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.layout_video_subtitle).performClick();
        assertTrue(settle(search, "Harbour at night"));
        assertTrue(shown(search, "The harbour lights are beautiful tonight."));

        Activity me = home(3);
        assertTrue(JobBackend.await(() -> {
            RecyclerView list = find(me.getWindow().getDecorView(), RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return shown(me, "Study report");
        }));
        tap(find(me, "Study report"));
        Activity report = open(StudyReportActivity.class);
        assertTrue(settle(report, "This week"));
        assertTrue(shown(report, "Study file"));
        WebView page = find(report.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/report/week.html"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void duetsFilterAndARoleOpenTheDubbingScreen() throws Exception {
        Activity main = home(0);
        assertTrue(settle(main, "Duets"));
        JobBackend.tap(find(main, "Duets"));
        Activity duets = open(CooperationActivity.class);
        assertTrue(settle(duets, "Zoo day duet"));
        JobBackend.tap(duets.findViewById(R.id.tv_filtrate));
        assertTrue(settle(duets, "Beginner"));
        View beginner = find(duets, "Beginner");
        assertTrue(JobBackend.await(() -> beginner.getHeight() > 0)); // the filter list has its room
        JobBackend.tap(find(duets, "Beginner"));
        duets.findViewById(R.id.view_touch).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        assertTrue(settle(duets, "Zoo day duet"));

        JobBackend.tap(find(duets, "Zoo day duet"));
        Activity show = open(FZShowDubActivity.class);
        assertTrue(settle(show, "Ben")); // the duet's two sides
        assertTrue(shown(show, show.getString(R.string.cooperate_with)));
        // once the duet's video has played past 80%, its player says so and each side's Follow becomes its follow
        // animation, which takes the follow tap: Ben is followed
        EventBus.getDefault().post(new ShowDubProgress(80));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        JobBackend.tap(find(show.getWindow().getDecorView(), LottieAnimationView.class));
        assertTrue(settle(show, show.getString(R.string.followed)));
        assertTrue(get("fans/add").contains("\"fans_uid\":\"52\""));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // a user's pause: the dub button ignores a tap within 500 ms of the last
        JobBackend.tap(show.findViewById(R.id.textDub));
        Dialog roles = ShadowDialog.getLatestDialog();
        ViewGroup ivy = (ViewGroup) find(roles.getWindow().getDecorView(), "Ivy").getParent();
        assertNotNull(find(ivy.getRootView(), "Ben"));
        JobBackend.tap(ivy.getChildAt(ivy.getChildCount() - 1)); // dub with Ivy's side
        Robolectric.buildActivity(FZDubbingActivity.class, next(FZDubbingActivity.class)).setup();
        String extra = next(DubActivity.class).getStringExtra("extra");
        assertTrue(extra.contains("\"courseId\":\"711\""));
        assertTrue(extra.contains("\"cooperationName\":\"Ivy\""));
    }

    private String get(String path) {
        try {
            return backend.get(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private Activity home(int tab) {
        return Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, tab)).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        return Robolectric.buildActivity(type, next(type)).setup().get();
    }

    /** The row or cell of a list of this type that holds the view. */
    private static View cell(View view, Class<? extends ViewGroup> list) {
        while (!list.isInstance(view.getParent())) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The next activity started whose class is the given one (others started on the way are skipped). */
    private Intent next(Class<? extends Activity> type) throws Exception {
        Intent[] found = new Intent[1];
        JobBackend.await(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    /** Runs the screen's requests and its delayed steps until the text shows. */
    private static boolean settle(Activity activity, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(activity, text);
        });
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown(Activity activity, String text) {
        return find(activity, text) != null;
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The text view showing this text on screen. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
