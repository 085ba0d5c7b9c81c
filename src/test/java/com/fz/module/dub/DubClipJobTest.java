package com.fz.module.dub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.originalVideo.recommend.RecommendOriginalVideoActivity;
import com.fz.module.dub.originalVideo.single.SingleOriginalVideoActivity;
import com.fz.module.dub.originalVideo.teach.TeachVideoActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import backend.JobBackend;
import refactor.business.dub.dub.DubActivity;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.home.cooperation.CooperationActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A course card of the home feed opens the original-video screen, which shows the course detail from the
 * backend and asks for the courses related to it and liked with it for the user's study stage; its bottom bar's
 * Favourite and Share, its rankings panel (hot list and likes ranking), its course entry and its duet entry (the duets'
 * way in) act; its start-dub button goes on, through the forwarding screen, to the dubbing screen for that course.
 * The video's menu opens the teaching video, whose sentence mode steps through the course's subtitles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DubClipJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("dub21");
        // ARouter opens screens from the Application it was started with: the first test's of this sandbox
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(DubClipJobTest.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // as the consent screen does once the user agrees
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void courseCardOpensTheClipAndItsDubButtonTheDubbingScreen() throws Exception {
        Activity clipScreen = openClip();
        View clipRoot = clipScreen.getWindow().getDecorView();
        // the clip's video draws in its box at the top of the screen
        View video = find(clipRoot, VideoView.class);
        Rect box = new Rect();
        assertTrue(video.getGlobalVisibleRect(box) && box.width() == clipRoot.getWidth() && box.height() > 0
                && new Rect(0, 0, clipRoot.getWidth(), clipRoot.getHeight()).contains(box));
        // its related and guess-you-like lists ask for the user's study stage
        assertTrue(JobBackend.await(() -> String.valueOf(backend.query("course/guess_love")).contains("scene_type=detail_slip")
                && backend.query("course/related_course") != null));
        assertTrue(backend.query("course/guess_love").contains("study_stage=3&"));
        assertTrue(backend.query("course/related_course").contains("study_stage=3&"));
        backend.quiet(); // the dub button acts once course/course_privilege has answered

        // Favourite: the course is posted to the user's favourites, and the backend counts it as one from then on
        backend.answer("course/check_collect", "{\"status\":1,\"msg\":\"\",\"data\":{\"is_collect\":1}}");
        JobBackend.tap(find(clipRoot, "Favourite"));
        assertTrue(JobBackend.await(() -> find(clipRoot, "Favourited") != null));
        assertTrue(backend.get("course/collect").contains("\"course_id\":\"701\""));
        // Share opens the share sheet
        JobBackend.tap(find(clipRoot, "Share"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing() && find(share.getWindow().getDecorView(), "Copy link") != null);
        share.dismiss();

        // the rankings row opens its panel on the hot list; the likes ranking shows the other list
        JobBackend.tap(find(clipRoot, "Dubbing rankings"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the panel slides in
        assertTrue(find(clipRoot, "Leo") != null && find(clipRoot, "Ava") == null);
        JobBackend.tap(find(clipRoot, "Likes ranking"));
        assertTrue(find(clipRoot, "Ava") != null && find(clipRoot, "Leo") == null);
        JobBackend.tap(clipScreen.findViewById(R.id.img_rank_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // and slides out
        assertTrue(find(clipRoot, "Likes ranking") == null);

        // the course entry opens its course; the duet entry opens the duets through its app link
        JobBackend.tap(find(clipRoot, "Harbour album offer"));
        assertEquals("702", next(SingleOriginalVideoActivity.class).getStringExtra("videoId"));
        JobBackend.tap(clipScreen.findViewById(R.id.imgBanner));
        Robolectric.buildActivity(FZWebViewActivity.class, next(FZWebViewActivity.class)).setup();
        next(CooperationActivity.class);

        JobBackend.tap(find(clipRoot, "Start dubbing"));
        Intent forward = next(FZDubbingActivity.class);
        Robolectric.buildActivity(FZDubbingActivity.class, forward).setup();
        Intent dub = next(DubActivity.class);
        assertTrue(dub.getStringExtra("extra").contains("\"courseId\":\"701\""));
    }

    @Test
    public void rankingsPanelShowsTheCourseOpenedFromGuessYouLike() throws Exception {
        backend.answer("course/related_course", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"703\",\"title\":\"Harbour Night\",\"sub_title\":\"Night watch\",\"pic\":\"\",\"views\":3,\"shows\":1}]}");
        Activity clipScreen = openClip();
        View clipRoot = clipScreen.getWindow().getDecorView();
        backend.quiet();
        JobBackend.tap(find(clipRoot, "Dubbing rankings"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        JobBackend.tap(clipScreen.findViewById(R.id.img_rank_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // the guess-you-like course is played in the same screen, with its own rankings
        backend.answer("studyShow/courseHotShow", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"811\",\"uid\":\"91\",\"nickname\":\"Zoe\",\"supports\":9}]}");
        backend.answer("StudyShow/course_show", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"812\",\"uid\":\"92\",\"nickname\":\"Max\",\"supports\":7}]}");
        RecyclerView list = (RecyclerView) find(clipRoot, RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        JobBackend.frame(clipRoot);
        JobBackend.tap(find(clipRoot, "Night watch"));
        backend.quiet();
        JobBackend.tap(find(clipRoot, "Dubbing rankings"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(find(clipRoot, "Zoe") != null && find(clipRoot, "Leo") == null);
        JobBackend.tap(find(clipRoot, "Likes ranking"));
        assertTrue(find(clipRoot, "Max") != null && find(clipRoot, "Ava") == null);
    }

    @Test
    public void clipMenuOpensTheTeachingVideoWhichStepsSentences() throws Exception {
        // the download service the subtitles go through, as CustomLearnJobTest binds it
        CustomComponentHolder.getImpl().setInitCustomMaker(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        Activity clipScreen = openClip();
        JobBackend.tap(clipScreen.findViewById(R.id.video_right_action1)); // the video's menu
        JobBackend.tap(find(topWindow(), "Learning mode"));
        Activity teach = Robolectric.buildActivity(TeachVideoActivity.class, next(TeachVideoActivity.class)).setup().get();
        View root = teach.getWindow().getDecorView();
        // the subtitles are downloaded and read while the screen shows its loading spinner
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, ProgressBar.class) == null;
        }));
        JobBackend.tap(teach.findViewById(R.id.stack_2)); // the mode switch: one sentence at a time
        assertTrue(find(root, "Got it") != null); // the first time, its guide
        JobBackend.tap(find(root, "Got it"));
        assertTrue(find(root, "Got it") == null && find(root, "Previous sentence") == null);
        JobBackend.tap(find(root, "Next sentence"));
        Player player = ((PlayerView) teach.findViewById(R.id.player_view)).getPlayer();
        assertEquals(1500, player.getCurrentPosition()); // the second sentence's start
        JobBackend.tap(find(root, "Previous sentence"));
        assertEquals(0, player.getCurrentPosition());
        assertTrue(find(root, "Previous sentence") == null && find(root, "Next sentence") != null);
    }

    /** From the main screen, the home feed's course card opens its original-video screen with the course detail. */
    private Activity openClip() throws Exception {
        FZUser user = FZUser.getDefaulUser();
        user.uid = 21;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t21";
        user.study_stage = "3";
        FZLoginManager.getInstance().updateUser(user);
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Lighthouse Keeper") != null));
        backend.quiet(); // the home list reloads on resume: the card is tapped once the list has settled
        JobBackend.tap(find(root, "Lighthouse Keeper"));

        Intent clip = next(RecommendOriginalVideoActivity.class);
        assertEquals("701", clip.getStringExtra("videoId"));
        Activity clipScreen = Robolectric.buildActivity(RecommendOriginalVideoActivity.class, clip).setup().get();
        View clipRoot = clipScreen.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(clipRoot, "The keeper lights the lamp before the storm.") != null));
        return clipScreen;
    }

    /** The root of the window shown last (a popup over the screen). */
    private static View topWindow() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    /** The next activity started whose class is the given one (others started on the way are skipped). */
    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        // routes start their screens from ARouter's interceptor thread, through the main looper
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

    /** A text view on screen showing this text. */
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

    /** A view of this type on screen. */
    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
