package com.fz.module.lightlesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.courseIntroduce.CourseIntroduce;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceActivity;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceItem;
import com.fz.module.lightlesson.introduce.LightLessonIntroduceActivity;
import com.fz.module.lightlesson.lessonMainTryLook.LightLessonMainTryLookActivity;
import com.fz.module.lightlesson.moreLightlesson.MoreLightLessonActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.sdkinit.SDKInit;

/**
 * The light-lesson screens open through their routes and show the backend's lessons: the course
 * introduction with its package for sale (buying is not run here), more lessons by category, the trial's course days.
 */
@RunWith(RobolectricTestRunner.class)
public class LightLessonDiscoverJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("lightmore");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the route and builds the screen it starts. */
    private <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(JobBackend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    @Test
    public void moreLessonsShowsACategoryTabWithItsCourses() throws Exception {
        LightLessonRouter.openMore("3", "12", "Little lessons");
        MoreLightLessonActivity more = started(MoreLightLessonActivity.class);

        TabLayout tabs = more.findViewById(R.id.tab_layout);
        assertTrue(JobBackend.await(() -> tabs.getTabCount() == 2));
        assertEquals("Songs", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertTrue(JobBackend.await(() -> more.findViewById(R.id.tv_video_title) != null));
        assertEquals("Letters and sounds", ((TextView) more.findViewById(R.id.tv_video_title)).getText().toString());
    }

    @Test
    public void theIntroductionOffersTheCoursePackageForSale() throws Exception {
        LightLessonRouter.openLessonIntroduce("501", "list");
        LightLessonIntroduceActivity intro = started(LightLessonIntroduceActivity.class);

        assertTrue(JobBackend.await(() -> intro.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE));
        assertEquals("Buy ¥99 (VIP ¥79)", ((TextView) intro.findViewById(R.id.tv_buy)).getText().toString());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.layout_try_to_see).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void aTrialListsTheCourseDaysWithTheLockedOnesLocked() throws Exception {
        LightLessonRouter.openMainTryLook("501", "Letters and sounds");
        LightLessonMainTryLookActivity trial = started(LightLessonMainTryLookActivity.class);

        RecyclerView days = trial.findViewById(R.id.rv_study_dayList);
        assertTrue(JobBackend.await(() -> days.getChildCount() == 2));
        assertEquals("Big A, little a", ((TextView) days.getChildAt(0).findViewById(R.id.tv_course_title)).getText().toString());
        assertEquals(View.GONE, days.getChildAt(0).findViewById(R.id.group_lock).getVisibility());
        assertEquals(View.VISIBLE, days.getChildAt(1).findViewById(R.id.group_lock).getVisibility());
    }

    @Test
    public void theIntroductionShowsWhenALevelHasNoPackages() throws Exception {
        backend.answer("light/courseCheck", backend.get("light/courseCheck").replace("\"content_type\":\"1\"", "\"content_type\":\"2\""));
        backend.answer("light/level", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"31\",\"name\":\"Level 1\"},{\"id\":\"32\",\"name\":\"Level 2\"}]}");
        backend.answer("light/vipPackage@level_id=32", "{\"status\":1,\"msg\":\"\",\"data\":null}");
        LightLessonRouter.openLessonIntroduce("501", "list");
        LightLessonIntroduceActivity intro = started(LightLessonIntroduceActivity.class);

        assertTrue(JobBackend.await(() -> intro.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE));
    }

    @Test
    public void theCourseIntroductionFillsTheStarsOfTheStepsDone() throws Exception {
        LightLessonRouter.openCourseIntroduce(new CourseIntroduce(new CourseIntroduceItem.Video(true, false, ""),
                new CourseIntroduceItem.Teacher(false, false, ""), new CourseIntroduceItem.Explain(false, true, ""), 1, "501", "0"));
        CourseIntroduceActivity page = started(CourseIntroduceActivity.class);

        assertNull(((ImageView) page.findViewById(R.id.img_star_1)).getColorFilter());
        assertNotNull(((ImageView) page.findViewById(R.id.img_star_2)).getColorFilter());
        assertNotNull(((ImageView) page.findViewById(R.id.img_star_3)).getColorFilter());
    }
}
