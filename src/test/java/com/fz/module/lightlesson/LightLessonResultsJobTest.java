package com.fz.module.lightlesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.lightlesson.detail.CourseDetailActivity;
import com.fz.module.lightlesson.lessonHome.LessonHomeActivity;
import com.fz.module.lightlesson.lessonExercise.showOral.detail.ShowOralDetailActivity;
import com.fz.module.lightlesson.levelUnit.LevelUnitActivity;
import com.fz.module.lightlesson.myCreation.MyCreationActivity;
import com.fz.module.lightlesson.purchasedList.PurchasedLightCourseActivity;
import com.fz.module.lightlesson.review.CourseReviewActivity;
import com.fz.module.lightlesson.workWall.LessonWorkWallActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The purchased list leads to the course, whose level label opens the levels and units, where a unit of
 * another level is picked and the course asked for at that level; a finished day's detail leads to its review and
 * to the work wall, where a teacher's wall has the review tabs and the volume chip, whose dialog changes the
 * volume; the user's creations show the teacher's unread comment. All from the backend's data.
 */
@RunWith(RobolectricTestRunner.class)
public class LightLessonResultsJobTest {
    private static final String FINISHED_DAY = "{\"status\":1,\"data\":{\"id\":\"7001\",\"alias\":\"Day 1\","
            + "\"title\":\"Big A, little a\",\"achieve_stars\":\"3\",\"is_show_result\":1,\"is_show_review\":1,"
            + "\"is_teacher\":1,\"lessons\":[{\"id\":\"8101\",\"type\":1,\"score\":100,\"is_finished\":1},"
            + "{\"id\":\"8104\",\"type\":4,\"score\":92,\"is_finished\":1}]}}";
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("lightlesson");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 61;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t61";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aFinishedDayShowsItsReviewWorkWallAndCreations() throws Exception {
        ARouter.getInstance().build("/lightLesson/purchasedList").navigation();
        Activity bought = open(next(PurchasedLightCourseActivity.class));
        assertTrue(passes(() -> shown(bought, "Letters and sounds") != null));
        assertNotNull(shown(bought, "4 lessons"));
        ((View) shown(bought, "Letters and sounds").getParent()).performClick();
        Intent homeIntent = next(LessonHomeActivity.class);
        assertEquals("501", homeIntent.getStringExtra("mCourseId"));

        // the course home's level opens the levels and their units; a unit of Level 2 is picked
        Activity home = open(homeIntent);
        assertTrue(passes(() -> shown(home, "Level 1  >") != null));
        JobBackend.tap(home.findViewById(R.id.all_lesson));
        Activity levels = open(next(LevelUnitActivity.class));
        assertTrue(passes(() -> shown(levels, "Level 2") != null && shown(levels, "Letters A to F") != null));
        JobBackend.tap(shown(levels, "Level 2"));
        ViewPager pages = levels.findViewById(R.id.vp_content);
        assertTrue(passes(() -> {
            levels.getWindow().getDecorView().draw(new Canvas()); // the screen's frames, which slide the page in
            return pages.getScrollX() == pages.getWidth() && shown(levels, "Short words") != null;
        }));
        // the backend answers the course at the level chosen
        backend.answer("light/courseDetail", backend.get("light/courseDetail")
                .replace("\"level_id\":\"31\",\"level_name\":\"Level 1\"", "\"level_id\":\"32\",\"level_name\":\"Level 2\""));
        JobBackend.tap(shown(levels, "Short words"));
        assertTrue(passes(levels::isFinishing));
        assertTrue(passes(() -> shown(home, "Level 2  >") != null));
        assertTrue(passes(() -> backend.query("light/courseDetail").contains("level_id=32")
                && backend.query("light/courseDetail").contains("unit_id=42")));

        backend.answer("light/lessonList", FINISHED_DAY);
        LightLessonRouter.openLessonDetail("501", "7001", false, false, false, 1, "课程列表");
        Activity detail = open(next(CourseDetailActivity.class));
        RecyclerView parts = detail.findViewById(R.id.rv_introduce);
        assertTrue(passes(() -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 4));
        parts.scrollToPosition(3);
        assertTrue(passes(() -> shown(parts, "Review the lesson") != null));
        ((View) shown(parts, "Review the lesson").getParent().getParent()).performClick();
        Activity review = open(next(CourseReviewActivity.class));
        assertTrue(passes(() -> shown(review, "A is for apple.") != null));
        assertNotNull(shown(review, "Say the letter A and words that start with it"));
        assertNotNull(shown(review, "apple"));

        // a teacher's wall: all works, not yet reviewed, reviewed; the first volume chosen
        detail.findViewById(R.id.lv_work_wall).performClick();
        Activity wall = open(next(LessonWorkWallActivity.class));
        TabLayout tabs = wall.findViewById(R.id.tab_layout);
        assertTrue(passes(() -> tabs.getTabCount() == 3 && shown(wall, "Lily") != null));
        assertEquals("未点评", tabs.getTabAt(1).getText().toString());
        assertNotNull(shown(wall, "Sam"));
        View chip = shown(wall, "Book 1");
        chip.performClick();
        Dialog volumes = ShadowDialog.getLatestDialog();
        RecyclerView terms = volumes.findViewById(R.id.rv_term);
        assertTrue(passes(() -> shown(terms, "Book 2") != null));
        ((View) shown(terms, "Book 2").getParent()).performClick();
        volumes.dismiss();
        assertTrue(passes(() -> shown(wall, "Book 2") != null));

        LightLessonRouter.openMyCreation("501", false, "作品墙");
        Activity mine = open(next(MyCreationActivity.class));
        assertTrue(passes(() -> shown(mine, "Ms Wang") != null));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.new_message).getVisibility());
    }

    /** The user's own oral work opened from the creations: the teacher's comment not yet read carries the new-message mark. */
    @Test
    public void aWorksUnreadTeacherCommentIsMarkedNew() throws Exception {
        backend.answer("light/worksList", backend.get("light/worksList").replace("\"type\":\"1\"", "\"type\":\"3\""));
        backend.answer("light/myWorks", "{\"status\":1,\"msg\":\"\",\"data\":{\"works_id\":\"66\",\"class_id\":\"7001\","
                + "\"oral_show\":{\"id\":\"1\",\"title\":\"Big A, little a\",\"pic\":\"{{base}}/img/cover.png\"},"
                + "\"teacher_comment\":{\"uid\":\"3\",\"nickname\":\"Ms Wang\",\"avatar\":\"{{base}}/img/cover.png\","
                + "\"create_time\":\"2024-05-03\",\"is_read\":0,\"audio\":\"\",\"audio_time\":12}}}");
        LightLessonRouter.openMyCreation("501", false, "作品墙");
        Activity mine = open(next(MyCreationActivity.class));
        assertTrue(passes(() -> shown(mine, "Big A, little a") != null));
        ((View) shown(mine, "Big A, little a").getParent()).performClick();
        Activity work = open(next(ShowOralDetailActivity.class));
        assertTrue(passes(() -> shown(work, "Ms Wang") != null));
        assertEquals(View.VISIBLE, work.findViewById(R.id.new_message).getVisibility());
    }

    /** The next screen of this type started, once its route has run. */
    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        assertTrue(type.getSimpleName(), passes(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** Runs the main looper with the clock until the condition holds, at most 10 s. */
    private static boolean passes(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** A text view on screen showing this text. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aDubbingStartedLeavesTheDayShown() throws Exception {
        backend.answer("light/lessonList", FINISHED_DAY.replace("\"lessons\":[", "\"lessons\":[{\"id\":\"8105\",\"type\":5,\"score\":0,\"is_finished\":0},"));
        backend.answer("light/lesson/dub", "{\"status\":1,\"msg\":\"\",\"data\":{\"video_id\":\"6101\"}}");
        LightLessonRouter.openLessonDetail("501", "7001", false, false, false, 1, "课程列表");
        Activity detail = open(next(CourseDetailActivity.class));
        RecyclerView parts = detail.findViewById(R.id.rv_introduce);
        assertTrue(passes(() -> shown(parts, "Dubbing") != null));
        JobBackend.tap(shown(parts, "Dubbing"));
        assertTrue(passes(() -> backend.query("light/lesson/dub") != null));
        backend.quiet();

        assertNull(shown(detail, "Failed to load"));
    }

    @Test
    public void theLevelsStillPickAUnitOnceTheScreenIsMadeAgain() throws Exception {
        ARouter.getInstance().build("/lightLesson/modifyLevel").withString("courseId", "501").withString("levelId", "31")
                .navigation();
        ActivityController<LevelUnitActivity> screen = Robolectric.buildActivity(LevelUnitActivity.class,
                next(LevelUnitActivity.class)).setup().visible();
        assertTrue(passes(() -> shown(screen.get(), "Letters A to F") != null));
        screen.recreate(); // as a turn of the device does
        Activity levels = screen.get();
        assertTrue(passes(() -> shown(levels, "Letters A to F") != null));
        JobBackend.tap(shown(levels, "Letters A to F"));
        assertTrue(passes(levels::isFinishing));
    }

    /** The user's creations opened on the unread works: the list's own loads keep that filter. */
    @Test
    public void theUnreadCreationsStayFiltered() throws Exception {
        String works = backend.get("light/worksList");
        backend.answer("light/worksList@is_unread=1", works);
        backend.answer("light/worksList", works.replace("Big A, little a", "Bat and ball"));
        LightLessonRouter.openMyCreation("501", true, "作品墙");
        Activity mine = open(next(MyCreationActivity.class));
        assertTrue(passes(() -> shown(mine, "Big A, little a") != null));
        backend.quiet();
        assertNotNull(shown(mine, "Big A, little a"));
        assertTrue(backend.query("light/worksList").contains("is_unread=1"));
    }
}
