package refactor.business.homeGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * A signed-in user's guide: the chosen role and then the chosen grade (its page no longer under the loading
 * overlay) are sent to the backend, and the guide's Continue closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("guide");
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void roleAndGradeAreSentAndTheGuideCloses() throws Exception {
        FirstHomeGuideSelectActivity guide = Robolectric.buildActivity(FirstHomeGuideSelectActivity.class,
                FirstHomeGuideSelectActivity.createJump(app, false, null).getIntent()).setup().get();

        RecyclerView roles = guide.findViewById(R.id.recycle_view);
        roles.getChildAt(0).performClick(); // the first role: student
        assertTrue(JobBackend.await(() -> FZLoginManager.getInstance().getUser().station == 1));

        RecyclerView[] grades = new RecyclerView[1];
        assertTrue(JobBackend.await(() -> (grades[0] = guide.findViewById(R.id.rcy_grade)) != null
                && grades[0].getChildCount() > 0));
        // the loading overlay laid over the page (its last child) goes once the grades are in
        TextView next = guide.findViewById(R.id.tvDub);
        ViewGroup page = (ViewGroup) next.getParent();
        assertEquals(View.GONE, page.getChildAt(page.getChildCount() - 1).getVisibility());
        RecyclerView gradeItems = ((ViewGroup) grades[0].getChildAt(0)).findViewById(R.id.recyclerview_item);
        gradeItems.getChildAt(1).performClick(); // Grade 2
        assertEquals("Continue", next.getText().toString());
        next.performClick();

        assertTrue(JobBackend.await(guide::isFinishing));
        assertTrue(backend.get("user/edit_member").contains("\"study_stage_grade\":\"12\""));
        assertEquals("12", FZLoginManager.getInstance().getUser().study_stage_grade);
    }
}
