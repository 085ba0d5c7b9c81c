package refactor.business.contest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.feizhu.publicutils.FilePathUtils;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.business.contest.ui.fragment.FZContestCreateFragment;
import refactor.common.base.FZEditDescActivity;
import refactor.sdkinit.SDKInit;

/**
 * The contest home lists the contests; a user joins one on its page and sees its ranking. Creating a contest
 * from the home, the user sets its prizes: the prize screen starts with the three default prizes, takes one more, and
 * hands the filled prizes back to the contest. A contest filled in on the create form, with a cover picked through
 * the photo picker, a rule tapped on the rule screen and two videos ticked in the user's favourites, is created: the
 * cover is uploaded and the contest reaches matchSelf/add with the cover's key, the rule and its videos. The form's
 * video row opens the chosen videos again: one more is added from their toolbar, one removed by edit, its tick and the
 * bottom bar's Remove. A joined contest's page opens its own videos, shown under their title, and a video's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestPrizeJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("contest33");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.upload_pictoken = "ak:sign:" + Base64.encodeToString("{\"scope\":\"pics\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZLoginManager.getInstance().updateUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone
    public void theContestHomeListsContestsAndAUserJoinsOneAndSeesItsRankingAndVideos() throws Exception {
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        Activity home = Robolectric.buildActivity(FZContestHomeActivity.class).setup().get();
        assertTrue(settle(home.getWindow().getDecorView(), "Spring Cartoon Cup"));

        // the contest's web page links to its page in the app
        Activity detail = Robolectric.buildActivity(FZContestDetailActivity.class,
                FZContestDetailActivity.createIntent(app, "88")).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(settle(detailRoot, "Leo"));
        assertTrue(find(detailRoot, "96") != null);
        JobBackend.tap(detail.findViewById(R.id.textJoin));
        assertTrue(settle(detailRoot, detail.getString(R.string.contest_join_text)));
        JobBackend.tap(detail.findViewById(R.id.textJoin)); // joined, and the contest has begun: its videos
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FZContestCoursesActivity.class.getName(), next.getComponent().getClassName());

        // the contest's own videos are shown, not edited: its videos screen has no add or edit
        Activity videos = Robolectric.buildActivity(FZContestCoursesActivity.class, next).setup().get();
        View root = videos.getWindow().getDecorView();
        assertTrue(settle(root, "The lion wakes"));
        assertTrue(find(root, "Fox and Crow") != null);
        JobBackend.frame(root); // the grid shows (it waits 800 ms)
        assertTrue(videos.findViewById(R.id.img_add) == null);
        JobBackend.tap(find(root, "The lion wakes"));
        Intent[] video = new Intent[1];
        assertTrue(JobBackend.await(() -> { // the grid takes the tap once its press has shown; the route opens the video
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (video[0] = shadowOf(videos).getNextStartedActivity()) != null;
        }));
        assertEquals(com.fz.module.dub.originalVideo.single.match.MatchOriginalVideoActivity.class.getName(),
                video[0].getComponent().getClassName());
        assertEquals("402", video[0].getStringExtra("videoId"));
        assertEquals("88", video[0].getStringExtra("matchId"));
    }

    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(View root, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, text) != null;
        });
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void prizesSetForANewContestGoBackToIt() {
        Activity home = Robolectric.buildActivity(FZContestHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_title_right).performClick(); // Create
        Intent createIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(FZContestCreateActivity.class.getName(), createIntent.getComponent().getClassName());
        Activity create = Robolectric.buildActivity(FZContestCreateActivity.class, createIntent).setup().get();
        View prizeLine = create.findViewById(R.id.layoutPrize);
        create.findViewById(R.id.mScrollView).scrollTo(0, prizeLine.getTop()); // the user scrolls down to the row
        tap(create, R.id.layoutPrize);
        IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(FZContestPrizeSetActivity.class.getName(), started.intent.getComponent().getClassName());

        Activity prizeSet = Robolectric.buildActivity(FZContestPrizeSetActivity.class, started.intent).setup().get();
        ViewGroup editors = prizeSet.findViewById(R.id.mLayoutContainer);
        assertEquals(3, editors.getChildCount());
        prizeSet.findViewById(R.id.mBtnAdd).performClick();
        assertEquals(4, editors.getChildCount());
        for (int i = 0; i < editors.getChildCount(); i++) {
            ((EditText) editors.getChildAt(i).findViewById(R.id.mEtDescribe)).setText("Prize " + i);
        }
        prizeSet.findViewById(R.id.tv_title_right).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(prizeSet).getResultCode());
        FZContestPrize[] prizes = new Gson().fromJson(
                shadowOf(prizeSet).getResultIntent().getStringExtra("extra_prize_list"), FZContestPrize[].class);
        assertEquals(4, prizes.length);
        assertEquals("Prize 3", prizes[3].prize_describe);
        assertEquals(1, prizes[3].getPrizeCount());
        assertTrue(prizeSet.isFinishing());

        // the form's prize row tells that prizes are set, in words that differ from an unset row's
        shadowOf(create).receiveResult(started.intent, shadowOf(prizeSet).getResultCode(), shadowOf(prizeSet).getResultIntent());
        TextView prizeRow = create.findViewById(R.id.textPrize);
        assertEquals("Set", prizeRow.getText().toString());
        assertNotEquals(create.getString(R.string.to_set), prizeRow.getText().toString());
    }

    @Test
    public void aClearedPrizeCountBecomesOneWhenPlusIsTapped() {
        Activity home = Robolectric.buildActivity(FZContestHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_title_right).performClick(); // Create
        Intent createIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity create = Robolectric.buildActivity(FZContestCreateActivity.class, createIntent).setup().get();
        create.findViewById(R.id.mScrollView).scrollTo(0, create.findViewById(R.id.layoutPrize).getTop());
        tap(create, R.id.layoutPrize);
        IntentForResult started = shadowOf(create).getNextStartedActivityForResult();
        Activity prizeSet = Robolectric.buildActivity(FZContestPrizeSetActivity.class, started.intent).setup().get();
        ViewGroup editors = prizeSet.findViewById(R.id.mLayoutContainer);
        for (int i = 0; i < editors.getChildCount(); i++) {
            ((EditText) editors.getChildAt(i).findViewById(R.id.mEtDescribe)).setText("Prize " + i);
        }
        // the user clears the first prize's count and taps its plus
        EditText count = editors.getChildAt(0).findViewById(R.id.mEtCount);
        count.setText("");
        editors.getChildAt(0).findViewById(R.id.mImageAdd).performClick();
        assertEquals("1", count.getText().toString());

        prizeSet.findViewById(R.id.tv_title_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(prizeSet).getResultCode());
        FZContestPrize[] prizes = new Gson().fromJson(
                shadowOf(prizeSet).getResultIntent().getStringExtra("extra_prize_list"), FZContestPrize[].class);
        assertEquals(1, prizes[0].getPrizeCount());
    }

    @Test
    public void aContestFilledInWithACoverIsCreated() throws Exception {
        Activity home = Robolectric.buildActivity(FZContestHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_title_right).performClick(); // Create
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        Activity create = Robolectric.buildActivity(FZContestCreateActivity.class, started.intent).setup().get();

        // the cover: the photo picker's album answers with a photo, the crop screen with its crop
        click(create, R.id.imgBg);
        Thread.sleep(1000); // the picker takes no tap within a second of the last one (FZViewUtils.isFastClick)
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from_album).performClick();
        File photo = new File(app.getCacheDir(), "autumn.png");
        ImageIO.write(new BufferedImage(400, 212, BufferedImage.TYPE_INT_RGB), "png", photo);
        started = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("single_uri", Uri.fromFile(photo)));
        started = shadowOf(create).getNextStartedActivityForResult();
        File cover = new File(UCrop.getOutput(started.intent).getPath());
        cover.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(400, 212, BufferedImage.TYPE_INT_RGB), "png", cover);
        shadowOf(create).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cover)));

        ((EditText) create.findViewById(R.id.editName)).setText("Autumn Voices");
        click(create, R.id.layoutDesc);
        started = shadowOf(create).getNextStartedActivityForResult();
        Activity desc = Robolectric.buildActivity(FZEditDescActivity.class, started.intent).setup().get();
        ((EditText) desc.findViewById(R.id.editDesc)).setText("Dub a short autumn scene in your best voice.");
        desc.findViewById(R.id.tv_title_right).performClick();
        shadowOf(create).receiveResult(started.intent, shadowOf(desc).getResultCode(), shadowOf(desc).getResultIntent());
        tap(create, R.id.layoutRule);
        started = shadowOf(create).getNextStartedActivityForResult();
        Activity rule = Robolectric.buildActivity(FZContestRuleActivity.class, started.intent).setup().get();
        JobBackend.tap(rule.findViewById(R.id.mLayoutZan));
        shadowOf(create).receiveResult(started.intent, shadowOf(rule).getResultCode(), shadowOf(rule).getResultIntent());
        click(create, R.id.layoutCount);
        shadowOf(Looper.getMainLooper()).idle();
        FZContestCreateFragment form = (FZContestCreateFragment) ((androidx.fragment.app.FragmentActivity) create)
                .getSupportFragmentManager().findFragmentById(R.id.layout_content);
        ((DialogFragment) form.getChildFragmentManager().findFragmentByTag("pickerFragment")).getDialog()
                .findViewById(R.id.tv_confirm).performClick();
        pickDateAndTime(create, R.id.layoutStart);
        pickDateAndTime(create, R.id.layoutEnd);

        // a video from the user's favourites
        click(create, R.id.layoutCourse);
        started = shadowOf(create).getNextStartedActivityForResult();
        Activity courses = Robolectric.buildActivity(FZContestCoursesActivity2.class, started.intent).setup().get();
        Activity categories = Robolectric.buildActivity(com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity.class,
                shadowOf(courses).getNextStartedActivity()).setup().get();
        assertTrue(settle(categories.getWindow().getDecorView(), categories.getString(R.string.text_home_favorites)));
        tapRow(find(categories.getWindow().getDecorView(), categories.getString(R.string.text_home_favorites)));
        Activity favourites = Robolectric.buildActivity(com.prilavex.peiyin.space.coursecollect.CourseCollectActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        assertTrue(settle(favourites.getWindow().getDecorView(), "The brave little fox"));
        tick(favourites, "The brave little fox");
        tick(favourites, "Owl at midnight");
        JobBackend.tap(find(favourites.getWindow().getDecorView(), "Next (2/10)"));
        courses.onBackPressed();
        shadowOf(create).receiveResult(started.intent, shadowOf(courses).getResultCode(), shadowOf(courses).getResultIntent());

        // the contest's videos: the form's video row opens the two chosen; one more is added, one removed
        click(create, R.id.layoutCourse);
        started = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(app).clearNextStartedActivities();
        ActivityController<FZContestCoursesActivity2> videos =
                Robolectric.buildActivity(FZContestCoursesActivity2.class, started.intent).setup();
        addOneAndRemove(videos, "Owl at midnight");
        shadowOf(create).receiveResult(started.intent, shadowOf(videos.get()).getResultCode(), shadowOf(videos.get()).getResultIntent());
        assertTrue(settle(create.getWindow().getDecorView(), "2/10"));

        tap(create, R.id.textCreate);
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(JobBackend.await(create::isFinishing));
        String posted = backend.get("matchSelf/add");
        assertTrue(posted.contains("\"pic\":\"" + FilePathUtils.getFileKey(cover.getPath()) + "\""));
        assertTrue(posted.contains("\"title\":\"Autumn Voices\""));
        assertTrue(posted, posted.contains("\"rank_type\":\"2\"")); // Likes
        assertTrue(posted, posted.contains("\"course_ids\":\"301,303\"") || posted.contains("\"course_ids\":\"303,301\""));
    }

    /**
     * On the contest's videos, adds "Bees in the garden" from the toolbar's add icon (the course list, then the user's
     * favourites), removes the video by edit, its tick and the bottom bar's Remove, and goes back.
     */
    private void addOneAndRemove(ActivityController<? extends Activity> controller, String removed) throws Exception {
        Activity videos = controller.get();
        View root = videos.getWindow().getDecorView();
        assertTrue(settle(root, removed));
        assertTrue(shadowOf(videos).getNextStartedActivity() == null); // the chosen videos show, the list waits
        JobBackend.frame(root); // the grid shows (it waits 800 ms)
        JobBackend.tap(videos.findViewById(R.id.img_add));
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop();
        Activity categories = Robolectric.buildActivity(com.prilavex.peiyin.group.task.AddGroupTaskCourseListActivity.class, next)
                .setup().get();
        assertTrue(settle(categories.getWindow().getDecorView(), categories.getString(R.string.text_home_favorites)));
        tapRow(find(categories.getWindow().getDecorView(), categories.getString(R.string.text_home_favorites)));
        Activity favourites = Robolectric.buildActivity(com.prilavex.peiyin.space.coursecollect.CourseCollectActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        assertTrue(settle(favourites.getWindow().getDecorView(), "Bees in the garden"));
        tick(favourites, "Bees in the garden");
        JobBackend.tap(find(favourites.getWindow().getDecorView(), "Next (3/10)"));
        assertTrue(favourites.isFinishing());
        controller.restart().start().resume();
        assertTrue(settle(root, "Bees in the garden"));

        JobBackend.tap(videos.findViewById(R.id.img_edit));
        View cell = find(root, removed);
        while (!(cell.getParent() instanceof android.widget.AdapterView)) {
            cell = (View) cell.getParent();
        }
        JobBackend.tap(cell.findViewById(R.id.img_check));
        assertTrue(settle(root, videos.getString(R.string.contest_remove_count, 1)));
        JobBackend.tap(find(root, videos.getString(R.string.contest_remove_count, 1)));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1)); // Remove this video? OK
        assertTrue(JobBackend.await(() -> find(root, removed) == null && find(root, "Bees in the garden") != null));
        JobBackend.tap(videos.findViewById(R.id.img_back));
        assertTrue(videos.isFinishing());
    }

    /** Taps the form's row after a frame (its taps are debounced until the next one). */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // a user's taps on the form come more than a second apart: the screens' jump guard (FZViewUtils.isFastClick,
        // on the wall clock) would drop a next screen opened sooner
        ReflectionHelpers.setStaticField(refactor.common.utils.FZViewUtils.class, "lastClickTime", 0L);
        screen.findViewById(id).performClick();
    }

    /** Taps the form's row with a finger, as {@link #click} does (the row lies on the window). */
    private static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(refactor.common.utils.FZViewUtils.class, "lastClickTime", 0L);
        JobBackend.tap(screen.findViewById(id));
    }

    /** Opens the date picker of the row and takes its date and then its time as they are offered. */
    private static void pickDateAndTime(Activity screen, int row) {
        click(screen, row);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.onClick(date, DialogInterface.BUTTON_POSITIVE);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.onClick(time, DialogInterface.BUTTON_POSITIVE);
    }

    /** Ticks the favourite with this title by its check box. */
    private static void tick(Activity favourites, String title) {
        View row = find(favourites.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        JobBackend.tap(row.findViewById(R.id.checkview));
    }

    /** Taps the list row holding the view. */
    private static void tapRow(View view) {
        while (!(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }
}
