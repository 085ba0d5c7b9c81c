package com.fz.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.lib.web.simple.JavaScriptJump;
import com.fz.peiyin.R;
import com.fz.ugc.creation.CreationActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The UGC centre opened from a web page's action shows the creator's numbers and notices; the user reads a
 * notice, opens the activities, joins one from its page, picks a video, trims it, has its subtitles recognised and
 * corrects a line, gives the upload its category, words and tags, uploads cover and video to the file store and
 * submits it; the video manager then lists it, and its creations open on the latest period's, then another period's,
 * each with its length.
 */
@RunWith(RobolectricTestRunner.class)
public class UgcJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("ugc67");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        String token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"ugc\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.nickname = "Sam";
        user.upload_pictoken = token;
        user.upload_token = token;
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aVideoIsMadeForAnActivityAndUploaded() throws Exception {
        // a web page's action opens the UGC centre
        String page = System.getProperty("peiyin.api.base") + "/h5/ugc.html";
        FZWebViewActivity web = Robolectric.buildActivity(FZWebViewActivity.class,
                FZWebViewActivity.createUrlJump(app, page).getIntent()).setup().get();
        WebView webView = web.findViewById(R.id.mFZWebView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "fundubbing://ugc_center"));
        Activity manager = open(shadowOf(web).getNextStartedActivity());
        View centre = manager.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(centre, "120") != null && find(centre, "Summer creator contest opens") != null));

        // the notices, one opened as its page
        tap(centre.findViewById(R.id.tvMore));
        Activity notices = open(next());
        assertTrue(JobBackend.await(() -> find(notices.getWindow().getDecorView(), "New rules for video tags") != null));
        tap(find(notices.getWindow().getDecorView(), "Summer creator contest opens"));
        Intent noticePage = next();
        assertTrue(noticePage.getExtras().toString().contains("/h5/notice-1.html"));

        // the activities, one joined from its page, whose action opens the video picker
        tap(centre.findViewById(R.id.tv_activity_more));
        Activity activities = open(next());
        assertTrue(JobBackend.await(() -> find(activities.getWindow().getDecorView(), "Summer travel videos") != null));
        tap(find(activities.getWindow().getDecorView(), "Summer travel videos"));
        FZWebViewActivity activityPage = (FZWebViewActivity) open(next());
        WebView activityView = activityPage.findViewById(R.id.mFZWebView);
        shadowOf(activityView).getWebViewClient().onPageFinished(activityView, shadowOf(activityView).getLastLoadedUrl());
        ((JavaScriptJump) shadowOf(activityView).getJavascriptInterface("fZJSExportObject"))
                .jsCallback("{\"action\":42,\"content\":\"{\\\"type\\\":1}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Activity join = open(shadowOf(activityPage).getNextStartedActivity());
        Intent pick = shadowOf(join).getNextStartedActivity();

        // the picker answers with a video file; the editor trims it, the subtitles are recognised from its sound
        File video = new File(app.getCacheDir(), "trip.mp4");
        new ProcessBuilder("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=15",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-shortest", "-pix_fmt", "yuv420p",
                video.getAbsolutePath()).inheritIO().start().waitFor();
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        shadowOf(join).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_selection_path", video.getAbsolutePath()));
        Activity editor = open(shadowOf(join).getNextStartedActivity());
        tap(find(editor.getWindow().getDecorView(), "Next"));
        Intent subtitleIntent = started(editor);
        ShadowMediaMetadataRetriever.addMetadata(subtitleIntent.getStringExtra("path"), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Activity subtitles = open(subtitleIntent);
        View lines = subtitles.getWindow().getDecorView();
        assertTrue(await(() -> find(lines, "We arrived in Rome") != null));
        tap(find(lines, "We arrived in Rome"));
        ((EditText) subtitles.findViewById(R.id.et_subtitle_edit)).setText("We arrived in Rome today");
        tap(find(lines, "Confirm"));
        tap(find(lines, "Next"));

        // the upload form: category, words, tags from the tag screen, a cover; then submit and confirm
        Activity upload = open(started(subtitles));
        View form = upload.getWindow().getDecorView();
        tap(form.findViewById(R.id.ll_video_attribute));
        assertTrue(JobBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) form.findViewById(R.id.et_video_title)).setText("Rome in spring");
        ((EditText) form.findViewById(R.id.et_video_sub_title)).setText("A day in the city");
        ((EditText) form.findViewById(R.id.et_video_brief)).setText("Walking around Rome");
        tap(form.findViewById(R.id.ll_video_tag));
        Intent tagIntent = shadowOf(upload).getNextStartedActivityForResult().intent;
        Activity tagScreen = open(tagIntent);
        ((EditText) tagScreen.findViewById(R.id.et_input_tag)).setText("travel");
        tap(tagScreen.findViewById(R.id.tv_add_tag));
        tap(tagScreen.findViewById(R.id.tv_next));
        shadowOf(upload).receiveResult(tagIntent, shadowOf(tagScreen).getResultCode(), shadowOf(tagScreen).getResultIntent());
        assertTrue(find(form, "travel") != null);
        // the cover is taken from a frame of the video on the cover screen
        tap(form.findViewById(R.id.tv_select_cover));
        Intent coverIntent = shadowOf(upload).getNextStartedActivityForResult().intent;
        Activity coverScreen = open(coverIntent);
        tap(coverScreen.findViewById(R.id.tv_next));
        assertTrue(await(() -> shadowOf(coverScreen).getResultIntent() != null));
        assertTrue(new File(shadowOf(coverScreen).getResultIntent().getStringExtra("sPath")).length() > 0);
        shadowOf(upload).receiveResult(coverIntent, Activity.RESULT_OK, shadowOf(coverScreen).getResultIntent());
        // the backend lists the upload in review once it is saved
        backend.answer("ugc/myUpload", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"90\",\"title\":\"Rome in spring\",\"status\":0}]}");
        tap(upload.findViewById(R.id.tv_next));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.mBtnConfirm));

        assertTrue(await(() -> backend.get("ugc/userCourseSave").contains("Rome in spring")));
        JSONObject saved = new JSONObject(backend.get("ugc/userCourseSave")).getJSONObject("data");
        assertTrue(saved.getString("srt").contains("We arrived in Rome today"));
        assertEquals("travel", saved.getString("tag"));
        assertEquals("31", saved.getString("ugc_activity_id"));
        assertTrue(saved.getString("video").endsWith(".mp4") && saved.getString("pic").endsWith(".jpg"));

        // the manager lists it under "In review"
        centre.findViewById(R.id.rb_review).performClick();
        assertTrue(JobBackend.await(() -> find(centre, "Rome in spring") != null && find(centre, "审核中") != null));

        // the creations of a period: the latest period's first, another picked from the period list under its date
        JobBackend.tap(centre.findViewById(R.id.tvCreationMore));
        Intent creationsIntent = next();
        while (!CreationActivity.class.getName().equals(creationsIntent.getComponent().getClassName())) {
            creationsIntent = next(); // past the screens the steps before started
        }
        Activity creations = open(creationsIntent);
        View ranks = creations.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(ranks, "June, week 3") != null && find(ranks, "Rome at night") != null));
        assertTrue(find(ranks, "01:35") != null); // its length, 95 s
        assertNull(find(ranks, "June, week 2"));
        JobBackend.tap(find(ranks, "June, week 3"));
        assertTrue(JobBackend.await(() -> find(ranks, "June, week 2") != null));
        JobBackend.tap(find(ranks, "June, week 2"));
        assertTrue(JobBackend.await(() -> find(ranks, "A walk in Paris") != null && find(ranks, "01:00") != null));
        assertTrue(backend.query("ugc/rankList").contains("list_id=4"));
    }

    /** Runs the main looper (with its delayed posts) until the condition holds, at most 20 s. */
    private static boolean await(Condition condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.holds()) {
                return true;
            }
            Thread.sleep(200);
        }
        return false;
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private Intent started(Activity from) throws Exception {
        Intent[] intent = new Intent[1];
        assertTrue(await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null));
        return intent[0];
    }

    private Intent next() throws Exception {
        Intent[] intent = new Intent[1];
        assertTrue(JobBackend.await(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null));
        return intent[0];
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()),
                intent).setup().get();
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view with this text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText().toString())) {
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
}
