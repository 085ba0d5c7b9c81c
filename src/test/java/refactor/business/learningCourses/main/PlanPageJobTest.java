package refactor.business.learningCourses.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemLeanringAlbumListBinding;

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
import refactor.business.learningCourses.albumList.AlbumListActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.plan.AddPlanActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * On the Learn tab's plan page the course index shows its modules, a course or album module opens its page;
 * "Add a plan" opens the add-plan screen with its levels and recommended plans, where a recommended listening course is
 * added to the user's plans; the album list opens from its entry and shows its albums by category (cover, title and
 * teacher, no loading left), and an album opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanPageJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("learn50");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 50;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t50";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void addAPlanOpensTheRecommendedPlans() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 1))
                .setup().get();
        View page = main.getWindow().getDecorView();
        tap(find(page, "计划"));
        assertTrue(JobBackend.await(() -> find(page, "Plans for you") != null));
        assertNotNull(find(page, "Daily English Talk"));
        // a course module and an album module open their pages
        tap(find(page, "Daily English Talk"));
        assertEquals("https://example.com/talk", shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        tap(find(page, "Songs for kids"));
        assertEquals("https://example.com/songs", shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        tap(find(page, "Add a plan"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(FZWebViewActivity.class.getName(), web.getComponent().getClassName());
        Robolectric.buildActivity(FZWebViewActivity.class, web).setup();
        Intent addPlan = shadowOf(app).getNextStartedActivity();
        assertEquals(AddPlanActivity.class.getName(), addPlan.getComponent().getClassName());
        View screen = Robolectric.buildActivity(AddPlanActivity.class, addPlan).setup().get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(screen, "Daily Talk Starter") != null));
        assertNotNull(find(screen, "Beginner"));
        // a recommended plan joins the user's plans
        assertTrue(JobBackend.await(() -> find(screen, "Morning Listening") != null));
        JobBackend.tap(find((View) find(screen, "Morning Listening").getParent(), "Add"));
        assertTrue(JobBackend.await(() -> backend.query("learnPlan/addPlan") != null));
        String added = backend.get("learnPlan/addPlan");
        assertTrue(added, added.contains("\"type\":\"audio\"") && added.contains("\"tyid\":\"53\""));

        // the albums, by category, from their entry on the plan page
        JobBackend.frame(page);
        JobBackend.tap(find(page, "All albums"));
        Robolectric.buildActivity(FZWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent albums = shadowOf(app).getNextStartedActivity();
        assertEquals(AlbumListActivity.class.getName(), albums.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(AlbumListActivity.class, albums).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(listRoot, "短语") != null && find(listRoot, "启蒙") != null
                && find(listRoot, "上高手秀场超过10次") != null));
        assertTrue(onWindow(find(listRoot, "上高手秀场超过10次")));
        // a row: the album's cover, title and teacher; the list's loading gone from the window, in each category
        JobBackend.frame(listRoot);
        albumsShown(listRoot);
        JobBackend.tap(find(listRoot, "启蒙"));
        JobBackend.frame(listRoot); // the pager slides the category in
        assertTrue(JobBackend.await(() -> ((ViewPager) list.findViewById(R.id.vp_show)).getCurrentItem() == 1));
        albumsShown(listRoot);
        // an album opens its page
        JobBackend.tap(findOnWindow(listRoot, "上高手秀场超过10次"));
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals("2342", album.getStringExtra("album_id"));
        View albumRoot = Robolectric.buildActivity(FZCourseAlbumActivity.class, album).setup().get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(albumRoot, "Stars of the stage") != null));
        JobBackend.tap(list.findViewById(R.id.stack_1));
        assertTrue(list.isFinishing());
    }

    /** The album rows on the window show each album's cover, title and teacher (once), no loading. */
    private static void albumsShown(View root) {
        TextView title = findOnWindow(root, "上高手秀场超过10次");
        ItemLeanringAlbumListBinding row = DataBindingUtil.getBinding((View) title.getParent());
        assertTrue(onWindow(row.albumCover) && row.albumCover.getWidth() > 0 && row.albumCover.getHeight() > 0
                && row.albumCover.getDrawable() != null);
        assertTrue(onWindow(findOnWindow(row.getRoot(), "配音大神")));
        int teachers = 0;
        for (int i = 0; i < ((ViewGroup) row.getRoot()).getChildCount(); i++) {
            View child = ((ViewGroup) row.getRoot()).getChildAt(i);
            teachers += child.isShown() && child instanceof TextView && "配音大神".contentEquals(((TextView) child).getText()) ? 1 : 0;
        }
        assertEquals(1, teachers);
        assertTrue(findOnWindow(row.getRoot(), "2342") == null);
        assertTrue(findOnWindow(root, "Loading...") == null);
    }

    /** The text view showing this text whose middle lies inside its window. */
    private static TextView findOnWindow(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) && onWindow(view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findOnWindow(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view's middle lies inside its window. */
    private static boolean onWindow(View view) {
        Rect seen = new Rect();
        View root = view.getRootView();
        return view.getGlobalVisibleRect(seen) && seen.centerY() < root.getHeight() && seen.centerX() < root.getWidth();
    }

    /** A tap on the view: the click reaches the nearest clickable view holding it. */
    private static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The text view on screen showing this text. */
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
