package refactor.business.schoolClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.util.ReflectionHelpers;

import com.fz.module.learn.LearnRouter;
import com.fz.peiyin.R;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZClassTaskDetailActivity;
import refactor.business.schoolClass.activity.FZClassTaskDetailStudentActivityCompat;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/** A signed-in student opens a class task by its route and sees its clips and the teacher's note. */
@RunWith(RobolectricTestRunner.class)
public class ClassTaskJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("class48");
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
    public void aStudentOpensAClassTaskAndSeesItsClips() throws Exception {
        LearnRouter.navigateToClassTaskDetailStudent("31", "5", "Sam", "3", "0");
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (FZClassTaskDetailStudentActivityCompat.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }));
        Activity entry = Robolectric.buildActivity(FZClassTaskDetailStudentActivityCompat.class, started[0]).setup().get();
        Intent intent = shadowOf(entry).getNextStartedActivity();
        assertEquals(FZClassTaskDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity task = Robolectric.buildActivity(FZClassTaskDetailActivity.class, intent).setup().get();
        View root = task.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Ordering coffee")));
        assertTrue(shown(root, "At the airport"));
        assertTrue(shown(root, "Dub both clips by Friday"));

        // the clip already dubbed opens its show, for this task and grade
        RecyclerView clips = task.findViewById(R.id.recycler_my_tasks);
        clips.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent show = shadowOf(task).getNextStartedActivity();
        assertEquals(FZShowDubActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("31", show.getStringExtra("task_id"));
        assertEquals("3", show.getStringExtra("grade"));
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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
}
