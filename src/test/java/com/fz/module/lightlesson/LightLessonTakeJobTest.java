package com.fz.module.lightlesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.fz.module.lightlesson.lessonStudyProgress.LessonProgressActivity;
import com.fz.module.lightlesson.lessonWarmUp.LessonWarmUpActivity;
import com.fz.module.lightlesson.videoStudy.VideoStudyActivity;
import com.google.android.exoplayer2.ui.PlayerView;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A signed-in user who bought a light-lesson course opens it through /lightLesson/jump, picks the day on
 * the course home, and takes the lesson: the warm-up's word and sentence, the video, a choice exercise, a word
 * read aloud (recorded and scored), a video sentence, a sentence made and recorded, a paragraph repeated, sentences
 * put in order, then the lesson's result screen shows the backend's report.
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
        // each sound plays for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the video sentence's subtitles come through FileDownloader: its components are made again for this app, and
        // the system binds its download service, whose snapshots go to the app's gate (one JVM holds both processes)
        CustomComponentHolder.getImpl().setInitCustomMaker(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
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
        RxJavaPlugins.setComputationSchedulerHandler(null);
        FZLoginManager.getInstance().logout(app);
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
        // the video sentence: its player, then Next below it
        assertTrue(passes(() -> exercise.findViewById(R.id.player_view) != null));
        ShadowChoreographer.setPaused(false);
        // its subtitles, English and Chinese lines
        TextView subtitles = exercise.findViewById(R.id.stack_1);
        assertTrue(passes(() -> subtitles.isShown() && subtitles.getText().toString().startsWith("Big A, little a")));
        JobBackend.tap(exercise.findViewById(R.id.img_next));

        // make a sentence: the teacher's sentence plays (its row plays it again), then the user records an answer
        assertTrue(passes(() -> shown(exercise, "I like apples.") != null
                && exercise.findViewById(R.id.img_start_record).isShown()));
        assertNull(shown(exercise, "Tap to stop recording"));
        View teacherRow = (View) exercise.findViewById(R.id.view_teacher_audio_bg).getParent();
        JobBackend.tap(exercise.findViewById(R.id.view_teacher_audio_bg));
        assertTrue(passes(() -> teacherRow.findViewById(R.id.stack_4).isShown())); // its speaker, while it plays
        assertTrue(passes(() -> exercise.findViewById(R.id.img_start_record).isShown()));
        JobBackend.tap(exercise.findViewById(R.id.img_start_record));
        assertTrue(passes(() -> shown(exercise, "Tap to stop recording") != null));
        assertFalse(exercise.findViewById(R.id.img_start_record).isShown());
        speak();
        // the answer's row shows for 1.6 s before the page moves on: from here the page's timers run on the test's
        // clock, so that a slow machine cannot pass that time inside one wait
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        JobBackend.tap(shown(exercise, "Tap to stop recording"));
        if (!passes(() -> exercise.findViewById(R.id.view_user_audio_bg) != null)) {
            fail("no answer row: " + seen(exercise));
        }
        assertNull(shown(exercise, "Tap to stop recording"));
        JobBackend.tap(exercise.findViewById(R.id.view_user_audio_bg));
        RxJavaPlugins.setComputationSchedulerHandler(null);

        // repeat the paragraph: after its countdown the recording starts by itself, and the user stops it
        assertTrue(passes(() -> shown(exercise, "A is for apple.") != null));
        assertNull(shown(exercise, "Tap to stop recording"));
        assertTrue(passes(() -> shown(exercise, "Tap to stop recording") != null));
        speak();
        JobBackend.tap(shown(exercise, "Tap to stop recording"));

        // sort: the first sentence dragged below the second, then Done
        assertTrue(passes(() -> shown(exercise, "little a.") != null));
        drag(shown(exercise, "little a."), shown(exercise, "Big A,"));
        assertTrue(passes(() -> ((View) shown(exercise, "Big A,").getParent()).getY()
                < ((View) shown(exercise, "little a.").getParent()).getY()));
        JobBackend.tap(shown(exercise, "Done"));
        assertTrue(passes(() -> shown(exercise, "Well done, you finished!") != null));
        // the answers are reported: the choice right, the word passed with the score it got
        assertTrue(passes(() -> posted("light/exercise/report").contains("answer_records")));
        JSONArray answers = new JSONArray(new JSONObject(posted("light/exercise/report")).getJSONObject("data")
                .getString("answer_records"));
        assertEquals("9001", answers.getJSONObject(0).getString("exercise_id"));
        assertEquals(1, answers.getJSONObject(0).getInt("is_pass"));
        assertEquals("9002", answers.getJSONObject(1).getString("exercise_id"));
        assertTrue(answers.getJSONObject(1).getInt("score") > 60);
        assertEquals("9006", answers.getJSONObject(5).getString("exercise_id"));
        assertEquals(100, answers.getJSONObject(5).getInt("score")); // the sentences ordered at the first try
        exercise.findViewById(R.id.layout_next).performClick();
        returned(detail, exerciseIntent, exercise);

        Activity result = open(next(null, LearnResultActivity.class));
        assertTrue(passes(() -> shown(result, "You beat 85% of learners") != null));
        assertNotNull(shown(result, "Times spoken"));
        assertNotNull(shown(result, "apple"));
    }

    @Test
    public void aLessonWithABlankToFillWithAPriceOpens() throws Exception {
        // a choice, then a blank whose answer is a price
        Activity exercise = lesson("{\"id\":\"9001\",\"lesson_id\":\"8104\",\"exercise_type\":2,\"grasp_type\":1,"
                + "\"exercise_content\":{\"content\":\"Which one starts with A?\",\"options\":[{\"option\":\"apple\",\"correct\":1},"
                + "{\"option\":\"banana\",\"correct\":0}]}},{\"id\":\"9101\",\"lesson_id\":\"8104\",\"exercise_type\":6,"
                + "\"grasp_type\":1,\"exercise_content\":{\"content\":\"It costs _.\",\"answer\":[\"$5\"]}}");
        assertTrue(passes(() -> shown(exercise, "apple") != null));
    }

    /** A word's choice (grasp type 1) doesn't play its sound by itself. */
    @Test
    public void aWordsChoiceDoesNotPlayItsSoundByItself() throws Exception {
        List<String> loaded = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            loaded.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Activity exercise = lesson("{\"id\":\"9001\",\"lesson_id\":\"8104\",\"exercise_type\":2,\"grasp_type\":1,"
                + "\"exercise_content\":{\"content\":\"Which one starts with A?\",\"audio\":\"{{base}}/img/apple.mp3\","
                + "\"options\":[{\"option\":\"apple\",\"correct\":1},{\"option\":\"banana\",\"correct\":0}]}}");
        assertTrue(passes(() -> shown(exercise, "apple") != null));
        backend.quiet();
        assertFalse(loaded.toString(), loaded.stream().anyMatch(source -> source.contains("apple.mp3")));
    }

    /** A course with no day learnt yet: its progress page says there is nothing, instead of loading on and on. */
    @Test
    public void aProgressWithNoDaysShowsTheEmptyPage() throws Exception {
        backend.answer("light/courseProgress", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        Activity progress = progress();
        assertTrue(passes(() -> shown(progress, "Nothing here yet") != null));
    }

    /** The progress that fails to load shows the error page, instead of loading on and on. */
    @Test
    public void aProgressThatFailsToLoadShowsTheErrorPage() throws Exception {
        backend.answer("light/courseProgress", "{\"status\":0,\"msg\":\"busy\",\"data\":null}");
        Activity progress = progress();
        assertTrue(passes(() -> shown(progress, "Failed to load") != null));
    }

    /** The course's progress page, opened from the course home's calendar. */
    private Activity progress() throws Exception {
        ARouter.getInstance().build("/lightLesson/jump").withString("lessonCourseId", "501").navigation();
        open(next(null, LessonJumpActivity.class));
        Activity home = open(next(null, LessonHomeActivity.class));
        assertTrue(passes(() -> shown(home, "Big A, little a") != null));
        JobBackend.tap(home.findViewById(R.id.img_calender));
        return open(next(null, LessonProgressActivity.class));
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

    /** What a wait that ran out saw: the recorder's controls, the rows, and where the timers' threads stand. */
    private static String seen(Activity activity) {
        if (activity.findViewById(R.id.tv_click_stop_record) == null) {
            return "the page moved on";
        }
        StringBuilder seen = new StringBuilder("stop shown " + activity.findViewById(R.id.tv_click_stop_record).isShown()
                + ", record shown " + activity.findViewById(R.id.img_start_record).isShown() + ", rows "
                + ((RecyclerView) activity.findViewById(R.id.rv_sentence)).getAdapter().getItemCount());
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("RxComputation")) {
                seen.append("; ").append(thread.getKey().getName()).append(' ').append(thread.getKey().getState());
                for (StackTraceElement frame : thread.getValue()) {
                    if (!frame.getClassName().startsWith("java.") && !frame.getClassName().startsWith("jdk.")) {
                        seen.append(" at ").append(frame);
                        break;
                    }
                }
            }
        }
        return seen.toString();
    }

    /** The user speaks for two seconds (the microphone's tone). */
    private static void speak() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        passes(() -> System.currentTimeMillis() > end);
    }

    /** A finger pressed on the view, moved down in small steps until it is past the target, then lifted. */
    private static void drag(View view, View target) {
        Rect from = new Rect();
        Rect to = new Rect();
        view.getGlobalVisibleRect(from);
        target.getGlobalVisibleRect(to);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int x = from.centerX();
        int y = from.centerY();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (; y < to.bottom + 12; y += 6) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + 6, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aResultThatFailsToLoadShowsTheErrorPage() throws Exception {
        backend.answer("light/getClassReport", "{\"status\":0,\"msg\":\"busy\",\"data\":null}");
        LightLessonRouter.openLearnResult("501", "7001", "8104", 1);
        Activity result = open(next(null, LearnResultActivity.class));

        assertTrue(passes(() -> shown(result, "Failed to load") != null));
    }

    @Test
    public void aWarmUpWithAVideoCanBeDoneAgain() throws Exception {
        backend.answer("light/lesson/warmUp", backend.get("light/lesson/warmUp").replace("\"music_video\":\"\"",
                "\"music_video\":\"" + System.getProperty("peiyin.api.base") + "/img/lesson.mp4\""));
        ARouter.getInstance().build("/lightLesson/warmUp").withString("courseId", "501").withString("lessonId", "8101")
                .navigation();
        Activity warmUp = open(next(null, LessonWarmUpActivity.class));
        View video = warmUp.findViewById(R.id.player_view);
        for (int run = 1; run <= 2; run++) {
            // the video plays to its end, then the word and the sentence, then the end with "again"
            assertTrue("run " + run, passes(video::isShown));
            assertTrue("run " + run, passes(() -> !video.isShown() && shown(warmUp, "apple") != null));
            warmUp.findViewById(R.id.img_next).performClick();
            assertTrue(passes(() -> shown(warmUp, "A is for apple.") != null));
            warmUp.findViewById(R.id.img_next).performClick();
            assertTrue(passes(() -> shown(warmUp, "Well done, you finished!") != null));
            JobBackend.tap(warmUp.findViewById(R.id.layout_again));
        }
    }

    /** A choice in the video picked right, then the screen left at once: the video does not play on behind it. */
    @Test
    public void aVideoLeftRightAfterItsChoiceStaysPaused() throws Exception {
        String option = "{\"option\":\"{{base}}/img/cover.png\",\"correct\":";
        backend.answer("light/lesson/videoLearn", backend.get("light/lesson/videoLearn").replace("\"interactive_list\":[]",
                "\"interactive_list\":[{\"type\":1,\"time\":0,\"options\":["
                        + option + "1}," + option + "0}]}]"));
        backend.answer("light/lessonList", backend.get("light/lessonList") // the warm-up done
                .replace("\"type\":1,\"score\":0,\"is_finished\":0", "\"type\":1,\"score\":100,\"is_finished\":1"));
        LightLessonRouter.openLessonDetail("501", "7001", false, false, false, 1, "课程列表");
        Activity detail = open(next(null, CourseDetailActivity.class));
        RecyclerView parts = detail.findViewById(R.id.rv_introduce);
        assertTrue(passes(() -> shown(parts, "Video") != null));
        ((View) shown(parts, "Video").getParent()).performClick();
        ActivityController<? extends Activity> screen =
                Robolectric.buildActivity(VideoStudyActivity.class, next(detail, VideoStudyActivity.class)).setup().visible();
        assertTrue(passes(() -> screen.get().findViewById(R.id.img_choose_left) != null
                && ((View) screen.get().findViewById(R.id.img_choose_left).getParent()).getScaleX() == 1f));
        ShadowChoreographer.setPaused(true); // the stars' endless animation runs with the clock
        JobBackend.tap(screen.get().findViewById(R.id.img_choose_left));
        screen.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(((PlayerView) screen.get().findViewById(R.id.player_view))
                .getPlayer().getPlayWhenReady());
    }

    @Test
    public void aTeacherSentencePlayedAgainIsNoAnswer() throws Exception {
        Activity exercise = lesson("{\"id\":\"9004\",\"lesson_id\":\"8104\",\"exercise_type\":17,\"exercise_content\":{"
                + "\"avatar\":\"{{base}}/img/cover.png\",\"nickname\":\"Ms Wang\",\"audio\":\"{{base}}/img/apple.mp3\","
                + "\"text\":\"I like apples.\",\"content\":\"I like ___.\",\"keyword\":\"apples\"}}");
        assertTrue(passes(() -> shown(exercise, "I like apples.") != null
                && exercise.findViewById(R.id.img_start_record).isShown()));
        JobBackend.tap(exercise.findViewById(R.id.view_teacher_audio_bg));
        // the user listens and thinks a while before recording: no answer of theirs is shown
        long end = System.currentTimeMillis() + 7000;
        passes(() -> System.currentTimeMillis() > end);
        assertNull(exercise.findViewById(R.id.view_user_audio_bg));
        assertTrue(exercise.findViewById(R.id.img_start_record).isShown());
    }

    @Test
    public void aParagraphsScoreIsTheAverageOfItsSentences() throws Exception {
        Activity exercise = lesson("{\"id\":\"9005\",\"lesson_id\":\"8104\",\"exercise_type\":18,"
                + "\"exercise_content\":{\"paragraphs\":[\"A is for apple.\",\"B is for ball.\"]}}");
        assertTrue(passes(() -> shown(exercise, "Tap to stop recording") != null));
        speak();
        JobBackend.tap(shown(exercise, "Tap to stop recording"));
        // the second sentence is not said at all
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 0);
                try {
                    Thread.sleep(size * 1000L / 32000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size & ~1;
            }
        });
        assertTrue(passes(() -> shown(exercise, "Tap to stop recording") != null));
        speak();
        ShadowChoreographer.setPaused(true); // the light of the stars' dialog turns as long as it shows
        JobBackend.tap(shown(exercise, "Tap to stop recording"));
        assertTrue(passes(() -> shown(exercise, "Well done, you finished!") != null));
        assertTrue(passes(() -> posted("light/exercise/report").contains("answer_records")));
        JSONObject answer = new JSONArray(new JSONObject(posted("light/exercise/report")).getJSONObject("data")
                .getString("answer_records")).getJSONObject(0);
        assertEquals(75, answer.getInt("score")); // (100 + 0) / 2 = 50: two stars
        ShadowChoreographer.setPaused(false);
    }

    /**
     * The exercises of the day's lesson, opened from its course detail (the lesson has no other part), which hold
     * these exercises (the backend's JSON of them). Another learner takes it: the app keeps each learner's place in
     * a day's exercises, which the first test's learner starts from the first.
     */
    private Activity lesson(String exercise) throws Exception {
        FZUser user = FZLoginManager.getInstance().getUser();
        user.uid = 61;
        FZLoginManager.getInstance().updateUser(user);
        backend.answer("light/lessonList", "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":\"7001\",\"alias\":\"Day 1\","
                + "\"title\":\"Big A, little a\",\"lessons\":[{\"id\":\"8104\",\"type\":4,\"score\":0,\"is_finished\":0,"
                + "\"exercise_count\":1}]}}");
        backend.answer("light/lesson/userChallenge", "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":\"8104\","
                + "\"class_id\":\"7001\",\"type\":1,\"exercises\":[" + exercise + "]}}");
        ARouter.getInstance().build("/lightLesson/jump").withString("lessonCourseId", "501").navigation();
        open(next(null, LessonJumpActivity.class));
        Activity home = open(next(null, LessonHomeActivity.class));
        assertTrue(passes(() -> shown(home, "Big A, little a") != null));
        ((View) shown(home.findViewById(R.id.srv_lesson), "Big A, little a").getParent()).performClick();
        Activity detail = open(next(null, CourseDetailActivity.class));
        RecyclerView parts = detail.findViewById(R.id.rv_introduce);
        assertTrue(passes(() -> shown(parts, "Exercises") != null));
        ((View) shown(parts, "Exercises").getParent()).performClick();
        return open(next(detail, ExerciseActivity.class));
    }
}
