package refactor.business.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ActivityFmCourseAudioPlayBinding;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.JobBackend;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.service.db.dao.FZAudioHistoryDao;

/**
 * Job 53: an FM course opens through its route with its detail and audio list from the backend, and tapping an
 * audio plays it (the app's audio service started) and opens the player screen on that audio, whose controls pause
 * it, seek and play it on.
 */
@RunWith(RobolectricTestRunner.class)
public class FmCourseJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("fm");
    }

    @After
    public void tearDown() throws Exception {
        FZFmAudioPlayer.getInstance().stop();
        backend.stop();
        // the play history's database stays open for the next tests of this JVM
        FZAudioHistoryDao.getInstance().getDao2().deleteBuilder().delete();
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

        TextView first = find(root, "At the airport");
        View row = first;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertEquals("101", FZFmAudioPlayer.getInstance().getCurrentCourse().getAudioId());
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(FZFmCourseAudioPlayActivity.class.getName(), player.getComponent().getClassName());
        // the player covers the course screen: stopped, its window hidden (its playing animation stops drawing)
        detail.pause().stop();
        root.setVisibility(View.INVISIBLE);
        FZFmCourseAudioPlayActivity playScreen = Robolectric.buildActivity(FZFmCourseAudioPlayActivity.class, player)
                .setup().get();
        assertTrue(JobBackend.await(() -> texts(playScreen.getWindow().getDecorView()).contains("At the airport")));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FZAudioPlaysevice.class.getName(), service.getComponent().getClassName());

        // its controls: it plays on (pause button, time moving); pause, drag the bar to 3/4, play on from there
        ActivityFmCourseAudioPlayBinding ui = playScreen.binding;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(ui.imgSixth) && shown(ui.seekBar));
        assertEquals(R.drawable.ic_fm_play_pause, icon(ui.imgSixth));
        assertEquals("05:00", ui.tvTimeTotal.getText().toString());
        assertTrue(ui.seekBar.getProgress() > 0 && ui.tvTimeCurrent.getText().toString().startsWith("00:0"));
        assertFalse("00:00".contentEquals(ui.tvTimeCurrent.getText()));
        ui.imgSixth.performClick();
        assertFalse(FZFmAudioPlayer.getInstance().isPlaying());
        assertEquals(R.drawable.ic_fm_play_play, icon(ui.imgSixth));
        float x = ui.seekBar.getWidth() * 0.75f, y = ui.seekBar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ui.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ui.seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Thread.sleep(1100);
        ui.imgSixth.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(FZFmAudioPlayer.getInstance().isPlaying());
        assertEquals(R.drawable.ic_fm_play_pause, icon(ui.imgSixth));
        assertTrue(ui.tvTimeCurrent.getText().toString(), ui.tvTimeCurrent.getText().toString().startsWith("03:"));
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
