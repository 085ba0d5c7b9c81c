package refactor.business.classTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.fz.lib.permission.FZPermissionActivity;
import com.fz.module.learn.LearnRouter;
import com.fz.peiyin.R;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.classTask.addTask.AddTaskActivity;
import refactor.business.classTask.addTask.AddTaskSuccessActivity;
import refactor.business.classTask.preview.VideoPreviewActivity;
import refactor.business.classTask.titleSearch.TitleSearchActivity;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZClassTaskDetailActivity;
import refactor.business.schoolClass.activity.FZClassActivity;
import refactor.business.schoolClass.activity.FZCreateClassActivity;
import refactor.business.schoolClass.activity.FZCreateClassResultActivity;
import refactor.business.schoolClass.taskManage.TaskManageActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * In the class area a teacher creates a class with a grade, assigns a class task (videos and the
 * class's word exercise), publishes it, opens it from the task list and manages it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTaskJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("task47");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 47;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t47";
        user.school_identity = "1";
        user.dv_status = "2";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aTeacherCreatesAClassAssignsVideosAndWordsAndManagesTheTask() throws Exception {
        LearnRouter.navigateToSchoolArea();
        Activity area = Robolectric.buildActivity(FZClassActivity.class, next(FZClassActivity.class)).setup().get();
        View areaRoot = area.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(areaRoot, "Class Four") && shown(areaRoot, "Dub both clips")));

        // a new class, its grade picked in the picker
        area.findViewById(R.id.tv_add_class).performClick();
        Activity create = Robolectric.buildActivity(FZCreateClassActivity.class, next(FZCreateClassActivity.class)).setup().get();
        View gradeRow = create.findViewById(R.id.rl_select_grade);
        assertTrue(gradeRow.isShown() && gradeRow.getHeight() > 0);
        gradeRow.performClick();
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, "Grade 3").performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        ((EditText) create.findViewById(R.id.tv_class_name)).setText("Class Five");
        create.findViewById(R.id.btn_create).performClick();
        assertTrue(JobBackend.await(() -> posted("class/group/chat_add").contains("\"grade\":\"2\"")));
        next(FZCreateClassResultActivity.class);

        // assign a task, once the area has its classes again: the kinds of task, dubbing
        RecyclerView strip = area.findViewById(R.id.fz_class_recycler);
        assertTrue(JobBackend.await(() -> strip.getAdapter().getItemCount() > 0 && shown(areaRoot, "Class Four")));
        Thread.sleep(500);
        area.findViewById(R.id.tv_add_task).performClick();
        settle();
        ((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "配音活动").getParent()).performClick();
        ActivityController<AddTaskActivity> form = Robolectric.buildActivity(AddTaskActivity.class, next(AddTaskActivity.class)).setup();
        Activity add = form.get();
        View root = add.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Class Four")));

        // videos: the add tile, the chooser's first option, the video list
        RecyclerView tiles = add.findViewById(R.id.rv_task);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(JobBackend.await(() -> chooser.findViewById(R.id.option_1) != null));
        chooser.findViewById(R.id.option_1).performClick();
        form.pause();
        Activity videos = Robolectric.buildActivity(TitleSearchActivity.class, next(TitleSearchActivity.class)).setup().get();
        View list = videos.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(list, "At the airport")));
        settle();
        GridView grid = videos.findViewById(R.id.grid_view);
        grid.getChildAt(0).findViewById(R.id.img_check).performClick();
        grid.getChildAt(1).findViewById(R.id.img_check).performClick();
        videos.findViewById(R.id.tv_title_right).performClick();
        form.resume();
        // the class came selected; its word exercise
        assertTrue(JobBackend.await(() -> shown(root, "Ordering coffee") && shown(root, "At the airport") && shown(root, "ticket")));
        add.findViewById(R.id.img_exercise_toggle).performClick();
        ((EditText) add.findViewById(R.id.et_task_description)).setText("Dub both clips by Friday");

        add.findViewById(R.id.tv_task_publish).performClick();
        assertTrue(JobBackend.await(() -> posted("class/group/add_task").contains("301,302")));
        String task = posted("class/group/add_task");
        assertTrue(task.contains("\"group_id\":\"49\"") && task.contains("\"join_word_group_id\":\"49\""));
        Activity done = Robolectric.buildActivity(AddTaskSuccessActivity.class, next(AddTaskSuccessActivity.class)).setup().get();
        done.findViewById(R.id.tv_title_right).performClick();

        // the task's row in the class area opens its detail; its videos managed: one taken out. The publish reloads the
        // area (its classes emptied, then the task list hidden and emptied): the list shown again with its new rows
        RecyclerView rows = area.findViewById(R.id.fz_task_recycler).findViewById(R.id.recycler_view);
        assertTrue(JobBackend.await(() -> strip.getAdapter().getItemCount() > 0 && rows.isShown()
                && !rows.hasPendingAdapterUpdates() && rows.getChildCount() > 0));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = Robolectric.buildActivity(FZClassTaskDetailActivity.class, next(FZClassTaskDetailActivity.class)).setup().get();
        assertTrue(JobBackend.await(() -> shown(detail.getWindow().getDecorView(), "0/12")));
        settle();
        detail.findViewById(R.id.img_title_right).performClick();
        Activity manage = Robolectric.buildActivity(TaskManageActivity.class, next(TaskManageActivity.class)).setup().get();
        assertTrue(JobBackend.await(() -> shown(manage.getWindow().getDecorView(), "At the airport")));
        settle();
        manage.findViewById(R.id.img_edit).performClick();
        settle();
        GridView taskVideos = manage.findViewById(R.id.grid_view);
        taskVideos.getChildAt(0).findViewById(R.id.img_check).performClick();
        manage.findViewById(R.id.layout_delete).performClick();
        assertTrue(JobBackend.await(() -> posted("class/group/submitCourseList").contains("\"course_list\":\"302\"")));
    }

    @Test
    public void aCoursePreviewAsksForStorageAndThenShowsItsCourse() throws Exception {
        backend.answer("course/detail_new", "{\"status\":1,\"msg\":\"\",\"data\":{\"id\":\"301\",\"title\":\"At the airport\","
                + "\"pic\":\"\",\"video\":\"{{base}}/media/301.mp4\",\"subtitle_en\":\"{{base}}/media/301.srt\"}}");
        backend.answer("media/301.srt", "1\n00:00:00,000 --> 00:00:02,000\nWhere is gate five?\n五号登机口在哪里？\n");
        // storage is not granted yet: the preview opens and asks for it
        Activity preview = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(app, VideoPreviewActivity.class).putExtra("id", "301")).setup().get();
        Thread.sleep(800); // the permission screen drops a tap that follows another within a moment (wall clock)
        FZPermissionActivity prompt = Robolectric.buildActivity(FZPermissionActivity.class, next(FZPermissionActivity.class)).setup().get();
        prompt.findViewById(R.id.btnOpen).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // allowed: the course's lines load into the screen already open
        RecyclerView lines = preview.findViewById(R.id.rv_srt);
        assertTrue(JobBackend.await(() -> lines.isShown() && lines.getChildCount() == 1));
    }

    private String posted(String path) {
        try {
            return String.valueOf(backend.get(path));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        JobBackend.await(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return found[0];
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
}
