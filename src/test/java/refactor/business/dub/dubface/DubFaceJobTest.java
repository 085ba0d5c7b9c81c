package refactor.business.dub.dubface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.internal.WebDialog;
import com.fz.lib.ffmedia.utils.MUtils;
import com.fz.lib.ui.widget.Style3Dialog;
import com.prilavex.peiyin.databinding.ActivityDubFaceBinding;
import com.prilavex.peiyin.databinding.ActivityDubFacePreviewBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dubfacePreview.DubFacePreview;
import refactor.business.dub.dubfacePreview.DubFacePreviewActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.webview.intercept.DubbingFaceCourseIntercept;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A face dub opened from its web link records the user over the clip (the camera recorder's sections),
 * joins the sections into one video, previews it (video, title, share targets, visibility switch) and publishes it:
 * the video is uploaded to the file store and the show is added with the stored key; the Facebook share then ends
 * with a message and the main screen. A take shot to the clip's end can be shot again. The record button, the clip
 * and its line lie on the window; submit shows only once a take holds 3 s.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone
public class DubFaceJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("face24");
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 24;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t24";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aFaceDubIsRecordedJoinedPreviewedAndPublished() throws Exception {
        new DubbingFaceCourseIntercept().intercept(app, "", Collections.singletonMap("courseId", "702"));
        ActivityController<DubFaceActivity> face = Robolectric.buildActivity(DubFaceActivity.class, next(DubFaceActivity.class)).setup();
        ActivityDubFaceBinding screen = ReflectionHelpers.getField(face.get(), "binding");
        assertTrue(JobBackend.await(() -> screen.exoVideoView.isShown()));
        // the clip and its line on the window; no submit before a take
        assertTrue(shown(screen.exoVideoView) && screen.exoVideoView.getHeight() > 0);
        assertTrue(JobBackend.await(() -> screen.lyricLayout.getChildCount() > 0));
        assertEquals("Keep the light burning.", ((TextView) screen.lyricLayout.getChildAt(0)).getText().toString());
        assertTrue(shown(screen.lyricLayout.getChildAt(0)));
        assertFalse(screen.imgClose.isShown());

        // a take to the clip's end (60 s) is joined and previewed by the app; back on the screen the record button asks
        // "Shooting is done. Shoot again?", and "Shoot again?" drops that take and starts the countdown of a new one
        JobBackend.tap(screen.tvBack);
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ReflectionHelpers.getField(face.get(), "recordState").equals(3); // stopping: the clip has ended
        }));
        assertTrue(shown(screen.circleProgress)); // the take's progress ring
        next(DubFacePreviewActivity.class);
        Thread.sleep(500); // a user's pause: the record button ignores a tap within 500 ms of the one before
        JobBackend.tap(screen.tvBack);
        Style3Dialog again = (Style3Dialog) ShadowDialog.getLatestDialog();
        assertEquals("Shoot again?", again.binding.tvConfirm.getText().toString());
        Thread.sleep(500);
        JobBackend.tap(again.binding.tvConfirm);
        assertFalse(again.isShowing() || screen.imgClose.isShown());

        // record: the countdown (3 s), then 1.5 s and pause: too short, no submit; after the countdown on again for
        // 2.1 s, and the submit button shows (after 3 s in all)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(500);
        JobBackend.tap(screen.tvBack);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.imgClose.isShown());
        Thread.sleep(500);
        JobBackend.tap(screen.tvBack);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(screen.imgClose.isShown());
        JobBackend.tap(screen.imgClose);

        // the new take's two sections (the first take dropped) joined into one video of their length, previewed
        Intent previewIntent = next(DubFacePreviewActivity.class);
        DubFacePreview preview = (DubFacePreview) previewIntent.getSerializableExtra("preview");
        long length = MUtils.getDuration(preview.faceDubLocalVideoPath);
        assertTrue(String.valueOf(length), length >= 3500 && length < 5000);
        ActivityController<DubFacePreviewActivity> previewScreen = Robolectric.buildActivity(DubFacePreviewActivity.class, previewIntent).setup();
        ActivityDubFacePreviewBinding previewBinding = ReflectionHelpers.getField(previewScreen.get(), "binding3");
        // its parts on the screen: both videos (the user's face and the clip), the title, the share targets (Facebook
        // chosen), the visibility switch
        shadowOf(Looper.getMainLooper()).idle();
        for (View part : new View[]{previewBinding.exoPlayer.otherPlayerView, previewBinding.exoPlayer.masterPlayerView,
                previewBinding.etDescription, previewBinding.recyclerView, previewBinding.tvClickable}) {
            assertTrue(shown(part));
        }
        ((ScrollView) previewBinding.layoutContent.getParent()).scrollTo(0, 500); // a small screen scrolls
        assertTrue(shown(previewBinding.cbShowVisible));
        assertTrue(previewBinding.etDescription.getText().toString().startsWith("Lighthouse Keeper"));
        assertEquals(3, previewBinding.recyclerView.getChildCount());
        assertEquals("Publish and share", previewBinding.tvClickable.getText().toString());
        previewBinding.tvClickable.performClick();

        // uploaded through the file store (the backend host), then the show added with its key
        assertTrue(JobBackend.await(() -> posted("show/add").contains("\"user_video\":\"dubface/24/702.mp4\"")));

        // shared to Facebook: its web dialog can't load here (offline), the share ends with a message, the app goes on
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue(JobBackend.await(() -> { // the screens started before it are in the same list
            while ((started[0] = shadowOf(previewScreen.get()).getNextStartedActivityForResult()) != null) {
                if (FacebookActivity.class.getName().equals(started[0].intent.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }));
        ShadowActivity.IntentForResult share = started[0];
        ActivityController<FacebookActivity> facebook = Robolectric.buildActivity(FacebookActivity.class, share.intent).setup();
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() instanceof WebDialog));
        View page = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        while (!(page instanceof WebView)) {
            page = ((ViewGroup) page).getChildAt(0);
        }
        ((WebView) page).getWebViewClient().onReceivedError((WebView) page, WebViewClient.ERROR_HOST_LOOKUP,
                "net::ERR_NAME_NOT_RESOLVED", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(facebook.get().isFinishing());
        shadowOf(previewScreen.get()).receiveResult(share.intent, shadowOf(facebook.get()).getResultCode(),
                shadowOf(facebook.get()).getResultIntent());
        assertTrue(JobBackend.await(() -> previewScreen.get().isFinishing()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sharing failed"));
        next(FZMainActivity.class);
        previewScreen.pause().stop().destroy();
        face.pause().stop().destroy();
    }

    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private String posted(String path) {
        try {
            return backend.get(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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
}
