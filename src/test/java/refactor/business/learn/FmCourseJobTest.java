package refactor.business.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.prilavex.peiyin.databinding.ActivityFmCourseAudioPlayBinding;
import com.prilavex.peiyin.databinding.ActivityFmDubBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.JobBackend;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.learn.activity.FZFmDubActivity;
import refactor.business.learn.view.FZFmObtainDialog;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.db.dao.FZAudioHistoryDao;

/**
 * An FM course opens through its route with its detail and audio list from the backend, and tapping an
 * audio plays it (the app's audio service started) and opens the player screen on that audio, whose controls pause
 * it, seek and play it on. FM content with its own subtitles is dubbed from the player: its lines, the record
 * button, Publish and Retry only once the recording ends, and Publish sends the recording and says it is published.
 */
@RunWith(RobolectricTestRunner.class)
public class FmCourseJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("fm");
        // the FM player is one for the JVM: an earlier test's (its audio, list and listeners) is let go
        FZFmAudioPlayer earlier = ReflectionHelpers.getStaticField(FZFmAudioPlayer.class, "instance");
        if (earlier != null) {
            earlier.stop();
            SimpleExoPlayer player = ReflectionHelpers.getField(earlier, "player");
            if (player != null) {
                player.release();
            }
            ReflectionHelpers.setStaticField(FZFmAudioPlayer.class, "instance", null);
        }
    }

    @After
    public void tearDown() throws Exception {
        ShadowAudioRecord.clearSource();
        FZLoginManager.getInstance().logout(app);
        FZFmAudioPlayer.getInstance().stop();
        backend.stop();
        // the play history's database stays open for the next tests of this JVM
        FZAudioHistoryDao.getInstance().getDao().deleteBuilder().delete();
    }

    @Test
    public void courseRouteShowsItsAudiosAndATapPlaysOne() throws Exception {
        ARouter.getInstance().build("/master/fm_course_detail").withString("id", "31").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(FZFmCourseDetailActivity.class.getName(), route[0].getComponent().getClassName());

        ActivityController<FZFmCourseDetailActivity> detail = Robolectric.buildActivity(FZFmCourseDetailActivity.class,
                route[0]).setup();
        FZFmCourseDetailActivity screen = detail.get();
        View root = screen.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> texts(root).contains("Ordering coffee")));
        assertTrue(texts(root).contains("At the airport"));

        JobBackend.frame(root);
        // frames come only as the test runs the clock on, as on a device: a frame posted while the tap's clicks run
        // no longer moves the clock, so a player that is ready then does not draw its playing animation on to the
        // audio's end (and the next audio) before the course page is hidden
        ShadowChoreographer.setPaused(true);
        JobBackend.tap(find(root, "At the airport"));
        assertEquals("101", FZFmAudioPlayer.getInstance().getCurrentCourse().getAudioId());
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(FZFmCourseAudioPlayActivity.class.getName(), player.getComponent().getClassName());
        // the player covers the course screen: its window hidden first (its playing animation stops drawing, else each
        // frame runs the clock on to the audio's end and the next one), then stopped
        root.setVisibility(View.INVISIBLE);
        detail.pause().stop();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // the frame it held back
        FZFmCourseAudioPlayActivity playScreen = Robolectric.buildActivity(FZFmCourseAudioPlayActivity.class, player)
                .setup().get();
        assertTrue(texts(playScreen.getWindow().getDecorView()).toString() + FZFmAudioPlayer.getInstance().getCurrentCourse().getAudioId(),
                JobBackend.await(() -> texts(playScreen.getWindow().getDecorView()).contains("At the airport")));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FZAudioPlaysevice.class.getName(), service.getComponent().getClassName());

        // its controls: it plays on (pause button, time moving); pause, drag the bar to 3/4, play on from there
        ActivityFmCourseAudioPlayBinding ui = playScreen.binding;
        assertTrue(playing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(ui.imgSixth) && shown(ui.seekBar));
        assertEquals(R.drawable.ic_fm_play_pause, icon(ui.imgSixth));
        assertEquals("05:00", ui.tvTimeTotal.getText().toString());
        assertTrue(ui.seekBar.getProgress() > 0 && ui.tvTimeCurrent.getText().toString().startsWith("00:0"));
        assertFalse("00:00".contentEquals(ui.tvTimeCurrent.getText()));
        JobBackend.tap(ui.imgSixth);
        assertFalse(FZFmAudioPlayer.getInstance().isPlaying());
        assertEquals(R.drawable.ic_fm_play_play, icon(ui.imgSixth));
        float x = ui.seekBar.getWidth() * 0.75f, y = ui.seekBar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ui.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ui.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Thread.sleep(1100);
        JobBackend.tap(ui.imgSixth);
        assertTrue(playing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_fm_play_pause, icon(ui.imgSixth));
        assertTrue(ui.tvTimeCurrent.getText().toString(), ui.tvTimeCurrent.getText().toString().startsWith("03:"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone
    public void aLineIsRecordedBeforePublishShows() throws Exception {
        // a signed-in user (the upload token the file store reads); the audio is FM content with its own subtitles
        FZUser user = FZUser.getDefaulUser();
        user.uid = 53;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t53";
        user.upload_token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"dubs\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZLoginManager.getInstance().updateUser(user);
        backend.answer("audioLesson/lessons", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"101\",\"audio_id\":\"31\","
                + "\"course_id\":\"0\",\"lesson_title\":\"At the airport\",\"lesson_audio\":\"{{base}}/media/101.mp3\","
                + "\"subtitle\":\"{{base}}/media/101.srt\",\"duration\":300,\"is_audition\":1}]}");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // a quiet microphone, at a device's pace
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / 88200); // 44.1 kHz mono 16-bit
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });

        // the course, its audio, the player's dub button
        ARouter.getInstance().build("/master/fm_course_detail").withString("id", "31").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        ActivityController<FZFmCourseDetailActivity> detail = Robolectric.buildActivity(FZFmCourseDetailActivity.class,
                route[0]).setup();
        View root = detail.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "At the airport") != null));
        JobBackend.frame(root);
        ShadowChoreographer.setPaused(true); // as in the test above
        JobBackend.tap(find(root, "At the airport"));
        root.setVisibility(View.INVISIBLE); // covered by the player
        detail.pause().stop();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay()); // the frame it held back
        ActivityController<FZFmCourseAudioPlayActivity> player = Robolectric.buildActivity(FZFmCourseAudioPlayActivity.class,
                shadowOf(detail.get()).getNextStartedActivity()).setup();
        FZFmCourseAudioPlayActivity playScreen = player.get();
        assertTrue(JobBackend.await(() -> playScreen.binding.imgFourth.isShown()));
        JobBackend.tap(playScreen.binding.imgFourth);
        Intent dubIntent = shadowOf(playScreen).getNextStartedActivity();
        assertEquals(FZFmDubActivity.class.getName(), dubIntent.getComponent().getClassName());

        // the dub screen: the audio's lines, the record button; no Publish or Retry before a recording
        ActivityController<FZFmDubActivity> dubScreen = Robolectric.buildActivity(FZFmDubActivity.class, dubIntent).setup();
        FZFmDubActivity dub = dubScreen.get();
        ActivityFmDubBinding screen = ReflectionHelpers.getField(dub, "binding");
        assertTrue(JobBackend.await(() -> screen.recyclerView.getChildCount() == 2));
        assertEquals("May I see your passport?", ((TextView) screen.recyclerView.getChildAt(1)).getText().toString().trim());
        assertFalse(screen.tvPublish.isShown() || screen.tvRetry.isShown());
        JobBackend.tap(screen.imgRecord);
        // recording: the time left counts down from twice the lines' length (8 s)
        assertTrue(JobBackend.await(() -> screen.waveView.isShown() && "00:06".contentEquals(screen.tvRecordDuration.getText())));
        assertFalse(screen.tvPublish.isShown() || screen.imgRecord.isShown());

        // ended early through the wave: Publish and Retry show; Publish sends the recording
        JobBackend.tap(screen.waveView);
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left));
        assertTrue(JobBackend.await(() -> screen.tvPublish.isShown()));
        assertTrue(screen.tvRetry.isShown() && !screen.waveView.isShown());
        JobBackend.tap(screen.tvPublish);
        assertTrue(JobBackend.await(() -> posted("showAudio/add").contains("\"audio_lesson_id\":\"101\"")));
        assertTrue(posted("showAudio/add").contains("\"audio_url\":\"53/fmDub/"));
        assertTrue(JobBackend.await(dub::isFinishing));
        assertEquals("Your work was published", ShadowToast.getTextOfLatestToast());
        dubScreen.pause().stop().destroy();
        player.pause().stop().destroy();
        detail.destroy();
    }

    @Test
    public void aLockedAudiosPlayButtonAsksToObtainItAndKeepsTheList() throws Exception {
        // a paid course, not bought; its second audio is not free to try
        backend.answer("audioLesson/audio", "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":\"31\",\"title\":\"Everyday English\","
                + "\"eps\":2,\"cid\":1,\"audio_price\":30,\"audio_vip_price\":20,\"status\":1,\"collect_id\":\"0\","
                + "\"subscribe_id\":\"0\",\"subscribable\":1,\"tch_id\":\"0\",\"is_buy\":0,\"is_vip\":0,\"isforbid_comment\":0}}");
        backend.answer("audioLesson/lessons", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"101\",\"audio_id\":\"31\","
                + "\"course_id\":\"31\",\"lesson_title\":\"At the airport\",\"lesson_audio\":\"{{base}}/media/101.mp3\","
                + "\"duration\":300,\"is_audition\":1},{\"id\":\"102\",\"audio_id\":\"31\",\"course_id\":\"31\","
                + "\"lesson_title\":\"Ordering coffee\",\"lesson_audio\":\"{{base}}/media/102.mp3\","
                + "\"duration\":80,\"is_audition\":0}]}");
        ARouter.getInstance().build("/master/fm_course_detail").withString("id", "31").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        ActivityController<FZFmCourseDetailActivity> detail = Robolectric.buildActivity(FZFmCourseDetailActivity.class,
                route[0]).setup();
        View root = detail.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> texts(root).contains("Ordering coffee")));
        JobBackend.frame(root);

        // the locked audio's play button: the obtain dialog opens over the list, which stays
        View row = find(root, "Ordering coffee");
        while (row.findViewById(R.id.img_play) == null) {
            row = (View) row.getParent();
        }
        JobBackend.tap(row.findViewById(R.id.img_play));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FZFmObtainDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(find(root, "At the airport").isShown());
        assertFalse(FZFmAudioPlayer.getInstance().isPlaying());
        detail.pause().stop().destroy();
    }

    private String posted(String path) {
        try {
            return backend.get(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the clock on in small steps until the player plays (at most 3 s): its own thread loads the audio in real
     * time and is driven by the clock, and hands its state to the main thread.
     */
    private static boolean playing() throws InterruptedException {
        for (int i = 0; i < 300 && !FZFmAudioPlayer.getInstance().isPlaying(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return FZFmAudioPlayer.getInstance().isPlaying();
    }

    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
