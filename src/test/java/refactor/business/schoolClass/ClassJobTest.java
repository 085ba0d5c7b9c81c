package refactor.business.schoolClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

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
import refactor.business.schoolClass.activity.ClazzMemberListActivity;
import refactor.business.schoolClass.activity.FZClassActivity;
import refactor.business.schoolClass.activity.FZClassTaskDetailActivity;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A signed-in student with no class opens the class area and joins a class by its code; the area then shows
 * the class (its code, its members) and its tasks, and a task opens.
 */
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
        FZLoginManager.getInstance().logout(app);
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
        backend.answer("class/group/chat_group", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":5,\"name\":\"Class Two\",\"code\":\"K7Q2\",\"cur_num\":12}]}");
        ((EditText) area.findViewById(R.id.edit_invite_code)).setText("K7Q2");
        ((EditText) area.findViewById(R.id.edit_name)).setText("Sam");
        area.findViewById(R.id.btn_join_class).performClick();
        assertTrue(JobBackend.await(() -> posted("class/groupMember/add_group_member").contains("K7Q2")));

        // the class area: the class, its code and members, its tasks (the one page there is)
        View root = area.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Class Two")));
        backend.answer("class/group/chat_group", "{\"status\":1,\"msg\":\"\",\"data\":[]}");
        assertTrue(JobBackend.await(() -> shown(root, "Dub two clips")));
        assertTrue(shown(root, "邀请码：K7Q2"));
        assertTrue(shown(root, "班级人数：12"));
        RecyclerView tasks = area.findViewById(R.id.recycler_view);
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(area).getNextStartedActivity();
        assertEquals(FZClassTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aTeacherTapsEditOnTheMembersOfAClassWithoutStudents() throws Exception {
        FZClassBean clazz = new FZClassBean();
        clazz.id = 5;
        clazz.level = 1;
        clazz.name = "Class Two";
        Activity members = Robolectric.buildActivity(ClazzMemberListActivity.class,
                ClazzMemberListActivity.newIntentWithAssign(app, clazz, new ArrayList<>(), false)).setup().get();
        View edit = members.findViewById(R.id.tv_title_right);
        JobBackend.tap(edit);
        assertTrue(edit.isShown() && !members.isFinishing());
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
