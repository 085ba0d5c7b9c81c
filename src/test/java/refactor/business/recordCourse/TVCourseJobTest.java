package refactor.business.recordCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import backend.JobBackend;
import com.fz.peiyin.R;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.activity.FZTVsHomeActivity;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.common.utils.FZScreenUtils;

/**
 * The TV course home (as the purchased screen's recommendation opens it) shows a tab per category with
 * the courses from the backend; tapping a course opens its detail screen: the video box at the top, its episodes
 * below; tapping an episode plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class TVCourseJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("tv54");
        // the video box's height is read once a process, at the screen width of its first use
        FZVideoView.videoHeight = FZScreenUtils.getScreenWidth(app) * 210 / 375;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void tvHomeListsCoursesAndATapOpensItsEpisodes() throws Exception {
        FZTVsHomeActivity home = Robolectric.buildActivity(FZTVsHomeActivity.class, FZTVsHomeActivity.newIntent(app))
                .setup().get();
        View root = home.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Peppa at school") != null));
        assertTrue(find(root, "Cartoons") != null);
        // each category's page lists its own courses: the course tapped is on the page shown (the recommend page), laid out
        JobBackend.frame(root);

        View row = find(root, "Peppa at school");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        JobBackend.tap(row);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(FZTVDetailActivity.class.getName(), detail.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FZTVDetailActivity screen = Robolectric.buildActivity(FZTVDetailActivity.class, detail).setup().get();
        View detailRoot = screen.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(detailRoot, "Lunch time") != null));
        JobBackend.frame(detailRoot);
        // the first episode is loaded into the video box at the top; the episodes lie below the box, inside the
        // window, then the episode's title, stars and info
        VideoView video = screen.findViewById(R.id.viewVideo);
        assertEquals(System.getProperty("peiyin.api.base") + "/media/71.mp4", shadowOf(video).getVideoPath());
        TextView episode = find(detailRoot, "Lunch time");
        Rect box = new Rect();
        Rect tile = new Rect();
        assertTrue(screen.findViewById(R.id.videoView).getGlobalVisibleRect(box) && episode.getGlobalVisibleRect(tile));
        // the box is as high as the code keeps above the list (its 375:210 of the width, rounded)
        assertTrue(box.top == 0 && box.width() == detailRoot.getWidth() && Math.abs(box.height() - FZVideoView.videoHeight) <= 1);
        assertTrue(box.bottom <= tile.top && tile.bottom <= detailRoot.getHeight());
        View stars = screen.findViewById(R.id.ratingBarLevel);
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        assertTrue(stars.isShown() && tile.bottom <= at[1]);
        assertTrue(find(detailRoot, "Peppa meets her new classmates.") != null);

        // a tap on the second episode plays its video and shows its info, the episodes still on the window
        JobBackend.tap(episode);
        assertEquals(System.getProperty("peiyin.api.base") + "/media/72.mp4", shadowOf(video).getVideoPath());
        shadowOf(video).setDuration(60000); // the player stand-in: the video is ready
        shadowOf(video).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        JobBackend.frame(detailRoot);
        assertTrue(find(detailRoot, "Everyone shares their lunch.") != null && episode.getGlobalVisibleRect(tile)
                && box.bottom <= tile.top);
    }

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
