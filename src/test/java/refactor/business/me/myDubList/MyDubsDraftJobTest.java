package refactor.business.me.myDubList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * My dubs lists the user's published dubs, the unpublished ones and the recycle bin from the backend; a dubbing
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
        FZLoginManager.getInstance().logout(app);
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

    @Test
    public void deletingTheLastUnpublishedDubKeepsEachTabsTitleOnItsTab() throws Exception {
        Activity myDubs = Robolectric.buildActivity(MyDubListActivity.class, MyDubListActivity.createIntent(app)).setup().get();
        View root = myDubs.getWindow().getDecorView();
        ViewPager pager = myDubs.findViewById(R.id.view_pager);
        assertTrue(JobBackend.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4));
        pager.setCurrentItem(1, false); // unpublished
        assertTrue(JobBackend.await(() -> shows(root, "At the airport")));
        JobBackend.tap(myDubs.findViewById(R.id.tv_title_right)); // Edit
        View row = find(root, "At the airport");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        JobBackend.tap(row);
        backend.answer("member/my_nums", "{\"status\":1,\"msg\":\"\",\"data\":{\"shows\":1,\"unpublish\":0,\"draft\":0,\"recycle\":2}}");
        JobBackend.tap(myDubs.findViewById(R.id.tv_delete));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right)); // confirm
        assertTrue(JobBackend.await(() -> "Recently deleted (2)".contentEquals(pager.getAdapter().getPageTitle(3))));
        assertEquals("Unpublished (0)", pager.getAdapter().getPageTitle(1).toString());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
