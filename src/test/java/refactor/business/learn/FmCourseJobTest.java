package refactor.business.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.JobBackend;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.service.db.dao.FZAudioHistoryDao;

/**
 * Job 53: an FM course opens through its route with its detail and audio list from the backend, and tapping an
 * audio plays it (the app's audio service started) and opens the player screen on that audio.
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

        FZFmCourseDetailActivity screen = Robolectric.buildActivity(FZFmCourseDetailActivity.class, route[0])
                .setup().get();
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
        FZFmCourseAudioPlayActivity playScreen = Robolectric.buildActivity(FZFmCourseAudioPlayActivity.class, player)
                .setup().get();
        assertTrue(JobBackend.await(() -> texts(playScreen.getWindow().getDecorView()).contains("At the airport")));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FZAudioPlaysevice.class.getName(), service.getComponent().getClassName());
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
