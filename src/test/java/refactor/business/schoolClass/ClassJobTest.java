package refactor.business.schoolClass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.fz.module.learn.LearnRouter;
import com.fz.peiyin.R;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZClassActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/** Job 46: a signed-in student with no class opens the class area and joins a class by its code. */
@RunWith(RobolectricTestRunner.class)
public class ClassJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("class46");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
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
    public void aStudentWithoutAClassJoinsOneByItsCode() throws Exception {
        LearnRouter.navigateToSchoolArea();
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (FZClassActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }));
        Activity area = Robolectric.buildActivity(FZClassActivity.class, started[0]).setup().get();
        assertTrue(JobBackend.await(() -> shownView(area, R.id.edit_invite_code)));
        ((EditText) area.findViewById(R.id.edit_invite_code)).setText("K7Q2");
        ((EditText) area.findViewById(R.id.edit_name)).setText("Sam");
        area.findViewById(R.id.btn_join_class).performClick();
        assertTrue(JobBackend.await(() -> posted("class/groupMember/add_group_member").contains("K7Q2")));
    }

    private String posted(String path) {
        try {
            return String.valueOf(backend.get(path));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean shownView(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
