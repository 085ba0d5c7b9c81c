package com.fz.module.lightlesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.detail.CourseDetailActivity;
import com.fz.module.lightlesson.learnResult.LearnResultActivity;
import com.fz.module.lightlesson.lessonExercise.exercise.ExerciseActivity;
import com.fz.module.lightlesson.lessonHome.LessonHomeActivity;
import com.fz.module.lightlesson.lessonJump.LessonJumpActivity;
import com.fz.module.lightlesson.lessonWarmUp.LessonWarmUpActivity;
import com.fz.module.lightlesson.videoStudy.VideoStudyActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 60: a signed-in user who bought a light-lesson course opens it through /lightLesson/jump, picks the day on
 * the course home, and takes the lesson: the warm-up's word and sentence, the video, a choice exercise and a word
 * read aloud (recorded and scored), then the lesson's result screen shows the backend's report.
 */
@RunWith(RobolectricTestRunner.class)
public class LightLessonTakeJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("lightlesson");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 60;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t60";
        FZLoginManager.getInstance().updateUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The microphone: a 16 kHz tone, delivered at the pace a device records it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long read;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read++) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 16000.0));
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
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void aLessonRunsFromWarmUpThroughItsExercisesToItsResult() throws Exception {
        ARouter.getInstance().build("/lightLesson/jump").withString("lessonCourseId", "501").navigation();
        open(next(null, LessonJumpActivity.class));
        Activity home = open(next(null, LessonHomeActivity.class));
        RecyclerView days = home.findViewById(R.id.srv_lesson);
        assertTrue(passes(() -> shown(home, "Big A, little a") != null));
        assertEquals("Level 1  >", ((TextView) home.findViewById(R.id.all_lesson)).getText().toString());
        ((View) shown(days, "Big A, little a").getParent()).performClick();

        Activity detail = open(next(null, CourseDetailActivity.class));
        RecyclerView parts = detail.findViewById(R.id.rv_introduce);
        assertTrue(passes(() -> shown(parts, "Warm-up") != null && shown(parts, "Video") != null));
        ((View) shown(parts, "Warm-up").getParent()).performClick();

        // warm-up: its transition, then the word and the sentence, then its end
        Intent warmUpIntent = next(detail, LessonWarmUpActivity.class);
        Activity warmUp = open(warmUpIntent);
        assertTrue(passes(() -> shown(warmUp, "apple") != null));
        warmUp.findViewById(R.id.img_next).performClick();
        assertTrue(passes(() -> shown(warmUp, "A is for apple.") != null));
        warmUp.findViewById(R.id.img_next).performClick();
        assertTrue(passes(() -> shown(warmUp, "Well done, you finished!") != null));
        warmUp.findViewById(R.id.layout_next).performClick();
        returned(detail, warmUpIntent, warmUp);

        // the video plays to its end with its subtitles, and the detail goes on to the exercises
        Intent videoIntent = next(detail, VideoStudyActivity.class);
        Activity video = open(videoIntent);
        assertTrue(passes(() -> shown(video, "Big A, little a") != null));
        assertTrue(passes(() -> video.findViewById(R.id.group_end).getVisibility() == View.VISIBLE));
        video.findViewById(R.id.layout_next).performClick();
        returned(detail, videoIntent, video);

        Intent exerciseIntent = next(detail, ExerciseActivity.class);
        Activity exercise = open(exerciseIntent);
        assertTrue(passes(() -> shown(exercise, "apple") != null));
        ((View) shown(exercise, "apple").getParent().getParent()).performClick();
        // the right answer moves on to the word read aloud, which is recorded and scored
        assertTrue(passes(() -> exercise.findViewById(R.id.record_view) != null
                && exercise.findViewById(R.id.record_view).isShown()));
        ShadowChoreographer.setPaused(true); // the recording lasts as long as its ring's animation
        exercise.findViewById(R.id.record_view).performClick();
        assertTrue(passes(() -> shown(exercise, "Well done, you finished!") != null));
        ShadowChoreographer.setPaused(false);
        // the answers are reported: the choice right, the word passed with the score it got
        assertTrue(passes(() -> posted("light/exercise/report").contains("answer_records")));
        JSONArray answers = new JSONArray(new JSONObject(posted("light/exercise/report")).getJSONObject("data")
                .getString("answer_records"));
        assertEquals("9001", answers.getJSONObject(0).getString("exercise_id"));
        assertEquals(1, answers.getJSONObject(0).getInt("is_pass"));
        assertEquals("9002", answers.getJSONObject(1).getString("exercise_id"));
        assertTrue(answers.getJSONObject(1).getInt("score") > 60);
        exercise.findViewById(R.id.layout_next).performClick();
        returned(detail, exerciseIntent, exercise);

        Activity result = open(next(null, LearnResultActivity.class));
        assertTrue(passes(() -> shown(result, "You beat 85% of learners") != null));
        assertNotNull(shown(result, "Times spoken"));
        assertNotNull(shown(result, "apple"));
    }

    /** The backend's answer to a GET of a posted path: what was posted there. */
    private String posted(String path) {
        try {
            return backend.get(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen of this type started (for a result, by the given screen), once its route has run. */
    private Intent next(Activity forResult, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        assertTrue(type.getSimpleName(), passes(() -> {
            for (Intent next; found[0] == null && (next = forResult == null ? shadowOf(app).getNextStartedActivity()
                    : nextForResult(forResult)) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    private static Intent nextForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? null : started.intent;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** The screen closed with its result, which the course detail hears. */
    private void returned(Activity detail, Intent intent, Activity screen) throws InterruptedException {
        assertTrue(passes(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
    }

    /**
     * Runs the main looper with the clock until the condition holds, at most 20 s: the players, timers and
     * recorder of these screens run on their own threads in real time.
     */
    private static boolean passes(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** A text view on screen showing this text. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
