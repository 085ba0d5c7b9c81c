package refactor.business.recordCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.activity.FZTVsHomeActivity;

/**
 * Job 54: the TV course home (as the purchased screen's recommendation opens it) shows a tab per category with
 * the courses from the backend; tapping a course opens its detail screen listing its episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class TVCourseJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("tv54");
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

        View row = find(root, "Peppa at school");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(FZTVDetailActivity.class.getName(), detail.getComponent().getClassName());

        View detailRoot = Robolectric.buildActivity(FZTVDetailActivity.class, detail).setup().get()
                .getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(detailRoot, "Lunch time") != null));
        assertTrue(find(detailRoot, "New friends") != null);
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
