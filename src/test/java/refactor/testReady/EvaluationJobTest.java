package refactor.testReady;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.evaluation.databinding.ModuleEvaluationViewQuestionFollowUpBinding;
import com.fz.module.evaluation.evaluationTime.BreakEvaluationDialog;
import com.fz.module.evaluation.evaluationTime.EvaluationActivity;
import com.fz.module.evaluation.evaluationTime.EvaluationViewModel;
import com.fz.module.evaluation.service.EvaluationLevel;
import com.fz.peiyin.R;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.EvaluationHelp;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The birthday wheel posts the birthday and opens the grade list; tapping a grade saves the level it gives
 * for that age and starts the level test, which runs the warm-up and the words, listening and speaking parts at that
 * level (listening with a fill-in question, speaking with a sentence read aloud: recorded while its countdown runs, then
 * graded), posts the answers and opens the report the backend names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EvaluationJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("eval65");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the microphone: a tone at 16 kHz, at the pace a device records it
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
        FZUser user = FZUser.getDefaulUser();
        user.uid = 65;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t65";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void birthdayGradeAndLevelTest() throws Exception {
        // a ten-year-old's birthday: the year ten back on the wheel
        ARouter.getInstance().build("/AppRouter/select_birthday_activity").navigation();
        Activity birthday = Robolectric.buildActivity(SelectBirthdayActivity.class, next(SelectBirthdayActivity.class)).setup().get();
        WheelView<?> years = birthday.findViewById(R.id.year);
        tick(() -> false, 100);
        years.setSelection(years.getAdapter().getCount() - 11);
        tick(() -> false, 100);
        birthday.findViewById(R.id.sure).performClick();
        Activity grades = Robolectric.buildActivity(SelectClassActivity.class, next(SelectClassActivity.class)).setup().get();
        assertTrue(backend.get("user/edit_member").contains("\"birthday\""));

        // the first grade, tapped: at ten that is level A1, saved and then tested
        RecyclerView list = grades.findViewById(R.id.recycle_view);
        assertTrue(tick(() -> find(list, "小学一年级") != null));
        tap(find(list, "小学一年级"));
        assertTrue(tick(grades::isFinishing));
        assertEquals("1", readPosted("dif_level"));
        Activity test = Robolectric.buildActivity(EvaluationActivity.class, next(EvaluationActivity.class)).setup().get();
        View root = test.getWindow().getDecorView();

        // the warm-up, then the three parts, one question each
        assertTrue(tick(() -> find(root, "Start the warm-up") != null));
        find(root, "Start the warm-up").performClick();
        answer(root, "Which one is a colour?", "red");
        assertTrue(tick(() -> find(root, "Start the test") != null));
        find(root, "Start the test").performClick();
        answer(root, "What does \"apple\" mean?", "a fruit");
        assertTrue(tick(() -> find(root, "词汇 part complete") != null));
        find(root, "Continue").performClick();
        answer(root, "Where do you sleep?", "in a cup");
        // a fill-in question: its blanks filled by two of the words, then OK
        assertTrue(tick(() -> find(root, "sleep") != null && find(root, "bed") != null));
        assertNull(find(root, "OK"));
        JobBackend.tap(find(root, "sleep"));
        JobBackend.tap(find(root, "bed"));
        JobBackend.tap(find(root, "OK"));
        assertTrue(tick(() -> find(root, "听力 part complete") != null));
        JobBackend.tap(find(root, "Continue"));
        assertTrue(tick(() -> find(root, "How do you greet a friend?") != null && find(root, "Hello!") != null));
        JobBackend.tap(find(root, "Hello!"));
        // a sentence read aloud: the record button starts it, its countdown runs, a tap on the wave stops it, graded
        assertTrue(tick(() -> find(root, "Read aloud: Good morning, teacher.") != null));
        ModuleEvaluationViewQuestionFollowUpBinding speaking = DataBindingUtil.findBinding(root.findViewById(R.id.layout_recording));
        JobBackend.tap(speaking.imgRecord);
        assertTrue(tick(() -> "9 s".contentEquals(speaking.tvCountdown.getText())));
        assertTrue(inWindow(speaking.tvCountdown));
        JobBackend.tap(speaking.volumeView);
        assertTrue(tick(() -> speaking.imgGrade.isShown()));
        assertTrue(inWindow(speaking.imgGrade));

        // the answers posted, the level the backend gives kept, and its report opened
        Intent report = next(FZWebViewActivity.class);
        String answers = backend.get("evaluate/report");
        assertTrue(answers, answers.contains("e11") && answers.contains("e21") && answers.contains("e31"));
        assertTrue(answers, answers.contains("e22\\\",\\\"answer_result\\\":1")); // the fill-in answered right
        assertTrue(answers, answers.contains("e32\\\",\\\"answer_result\\\":1")); // the sentence read aloud, graded 60 or more
        assertTrue(report.toUri(0), report.toUri(0).contains("report.html"));
        assertEquals(1, FZPreferenceHelper.getInstance().getEvaluateLevel());
    }

    @Test
    public void aFillInWithAWrongWordLeftInIsNotScoredRight() throws Exception {
        // another pupil: the test he leaves unfinished stays his
        FZUser user = FZLoginManager.getInstance().getUser();
        user.uid = 66;
        FZLoginManager.getInstance().updateUser(user);
        EvaluationHelp.startEvaluationAtLevel(EvaluationLevel.A1, null);
        Activity test = Robolectric.buildActivity(EvaluationActivity.class, next(EvaluationActivity.class)).setup().get();
        View root = test.getWindow().getDecorView();
        assertTrue(tick(() -> find(root, "Start the warm-up") != null));
        find(root, "Start the warm-up").performClick();
        answer(root, "Which one is a colour?", "red");
        assertTrue(tick(() -> find(root, "Start the test") != null));
        find(root, "Start the test").performClick();
        answer(root, "What does \"apple\" mean?", "a fruit");
        assertTrue(tick(() -> find(root, "词汇 part complete") != null));
        find(root, "Continue").performClick();
        answer(root, "Where do you sleep?", "in a cup");

        // a wrong word in the first blank, the right one in the second; that one taken out (a blank empty: no OK) and put back
        assertTrue(tick(() -> find(root, "cup") != null && find(root, "bed") != null));
        JobBackend.tap(find(root, "cup"));
        JobBackend.tap(find(root, "bed"));
        JobBackend.tap(find(root, "bed"));
        assertNull(find(root, "OK"));
        JobBackend.tap(find(root, "bed"));
        JobBackend.tap(find(root, "OK"));
        assertTrue(tick(() -> find(root, "听力 part complete") != null));
        JobBackend.tap(find(root, "See my report now"));
        next(FZWebViewActivity.class);
        String answers = backend.get("evaluate/report");
        assertTrue(answers, answers.contains("e22\\\",\\\"answer_result\\\":0"));
    }

    @Test
    public void theBackKeyOnTheBreakDialogGoesOnWithTheTest() throws Exception {
        FZUser user = FZLoginManager.getInstance().getUser();
        user.uid = 67;
        FZLoginManager.getInstance().updateUser(user);
        EvaluationHelp.startEvaluationAtLevel(EvaluationLevel.A1, null);
        Activity test = Robolectric.buildActivity(EvaluationActivity.class, next(EvaluationActivity.class)).setup().get();
        View root = test.getWindow().getDecorView();
        assertTrue(tick(() -> find(root, "Start the warm-up") != null));
        find(root, "Start the warm-up").performClick();
        answer(root, "Which one is a colour?", "red");
        assertTrue(tick(() -> find(root, "Start the test") != null));
        find(root, "Start the test").performClick();
        assertTrue(tick(() -> find(root, "What does \"apple\" mean?") != null));

        // back during the test: the break dialog, the test paused; the back key on the dialog closes it and the test goes on
        test.onBackPressed();
        EvaluationViewModel viewModel = EvaluationActivity.obtainViewModel((FragmentActivity) test);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BreakEvaluationDialog && tick(dialog::isShowing));
        assertEquals(Boolean.TRUE, viewModel.getIsPauseEvaluation().getValue());
        dialog.onBackPressed();
        assertTrue(tick(() -> !dialog.isShowing()));
        assertEquals(Boolean.FALSE, viewModel.getIsPauseEvaluation().getValue());
        answer(root, "What does \"apple\" mean?", "a fruit");
        assertTrue(tick(() -> find(root, "词汇 part complete") != null));
    }

    private String readPosted(String field) throws Exception {
        String posted = backend.get("user/edit_member");
        int at = posted.indexOf("\"" + field + "\":\"");
        return at < 0 ? posted : posted.substring(at + field.length() + 4, posted.indexOf('"', at + field.length() + 4));
    }

    /** Waits for the question, then taps the option. */
    private static void answer(View root, String question, String option) throws InterruptedException {
        assertTrue(question, tick(() -> find(root, question) != null && find(root, option) != null));
        ((View) find(root, option).getParent()).performClick();
    }

    /** A finger down and up on the view, as the screen delivers it through the view's parent. */
    private static void tap(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        while (!(parent instanceof RecyclerView)) {
            view = parent;
            parent = (ViewGroup) view.getParent();
        }
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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

    /** Whether the view is shown, not 0 px and its middle inside its window. */
    private static boolean inWindow(View view) {
        Rect seen = new Rect();
        View root = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.centerX() < root.getWidth() && seen.centerY() < root.getHeight();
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
