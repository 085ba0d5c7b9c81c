package com.fz.module.syncpractice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.syncpractice.addBook.AddBookActivity;
import com.fz.module.syncpractice.addTextbook.AddTextbookActivity;
import com.fz.module.syncpractice.bookMain.TextBookMainActivity;
import com.fz.module.syncpractice.booklist.TextBookListActivity;
import com.fz.module.syncpractice.followUp.complete.CompleteActivity;
import com.fz.module.syncpractice.followUp.sentence.SentenceFollowUpActivity;
import com.fz.module.syncpractice.followUp.word.WordFollowUpActivity;
import com.fz.module.syncpractice.lessonDetail.LessonDetailActivity;
import com.fz.peiyin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.data.javaenum.GradeMode;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.settings.helper.GradeModeHelper;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The textbook page has no textbook of the user's yet and offers the selected ones; the user adds one
 * (publisher and grade, then the book), which is posted, and back on the page it is among the user's own. Tapped, it
 * opens on its album page, whose practice tab lists the book's units and lessons; a lesson offers its words and
 * sentences, and a word is recorded (the microphone a tone) and scored by the scoring stand-in; so is the sentence,
 * and a swipe past it opens the result (the report posted): the sentence among the good ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SyncPracticeJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("sync64");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 64;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t64";
        FZLoginManager.getInstance().updateUser(user);
        GradeModeHelper.setGradeMode(GradeMode.STANDARD);
        FZPreferenceHelper.getInstance().setDayFreeDubCount("64", 5);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the player (no decoder here) takes each sound as a second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the microphone: a tone, at the pace a device records it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long read;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 2 / 16000.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                // the pace holds even on a reader whose recording was stopped (interrupted)
                for (long end = System.nanoTime() + size * 1000000000L / 32000; System.nanoTime() < end; ) {
                    Thread.onSpinWait();
                }
                return size & ~1;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void addTextbook() throws Exception {
        ARouter.getInstance().build("/syncPractice/bookMainView").navigation();
        ActivityController<TextBookMainActivity> main = Robolectric.buildActivity(TextBookMainActivity.class, next(TextBookMainActivity.class)).setup();
        View mainRoot = main.get().getWindow().getDecorView();
        assertTrue(tick(() -> find(mainRoot, "Story Time English") != null && find(mainRoot, "Add now") != null));

        // publisher and grade, then the book
        find(mainRoot, "Add").performClick();
        Activity addBook = Robolectric.buildActivity(AddBookActivity.class, next(AddBookActivity.class)).setup().get();
        assertTrue(tick(() -> find(addBook.getWindow().getDecorView(), "Grade Three") != null));
        find(addBook.getWindow().getDecorView(), "Grade Three").performClick();
        addBook.findViewById(R.id.tv_next_step).performClick();
        View books = Robolectric.buildActivity(AddTextbookActivity.class, next(AddTextbookActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(tick(() -> find(books, "Sunshine English Grade Three") != null));
        find(books, "Add now").performClick();
        assertTrue(tick(() -> find(books, "Added, learn now") != null));
        assertTrue(backend.get("myalbum/myalbum_add").contains("\"album_id\":\"601\""));

        // back on the page: the user's own textbooks hold it
        backend.answer("myalbum/myalbum_list", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"601\",\"book_id\":\"9601\","
                + "\"album_title\":\"Sunshine English Grade Three\",\"sub_title\":\"Sunshine Press\",\"is_textbook\":1}]}");
        main.pause().resume();
        assertTrue(tick(() -> find(mainRoot, "Sunshine English Grade Three") != null));

        // it opens on its album page, whose practice tab lists the units and their lessons
        tap(find(mainRoot, "Sunshine English Grade Three"));
        View album = Robolectric.buildActivity(FZCourseAlbumActivity.class, next(FZCourseAlbumActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(tick(() -> find(album, "Practice") != null));
        tap(find(album, "Practice"));
        assertTrue(tick(() -> find(album, "Lesson 1 I like apples") != null));
        tap(find(album, "Lesson 1 I like apples"));
        View lesson = Robolectric.buildActivity(LessonDetailActivity.class, next(LessonDetailActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(tick(() -> find(lesson, "Learn words (2)") != null && find(lesson, "Speaking practice (1)") != null));

        // the first word, once its sound has played, is recorded and scored
        tap(find(lesson, "Learn words (2)"));
        ActivityController<WordFollowUpActivity> words = Robolectric.buildActivity(WordFollowUpActivity.class, next(WordFollowUpActivity.class)).setup();
        assertTrue(tick(() -> find(words.get().getWindow().getDecorView(), "apple") != null));
        tick(() -> false, 1500);
        words.get().findViewById(R.id.record_view).performClick();
        TextView grade = words.get().findViewById(R.id.tv_professional_grade);
        assertTrue(tick(() -> grade.getText().toString().startsWith("My dubbing score"), 20000));
        words.pause().stop().destroy();

        // the sentence too; a swipe past the last one opens the result, which the backend receives
        tap(find(lesson, "Speaking practice (1)"));
        ActivityController<SentenceFollowUpActivity> sentences = Robolectric.buildActivity(SentenceFollowUpActivity.class, next(SentenceFollowUpActivity.class)).setup();
        assertTrue(tick(() -> find(sentences.get().getWindow().getDecorView(), "I like apples.") != null));
        tick(() -> false, 1500);
        sentences.get().findViewById(R.id.record_view).performClick();
        TextView score = sentences.get().findViewById(R.id.tv_professional_grade);
        assertTrue(tick(() -> score.getText().toString().startsWith("My dubbing score"), 20000));
        swipeLeft(sentences.get().findViewById(R.id.vp_follow_up));
        Activity complete = Robolectric.buildActivity(CompleteActivity.class, next(CompleteActivity.class)).setup().get();
        View result = complete.getWindow().getDecorView();
        assertTrue(tick(() -> find(result, "Well done, keep going!") != null && find(result, "Sentences learned") != null));
        assertTrue(find(result, "1 great sentences") != null && find(result, "I like apples.") != null);
        String report = backend.get("textbook/wordSentenceReport");
        assertTrue(report.contains("\"part_id\":\"9112\"") && report.contains("\"num\":\"1\""));
    }

    /** A page of recommendations that fails to load leaves the textbook page shown, with no empty page over it. */
    @Test
    public void failedRecommendPageKeepsTextbookPage() throws Exception {
        backend.answer("album/recommendPublishAlbum@start=20", "{\"status\":0,\"msg\":\"busy\",\"data\":{}}");
        ARouter.getInstance().build("/syncPractice/bookMainView").navigation();
        ActivityController<TextBookMainActivity> main = Robolectric.buildActivity(TextBookMainActivity.class, next(TextBookMainActivity.class)).setup();
        View mainRoot = main.get().getWindow().getDecorView();
        assertTrue(tick(() -> find(mainRoot, "Story Time English") != null));

        // the list scrolled to its end: the layout's load-more listener (no footer to drag here)
        SmartRefreshLayout refresh = main.get().findViewById(R.id.swipe_refresh_layout);
        ((OnLoadMoreListener) ReflectionHelpers.getField(refresh, "mLoadMoreListener")).onLoadMore(refresh);
        assertTrue(tick(() -> String.valueOf(backend.query("album/recommendPublishAlbum")).contains("start=20")));
        tick(() -> false, 1500);
        assertTrue(find(mainRoot, "Story Time English") != null && find(mainRoot, "Nothing here yet") == null);
    }

    /** The user's textbook list that fails to load shows its error page, not an empty list. */
    @Test
    public void failedTextbookListShowsError() throws Exception {
        backend.answer("myalbum/myalbum_list", "{\"status\":0,\"msg\":\"busy\",\"data\":{}}");
        SyncPracticeRouter.navigateToBookListView();
        View root = Robolectric.buildActivity(TextBookListActivity.class, next(TextBookListActivity.class)).setup().get()
                .getWindow().getDecorView();
        assertTrue(tick(() -> backend.query("myalbum/myalbum_list") != null));
        tick(() -> false, 1500);
        assertNotNull(find(root, "Failed to load"));
    }

    /** A finger drawn from right to left across the pager. */
    private static void swipeLeft(View pager) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        for (int i = 0; i <= 6; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20, action, pager.getWidth() * (0.9f - i * 0.12f), y, 0);
            pager.dispatchTouchEvent(event);
            event.recycle();
            tick(() -> false, 20);
        }
    }

    /** Taps the view or the nearest of its parents that takes taps (a list row). */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Runs the main looper 10 ms a step, each step at least 10 ms on the clock (timers, frames), until the condition holds (10 s of app time at most, however slow the machine). */
    private static boolean tick(BooleanSupplier condition) throws InterruptedException {
        return tick(condition, 10000);
    }

    private static boolean tick(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long step = 0; step < millis / 10; step++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The next activity of the type started, through the main looper (routes start from ARouter's thread). */
    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        tick(() -> {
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

    /** A text view on screen showing this text. */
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
}
