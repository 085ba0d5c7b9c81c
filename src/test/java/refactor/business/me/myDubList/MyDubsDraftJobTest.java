package refactor.business.me.myDubList;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;

import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.coursedraftbox.DraftBoxCourse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 43: My dubs lists the user's published dubs, the unpublished ones and the recycle bin from the backend; a dubbing
 * left unfinished is kept as a local draft, and My dubs, opened on its draft box, lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDubsDraftJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("mydubs");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void anUnfinishedDubbingShowsInTheDraftBox() throws Exception {
        DraftBoxCourse course = new DraftBoxCourse();
        course.id = "501";
        course.title = "Friends, season one";
        course.add_time = System.currentTimeMillis();
        course.max_srt = 10;
        course.complete_srt = 3;
        assertTrue(DataBaseHelper.getInstance().saveOrUpdateDraftBoxCourse(course));

        Activity myDubs = Robolectric.buildActivity(MyDubListActivity.class,
                MyDubListActivity.createIntentWithTab(app, 100)).setup().get();
        assertTrue(JobBackend.await(() -> shows(myDubs.getWindow().getDecorView(), "Friends, season one")));
    }

    @Test
    public void myDubsListPublishedUnpublishedAndRecycledDubs() throws Exception {
        Activity myDubs = Robolectric.buildActivity(MyDubListActivity.class, MyDubListActivity.createIntent(app)).setup().get();
        View root = myDubs.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shows(root, "Ordering coffee")));
        ViewPager pager = myDubs.findViewById(R.id.view_pager);
        pager.setCurrentItem(1); // unpublished
        assertTrue(JobBackend.await(() -> shows(root, "At the airport")));
        pager.setCurrentItem(3); // recycle bin
        assertTrue(JobBackend.await(() -> shows(root, "Hotel check-in")));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
