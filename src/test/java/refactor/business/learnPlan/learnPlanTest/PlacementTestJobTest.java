package refactor.business.learnPlan.learnPlanTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.learnPlan.learnPlanTest.customPlan.CustomPlanActivity;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.business.learnPlan.learnPlanTest.report.DubTestReportActivity;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The placement test (its route) starts, loads its questions for the warm-up, records and scores the
 * warm-up line, then the test's lines one by one (the scoring stand-in grades the microphone) and hands the level
 * and scores to the report; the custom plan (its route) offers the levels.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementTestJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();
    /** The microphone's bytes so far: a read counts as soon as it starts (it ends at a device's pace). */
    private volatile long read;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("test52");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 52;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t52";
        FZLoginManager.getInstance().updateUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The microphone: a tone at 16 kHz, delivered at the pace a device records it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 2 / 16000.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                try {
                    Thread.sleep(size * 1000L / 32000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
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
    public void warmUpAndTestAreScoredIntoALevel() throws Exception {
        ARouter.getInstance().build("/learnCompat/learnPlanTest").navigation();
        Activity start = build(next());
        tap(find(start, "Start the test"));
        Activity warmUp = build(shadowOf(start).getNextStartedActivity());
        assertTrue(JobBackend.await(() -> find(warmUp, "Start the warm-up") != null));
        tap(find(warmUp, "Start the warm-up"));

        Activity warmUpLine = build(shadowOf(warmUp).getNextStartedActivity());
        record(warmUpLine);
        assertTrue(until(() -> shadowOf(warmUpLine).peekNextStartedActivity() != null));
        Activity warmedUp = build(shadowOf(warmUpLine).getNextStartedActivity());
        tap(find(warmedUp, "Start the test"));
        assertTrue(until(() -> shadowOf(warmedUp).peekNextStartedActivity() != null));

        Activity test = build(shadowOf(warmedUp).getNextStartedActivity());
        for (int line = 0; line < 3 && shadowOf(test).peekNextStartedActivity() == null; line++) {
            record(test);
            until(() -> shadowOf(test).peekNextStartedActivity() != null || find(test, "Record") != null);
        }
        assertTrue(until(() -> shadowOf(test).peekNextStartedActivity() != null)); // the last line's grade
        Intent report = shadowOf(test).getNextStartedActivity();
        assertEquals(DubTestReportActivity.class.getName(), report.getComponent().getClassName());
        DubTestResult result = (DubTestResult) report.getSerializableExtra("extra");
        assertTrue(result.getLevel() >= 1);
        assertTrue(result.getTotalScore() > 0);

        ARouter.getInstance().build("/learnCompat/customPlan").navigation();
        Intent custom = next();
        assertEquals(CustomPlanActivity.class.getName(), custom.getComponent().getClassName());
        Activity plan = build(custom);
        assertTrue(JobBackend.await(() -> find(plan, "Explorer") != null));
    }

    /**
     * Waits for the line (its subtitles, and Record once it has loaded) and records it: the user speaks before the line's
     * time is up (the looper's frames run its progress through at once, the microphone hears in real time).
     */
    private void record(Activity screen) throws InterruptedException {
        TextView line = screen.findViewById(R.id.tv_srt_en);
        assertTrue(until(() -> line.getText().toString().trim().equals("Good morning.") && find(screen, "Record") != null));
        long heard = read;
        tap(find(screen, "Record"));
        for (int i = 0; i < 500 && read == heard; i++) {
            Thread.sleep(10);
        }
    }

    /** Runs the main looper's clock on (timers and animations) until the condition holds, at most 10 s. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    private Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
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
