package com.fz.module.wordbook.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.wordbook.WordBookRouter;
import com.fz.module.wordbook.book.choose.FirstChooseActivity;
import com.fz.module.wordbook.book.list.BookListActivity;
import com.fz.module.wordbook.complete.learn.LearnCompleteActivity;
import com.fz.module.wordbook.complete.review.ReviewCompleteActivity;
import com.fz.module.wordbook.complete.test.WordTestCompleteActivity;
import com.fz.module.wordbook.complete.test.WordTestCompleteData;
import com.fz.module.wordbook.learn.NewWordLearnActivity;
import com.fz.module.wordbook.learn.NewWordQuestionActivity;
import com.fz.module.wordbook.plan.LearnPlanActivity;
import com.fz.module.wordbook.review.setting.ReviewSettingActivity;
import com.fz.module.wordbook.test.WordTestActivity;
import com.fz.module.wordbook.test.share.TestCompleteShareActivity;
import com.fz.module.wordbook.vocabulary.VocabularyActivity;
import com.fz.module.wordbook.vocabulary.learn.VocabularyErrorActivity;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnActivity;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.data.source.WordBookRepository;
import com.fz.module.wordbook.data.source.remote.WordBookRemoteDataSource;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The Learn tab opens on the word book page; a user without a book picks a level, chooses a book on the
 * book list screen, and back on the page sees the chosen book's plan. Then the user learns the day's group (a word not
 * sure opens its page with its example videos, one played; the others known; its questions answered, a wrong answer's
 * word page with its videos, a spelling question typed on the letter keys, the group's report), opens the plan (the
 * book's daily count picked), takes a test to its result page and shares it, opens the word list and the review
 * settings, each with the book's data, a book of "my word books", and the review's complete page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone: sizes the code sets in dp differ from pixels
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
        // a phone's touch screen: its windows open in touch mode, where no text takes the focus (and scrolls its list)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // the example videos' subtitles come through FileDownloader: its components are made again for this app, the
        // system binds its download service, and the service's snapshots go to the app's gate (one JVM, one process)
        CustomComponentHolder.getImpl().setInitCustomMaker(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void choosingABookThenLearningAndItsPages() throws Exception {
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
        JobBackend.tap(list.findViewById(R.id.viewBookListAction));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(JobBackend.await(books::isFinishing));
        // the first book chosen: its plan shows with a countdown, at whose end the book's learning starts by itself
        Activity firstChoice = start(FirstChooseActivity.class);
        View chosen = firstChoice.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> inWindow(chosen, "Primary Core Words") && inWindow(chosen, "600 words")
                && inWindow(chosen, "Starts in [12] s")));
        assertEquals("11", awaitStarted(NewWordLearnActivity.class.getName()).getStringExtra("bookId"));
        assertTrue(firstChoice.isFinishing());

        main.resume();
        assertTrue(JobBackend.await(() -> find(page, "Primary Core Words") != null));
        assertNotNull(find(page, "Start learning"));
        assertNull(find(page, "No word book yet"));

        // the day's group: the first word not sure (its page shows the word's example videos and plays one), the others
        // known, then their questions; a wrong answer opens the word's page with its videos, from which the practice
        // goes on to a spelling question answered on the letter keys, then to the group's report
        // one of the day's two reviews done: the learning page and the questions show it as 1/2
        backend.answer("wordsBook/report@type=2", backend.get("wordsBook/report?type=2")
                .replace("\"learn_review_num\":2", "\"learn_review_num\":1"));
        Thread.sleep(1100); // the screens' jump guard ignores a second jump within a second
        find(page, "Start learning").performClick();
        ActivityController<NewWordLearnActivity> learning = Robolectric.buildActivity(NewWordLearnActivity.class,
                awaitStarted(NewWordLearnActivity.class.getName())).setup();
        View learn = learning.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(learn, "apple") != null && find(learn, "/ˈæpl/") != null
                && find(learn, "Review:1/2\\n.*") != null));
        JobBackend.tap(find(learn, "Not sure"));
        learning.pause();
        ActivityController<VocabularyLearnActivity> notSure = Robolectric.buildActivity(VocabularyLearnActivity.class,
                awaitStarted(VocabularyLearnActivity.class.getName())).setup();
        videosShownAndOnePlays(notSure.get().getWindow().getDecorView(), "An apple a day keeps the doctor away.",
                "She picked a red apple from the tree.", false);
        notSure.pause().stop().destroy();
        learning.resume();
        assertTrue(JobBackend.await(() -> find(learn, "tiger") != null));
        find(learn, "I know it").performClick();
        assertTrue(JobBackend.await(() -> find(learn, "cat") != null));
        JobBackend.tap(find(learn, "I know it"));
        Activity questions = start(NewWordQuestionActivity.class);
        View question = questions.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(question, "Choose the meaning") != null
                && find(question, "复习:1/2 \\n.*") != null));
        ((View) find(question, "a round fruit").getParent()).performClick();
        assertTrue(JobBackend.await(() -> find(question, "a lion") != null));
        ((View) find(question, "a lion").getParent()).performClick();
        Intent wrongWord = awaitStarted(VocabularyErrorActivity.class.getName());
        Activity error = Robolectric.buildActivity(VocabularyErrorActivity.class, wrongWord).setup().get();
        assertTrue(JobBackend.await(() -> find(error.getWindow().getDecorView(), "tiger") != null));
        videosShownAndOnePlays(error.getWindow().getDecorView(), "The tiger is hiding in the grass.", "Look, a baby tiger!",
                true);
        find(error.getWindow().getDecorView(), "Continue").performClick();
        shadowOf(questions).receiveResult(wrongWord, shadowOf(error).getResultCode(), shadowOf(error).getResultIntent());
        assertTrue(JobBackend.await(() -> find(question, "Spell the word") != null));
        for (String letter : new String[]{"c", "a", "t"}) {
            JobBackend.tap(find(question.findViewById(letter.equals("t") ? R.id.layoutLine1
                    : letter.equals("a") ? R.id.layoutLine2 : R.id.layoutLine3), letter));
        }
        View report = open(null, null, LearnCompleteActivity.class);
        assertTrue(JobBackend.await(() -> find(report, "Words 1/600") != null && find(report, "1 days") != null));

        // the plan, scrolled to the book's daily count; a test taken to its result page; the word list and the review
        // settings
        View plan = open(page, "Adjust plan", LearnPlanActivity.class);
        assertTrue(JobBackend.await(() -> find(plan, "20 words a day, 30 days to go") != null && find(plan, "Done in 60 days") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's delayed scroll
        assertNotNull(find(plan, "20 words a day, 30 days to go"));
        View test = open(page, "Vocabulary test", WordTestActivity.class);
        assertTrue(JobBackend.await(() -> find(test, "Spell the word") != null && find(test, "10 seconds") != null));
        ((ViewGroup) find(test, "Choose the meaning").getParent()).getChildAt(2).performClick(); // its check box
        find(test, "Start test").performClick();
        assertTrue(JobBackend.await(() -> find(test, "a round fruit") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the user takes two seconds over it
        ((View) find(test, "a round fruit").getParent()).performClick();
        assertTrue(JobBackend.await(() -> find(test, "a lion") != null));
        ((View) find(test, "a lion").getParent()).performClick();
        View result = open(null, null, WordTestCompleteActivity.class);
        assertTrue(JobBackend.await(() -> inWindow(result, "Good job!") && inWindow(result, "Test complete")
                && inWindow(result, "\\d+m\\d+s") && inWindow(result, "50%") && inWindow(result, "2 words")
                && inWindow(result, "tiger")));
        String time = find(result, "\\d+m\\d+s").getText().toString();
        JobBackend.tap(find(result, "Add to new words"));
        assertTrue(JobBackend.await(() -> find(result, "Share") != null));
        JobBackend.tap(find(result, "Share"));
        View share = start(TestCompleteShareActivity.class).getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> ((ImageView) share.findViewById(R.id.imgShareView)).getDrawable() != null
                && inWindow(share, "Beat 80.0% of learners") && inWindow(share, "Book: Primary Core Words")
                && inWindow(share, time))); // the result page's test time
        View words = open(page, "Word list", VocabularyActivity.class);
        assertTrue(JobBackend.await(() -> find(words, "river") != null && find(words, "Not learned: 600") != null));
        View review = open(page, "Review settings", ReviewSettingActivity.class);
        assertTrue(JobBackend.await(() -> find(review, "Choose the meaning") != null && find(review, "Spell the word") != null));

        // "my word books" list the book whole in the window and a tap on its row opens its words; the review's complete page lists the reviewed words
        Thread.sleep(1100);
        JobBackend.tap(find(page, "Change book"));
        View myBooks = start(BookListActivity.class).getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(myBooks, "My books") != null));
        JobBackend.tap(find(myBooks, "My books"));
        JobBackend.frame(myBooks); // the pages slide to the tab's list
        assertTrue(JobBackend.await(() -> inWindow(myBooks, "1/600") && inWindow(myBooks, "words learned")));
        Thread.sleep(1100);
        JobBackend.tap(row(find(myBooks, "1/600")));
        View bookWords = start(VocabularyActivity.class).getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(bookWords, "river") != null));
        ARouter.getInstance().build("/wordbook/reviewComplete").withString("bookId", "11")
                .withString("bookTitle", "Primary Core Words").navigation();
        View reviewed = start(ReviewCompleteActivity.class).getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> inWindow(reviewed, "2 words reviewed today") && inWindow(reviewed, "apple")
                && inWindow(reviewed, "tiger")));
    }

    /**
     * A test's result page whose adding of the words to the new words fails shows its add button again.
     */
    @Test
    public void testWordsAddedAgainAfterAFailedAdd() throws Exception {
        WordBookRouter.openWordTestComplete(new WordTestCompleteData("7", "Primary Core Words", "11", 2, 1, 65));
        View result = start(WordTestCompleteActivity.class).getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(result, "Add to new words") != null && find(result, "tiger") != null));
        backend.answer("words/add", "{\"status\":0,\"msg\":\"busy\"}");
        JobBackend.tap(find(result, "Add to new words"));
        assertTrue(JobBackend.await(() -> find(result, "Share") != null));
        assertTrue(JobBackend.await(() -> find(result, "Add to new words") != null));
    }

    /**
     * A word's page shows its first example video, and a tap on its picture plays it in its row; the list swiped up as
     * far as needed, the wrong word's page first shows all of its videos by a tap on the row under the first, then the
     * second is shown.
     */
    private static void videosShownAndOnePlays(View screen, String first, String second, boolean folded)
            throws InterruptedException {
        assertTrue(first, JobBackend.await(() -> swipedTo(screen, first)));
        View row = row(find(screen, first));
        JobBackend.tap(row.findViewById(R.id.stack_10));
        assertTrue(JobBackend.await(() -> ((ViewGroup) row.findViewById(R.id.playerView)).getChildCount() == 1));
        if (folded) {
            assertTrue(JobBackend.await(() -> swipedTo(screen, ".*\\(2\\)")));
            JobBackend.tap(find(screen, ".*\\(2\\)"));
        }
        assertTrue(second, JobBackend.await(() -> swipedTo(screen, second)));
    }

    /** Whether the text is in the window, else swipes its list up by half a window. */
    private static boolean swipedTo(View screen, String text) {
        if (inWindow(screen, text)) {
            return true;
        }
        RecyclerView list = list(screen);
        if (list != null) {
            list.scrollBy(0, list.getHeight() / 2);
        }
        return false;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** The list row that holds this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the text (if any) as a user does, then shows the screen that starts. */
    private View open(View from, String tap, Class<? extends Activity> screen) throws InterruptedException {
        if (tap != null) {
            Thread.sleep(1100); // the screens' jump guard ignores a second jump within a second
            find(from, tap).performClick();
        }
        return start(screen).getWindow().getDecorView();
    }

    private Activity start(Class<? extends Activity> screen) throws InterruptedException {
        return Robolectric.buildActivity(screen, awaitStarted(screen.getName())).setup().get();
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

    /** The text view on screen showing text that matches this pattern. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().matches(text)) {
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

    /** Whether the text view showing such text lies within the window. */
    private static boolean inWindow(View window, String text) {
        TextView view = find(window, text);
        int[] at = new int[2];
        if (view != null) {
            view.getLocationInWindow(at);
        }
        return view != null && at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight();
    }
}
