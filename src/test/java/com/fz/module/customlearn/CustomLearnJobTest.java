package com.fz.module.customlearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.view.WaveformView;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogRecordBinding;
import com.fz.module.customlearn.intensifyreview.IntensifyReviewActivity;
import com.fz.module.customlearn.learncomplete.LearnCompleteActivity;
import com.fz.module.customlearn.learnhome.LearnHomeActivity;
import com.fz.module.customlearn.learnplan.LearnPlanActivity;
import com.fz.module.customlearn.learnroute.LearnRouteActivity;
import com.fz.module.customlearn.practice.PracticeActivity;
import com.fz.module.customlearn.practice.WrongDialog;
import com.fz.module.customlearn.review.ReviewActivity;
import com.fz.module.customlearn.targetvocabulary.TargetVocabularyActivity;
import com.fz.module.customlearn.video.RecordDialog;
import com.fz.module.customlearn.video.VideoHostActivity;
import com.fz.module.customlearn.video.WordCapsuleDialog;
import com.fz.peiyin.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The web action custom_learning opens the custom-learning home, which lists the backend's routes; the user
 * picks one and sets the plan's target (identity and daily time, posted to the backend), sees the plan on the home, all
 * the routes by identity, its target words (a word's capsule plays its clip) and the words to strengthen, starts
 * learning: on the video page a sentence of the clip is read along in the record sheet (recorded until the wave is
 * tapped) and its score shown; the page's practice asks the word's meaning, has it read aloud (recorded and scored) and
 * spelt on the letter keys (a wrong spelling shows the word's card, from which the practice goes on), then shows the
 * words practised; with words due, the home's start button leads to the review, whose direct practice ends on the review
 * result. The video page shows the route's progress and counts; after the route's
 * last clip the completion page shows the route's report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomLearnJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("custom63");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // a new process: FileDownloader's components (its task database), kept by an earlier test's app, are made again
        CustomComponentHolder.getImpl().setInitCustomMaker(null);
        // the download service the subtitles go through, bound as the system binds it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent()));
        // one JVM holds both processes: the service took the shared snapshot flow; its snapshots go to the app's gate
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // speech at the microphone, 16 kHz mono 16-bit, at the pace a device records it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long read;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 2 / 16000.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                // the pace holds even on a reader whose recording was stopped (interrupted)
                for (long end = System.nanoTime() + size * 1000000000L / 32000; System.nanoTime() < end; ) {
                    Thread.onSpinWait();
                }
                return size & ~1;
            }
        });
        // a signed-in VIP member: the scored read-aloud is for members
        FZUser user = FZUser.getDefaulUser();
        user.uid = 63;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t63";
        user.is_vip = 1;
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void routePlanPracticeAndReview() throws Exception {
        // the web page's action opens the home with the routes to pick from
        String page = "http://127.0.0.1/h5/learn.html";
        FZWebViewActivity web = Robolectric.buildActivity(FZWebViewActivity.class, FZWebViewActivity.createUrlJump(app, page).getIntent()).setup().get();
        WebView webView = web.findViewById(R.id.mFZWebView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "fundubbing://custom_learning"));
        ActivityController<LearnHomeActivity> home = Robolectric.buildActivity(LearnHomeActivity.class, next(LearnHomeActivity.class)).setup();
        View homeRoot = home.get().getWindow().getDecorView();
        assertTrue(tick(() -> find(homeRoot, "Travel Talk") != null));
        assertNotNull(find(homeRoot, "1280 joined"));

        // the route's plan: identity and daily time chosen, then posted
        ((View) find(homeRoot, "Everyday English Words").getParent().getParent().getParent()).performClick();
        Activity plan = Robolectric.buildActivity(LearnPlanActivity.class, next(LearnPlanActivity.class)).setup().get();
        View planRoot = plan.getWindow().getDecorView();
        assertTrue(tick(() -> find(planRoot, "Learn the words you meet every day through short clips.") != null));
        ((View) find(planRoot, "I am").getParent()).performClick();
        RecyclerView identities = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        tick(() -> identities.getChildCount() == 2);
        identities.getChildAt(1).performClick();
        find(planRoot, "Start my plan").performClick();
        assertTrue(tick(plan::isFinishing));
        String posted = backend.get("customLearning/setMyPlan");
        assertTrue(posted, posted.contains("\"route_id\":\"31\"") && posted.contains("\"school_age\":\"4\"")
                && posted.contains("\"time_plan_type\":\"10\""));

        // back on the home: the plan and its target words
        backend.answer("customLearning/isHasPlan", "{\"status\":1,\"data\":{\"hasPlan\":1,\"routeIds\":\"31\"}}");
        home.pause().resume();
        assertTrue(tick(() -> find(homeRoot, "12/600") != null));

        // all the routes: who the user is picks the routes, a route opens its plan for that identity
        JobBackend.tap(find(homeRoot, "All routes"));
        View routes = Robolectric.buildActivity(LearnRouteActivity.class, next(LearnRouteActivity.class)).setup().get()
                .getWindow().getDecorView();
        assertTrue(tick(() -> find(routes, "Adult") != null && find(routes, "Travel Talk") != null));
        JobBackend.tap(find(routes, "Adult"));
        assertTrue(tick(() -> backend.query("customLearning/routeListPage").contains("schoolAge=4")));
        assertTrue(tick(() -> find(routes, "Travel Talk") != null));
        JobBackend.tap(find(routes, "Travel Talk"));
        Intent routePlan = next(LearnPlanActivity.class);
        assertEquals("32", routePlan.getStringExtra("routeId"));
        assertEquals("4", routePlan.getStringExtra("identityId"));
        // the plan of a user who has one, as an adult (no grades): the daily time chosen before stays chosen
        backend.answer("customLearning/routeInfo", read("customLearning/routeInfo.json").replace("\"userRoute\":null",
                "\"userRoute\":{\"id\":\"7\",\"school_age\":\"4\",\"grade\":\"\",\"volume\":\"\",\"time_plan_type\":20}"));
        Activity changePlan = Robolectric.buildActivity(LearnPlanActivity.class, routePlan).setup().get();
        View changeRoot = changePlan.getWindow().getDecorView();
        assertTrue(tick(() -> find(changeRoot, "Adult") != null && find(changeRoot, "Start my plan") != null
                && find(changeRoot, "Start my plan").isEnabled()));
        JobBackend.tap(find(changeRoot, "Start my plan"));
        assertTrue(tick(changePlan::isFinishing));
        posted = backend.get("customLearning/setMyPlan");
        assertTrue(posted, posted.contains("\"route_id\":\"32\"") && posted.contains("\"time_plan_type\":\"20\""));

        find(homeRoot, "View all").performClick();
        View words = Robolectric.buildActivity(TargetVocabularyActivity.class, next(TargetVocabularyActivity.class)).setup().get()
                .getWindow().getDecorView();
        // each list's last page has come ("Loading..." gone): a page landing under the finger rebinds the row and drops the tap
        assertTrue(tick(() -> find(words, "morning") != null && find(words, "Not learned: 588") != null
                && find(words, "Loading...") == null));
        // a word with clips: its capsule plays the word's video
        JobBackend.tap(find(words, "morning"));
        assertTrue(tick(() -> ShadowDialog.getLatestDialog() instanceof WordCapsuleDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog capsule = ShadowDialog.getLatestDialog();
        PlayerView clip = capsule.findViewById(R.id.play_view);
        assertTrue(tick(() -> clip.getPlayer().isPlaying()));
        assertTrue(onWindow(clip) && find(capsule.getWindow().getDecorView(), "早上") != null);
        JobBackend.tap(capsule.findViewById(R.id.stack_4));
        assertFalse(capsule.isShowing());

        // the words to strengthen: a tap on one practises them all in review
        View keyWords = find(homeRoot, "Key words");
        keyWords.requestRectangleOnScreen(new Rect(0, 0, keyWords.getWidth(), keyWords.getHeight()), true);
        tick(() -> false, 100);
        JobBackend.tap(keyWords);
        View strengthen = Robolectric.buildActivity(IntensifyReviewActivity.class, next(IntensifyReviewActivity.class)).setup().get()
                .getWindow().getDecorView();
        assertTrue(tick(() -> find(strengthen, "coffee") != null));
        assertTrue(backend.query("customLearning/intensifyWords").contains("route_id=31"));
        JobBackend.tap(find(strengthen, "咖啡"));
        assertTrue(next(PracticeActivity.class).getBooleanExtra("isReview", false));
        // a word the user knows is marked mastered
        JobBackend.tap(find(strengthen, "Mastered"));
        assertTrue(tick(() -> backend.query("customLearning/setGrasp") != null));
        assertTrue(backend.get("customLearning/setGrasp").contains("\"word_id\":\"71\""));
        // the list, loaded again after that, still reviews each of its words once
        tick(() -> false, 1500);
        JobBackend.tap(find(strengthen, "咖啡"));
        assertEquals(1, next(PracticeActivity.class).getIntExtra("reviewCount", 0));

        // learning: the video page, then its practice
        JobBackend.tap(find(homeRoot, "开始学习"));
        View video = Robolectric.buildActivity(VideoHostActivity.class, next(VideoHostActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(tick(() -> find(video, "Coffee time") != null && find(video, "Practice") != null));
        // the route's progress and counts over the clip
        assertTrue(find(video, "12/600") != null && find(video, "600 words") != null && find(video, "120 sentences") != null
                && find(video, "40 videos") != null);
        // a sentence read along: the record sheet shows it, records it until the wave is tapped and shows its score
        JobBackend.tap(find(video, "Read along"));
        assertTrue(tick(() -> ShadowDialog.getLatestDialog() instanceof RecordDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog record = ShadowDialog.getLatestDialog();
        View sheet = record.getWindow().getDecorView();
        ModuleCustomlearnDialogRecordBinding recorder = DataBindingUtil.findBinding(sheet.findViewById(R.id.tvScore));
        assertTrue(tick(() -> find(sheet, "I like coffee in the morning.") != null && find(sheet, "我早上喜欢喝咖啡。") != null));
        JobBackend.tap(recorder.ivFirstAction);
        assertTrue(tick(() -> find(sheet, "Recording… 9 s") != null));
        assertTrue(onWindow(find(sheet, "Recording… 9 s")));
        JobBackend.tap(recorder.waveformView);
        TextView sentenceScore = recorder.tvScore;
        assertTrue(tick(() -> sentenceScore.isShown() && sentenceScore.getText().length() > 0));
        assertTrue(onWindow(sentenceScore) && Integer.parseInt(sentenceScore.getText().toString()) >= 60);
        assertNotNull(find(sheet, "Tap to record again"));
        record.onBackPressed();
        find(video, "Practice").performClick();
        ActivityController<PracticeActivity> practice = Robolectric.buildActivity(PracticeActivity.class, next(PracticeActivity.class)).setup();
        View practiceRoot = practice.get().getWindow().getDecorView();
        assertTrue(tick(() -> find(practiceRoot, "咖啡") != null));
        ((View) find(practiceRoot, "咖啡").getParent()).performClick();
        // the right meaning moves on by itself to reading the word aloud, which is recorded and scored
        assertTrue(tick(() -> find(practiceRoot, "Tap to record") != null));
        ((View) find(practiceRoot, "Tap to record").getParent()).findViewById(R.id.img_record).performClick();
        tick(() -> false, 1200);
        // a tap on the wave stops the recording
        find(practiceRoot, WaveformView.class).performClick();
        TextView score = practiceRoot.findViewById(R.id.tvScore);
        assertTrue(tick(() -> score.isShown() && score.getText().length() > 0));
        assertTrue(Integer.parseInt(score.getText().toString()) >= 60);
        practiceRoot.findViewById(R.id.tvNext).performClick();
        // the word heard is spelt on the letter keys: right, it goes on by itself
        assertTrue(tick(() -> find(practiceRoot, "茶") != null && key(practiceRoot, "t") != null));
        View firstKey = key(practiceRoot, "t");
        View slots = practiceRoot.findViewById(R.id.rvSpell);
        for (String letter : new String[]{"t", "e", "a"}) {
            JobBackend.tap(key(practiceRoot, letter));
        }
        assertTrue(find(slots, "t") != null && find(slots, "e") != null && find(slots, "a") != null);
        // the next one spelt wrong: the word's card with its example and hint, and Continue goes on
        assertTrue(tick(() -> key(practiceRoot, "t") != null && key(practiceRoot, "t") != firstKey));
        for (String letter : new String[]{"t", "e", "e"}) {
            JobBackend.tap(key(practiceRoot, letter));
        }
        assertTrue(tick(() -> ShadowDialog.getLatestDialog() instanceof WrongDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog wrong = ShadowDialog.getLatestDialog();
        View card = wrong.getWindow().getDecorView();
        assertTrue(find(card, "tea") != null && find(card, "I drink tea.") != null && find(card, "我喝茶。") != null);
        // every word practised: the result lists them
        backend.answer("customLearning/exercise", "{\"status\":1,\"data\":{\"is_grasp\":1,\"word_list\":[{\"id\":\"71\",\"word\":\"coffee\","
                + "\"translate\":\"咖啡\",\"mixture_id\":\"0\",\"grasp\":80}]}}");
        JobBackend.tap(find(card, "Continue"));
        assertFalse(wrong.isShowing());
        assertTrue(tick(() -> find(practiceRoot, "You finished today's practice!") != null && find(practiceRoot, "coffee") != null));
        // the route's last clip: the next one is the completion page with the route's report
        tick(() -> false, 1200);
        find(practiceRoot, "Next video").performClick();
        View done = Robolectric.buildActivity(LearnCompleteActivity.class, next(LearnCompleteActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(tick(() -> find(done, "13/600") != null && find(done, "13 words") != null && find(done, "25 min") != null
                && find(done, "3 days") != null));

        // a word due for review: the start button leads to the review, practised straight away
        backend.answer("customLearning/userHasPlan", read("customLearning/userHasPlan.json")
                .replace("\"today_review_words_total\":0", "\"today_review_words_total\":1"));
        backend.answer("customLearning/exercise", read("customLearning/exercise.json"));
        home.pause().resume();
        assertTrue(tick(() -> find(homeRoot, "0/1 review words") != null));
        find(homeRoot, "开始学习").performClick();
        Activity review = Robolectric.buildActivity(ReviewActivity.class, next(ReviewActivity.class)).setup().get();
        View reviewRoot = review.getWindow().getDecorView();
        // watching the videos first is chosen at the start
        assertTrue(tick(() -> find(reviewRoot, "Chosen") != null));
        find(reviewRoot, "Choose").performClick();
        assertTrue(tick(() -> find(reviewRoot, "Chosen").getParent() == find(reviewRoot, "Practise straight away").getParent()));
        find(reviewRoot, "Start review").performClick();
        View reviewPractice = Robolectric.buildActivity(PracticeActivity.class, next(PracticeActivity.class)).setup().get().getWindow().getDecorView();
        assertTrue(tick(() -> find(reviewPractice, "咖啡") != null));
        ((View) find(reviewPractice, "咖啡").getParent()).performClick();
        assertTrue(tick(() -> find(reviewPractice, "Review complete") != null && find(reviewPractice, "1 words reviewed") != null));
        assertNotNull(find(reviewPractice, "coffee"));
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(CustomLearnJobTest.class.getResource("/jobs/custom63/" + path).toURI())),
                StandardCharsets.UTF_8).replace("{{base}}", System.getProperty("peiyin.api.base"));
    }

    /** Runs the main looper 10 ms a step, each step at least 10 ms on the clock (timers, frames), until the condition holds (10 s of app time at most, however slow the machine). */
    private static boolean tick(BooleanSupplier condition) throws InterruptedException {
        return tick(condition, 10000);
    }

    private static boolean tick(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long step = 0; step < millis / 10; step++, Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The next activity of the type started, through the main looper (routes start from ARouter's thread). */
    private Intent next(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        tick(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        assertNotNull(type.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    /** The first view on screen of the type. */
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

    /** The letter key on screen that types this letter. */
    private static View key(View root, String letter) {
        View key = root.findViewWithTag(letter);
        return key != null && key.isShown() ? key : null;
    }

    /** Whether the view's middle lies inside its window. */
    private static boolean onWindow(View view) {
        Rect seen = new Rect();
        View root = view.getRootView();
        return view.isShown() && view.getGlobalVisibleRect(seen) && !seen.isEmpty() && seen.centerX() < root.getWidth()
                && seen.centerY() < root.getHeight() && view.getWidth() > 0 && view.getHeight() > 0;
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
}
