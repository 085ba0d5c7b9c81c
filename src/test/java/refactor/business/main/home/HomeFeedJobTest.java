package refactor.business.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.dub.downloader.DownloaderCacheManager;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The main screen's home tab shows the modules of the home data the backend gives (a course module with its
 * title and its courses), a small floating advert that its close button hides, a sub-tab of type url its page, and a
 * sub-tab of type series its series, a tapped one opening the album screen; the feed's dub-a-line card records its line
 * until a tap on the recording stops it, publishes the take, and opens the published show from the card.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("home");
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
    public void homeTabShowsTheModulesOfTheHomeData() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Harbour Lights Picks")));
        assertTrue(shown(root, "Lighthouse Keeper"));
        assertTrue(shown(root, "Fog Horn"));

        ImageView ad = main.findViewById(R.id.img_float_ad);
        View close = main.findViewById(R.id.img_float_ad_close);
        assertTrue(JobBackend.await(() -> ad.isShown() && ad.getDrawable() != null && close.isShown()));
        assertTrue(ad.getWidth() < root.getWidth() / 2 && ad.getHeight() < root.getHeight() / 3); // a corner, not the feed
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertFalse(ad.isShown() || close.isShown());

        tap(find(root, "Tips")); // the url tab
        String page = System.getProperty("peiyin.api.base") + "/tips.html";
        assertTrue(JobBackend.await(() -> {
            WebView web = main.findViewById(R.id.mFZWebView);
            return web != null && web.isShown() && web.getMeasuredHeight() > 0 // (a WebView keeps a 0 px frame here)
                    && page.equals(shadowOf(web).getLastLoadedUrl());
        }));
    }

    @Test
    public void seriesTabListsItsSeriesAndOpensOne() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Series")));
        tap(find(root, "Series")); // the series tab (tyid 31)
        assertTrue(JobBackend.await(() -> shown(root, "Coastal Tales") && shown(root, "City Nights")));
        assertTrue(backend.query("series/getLists").contains("series_id=31"));

        tap(find(root, "City Nights"));
        shadowOf(Looper.getMainLooper()).idle(); // the jump posts its start
        Intent opened = shadowOf(app).getNextStartedActivity(); // the screens started before it first (permissions)
        while (opened != null && !FZCourseAlbumActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("3102", opened.getStringExtra("album_id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone
    public void aLineDubbedOnTheFeedCardStopsByATapAndItsPublishedShowOpensFromTheCard() throws Exception {
        backend.stop();
        backend = JobBackend.start("sign12"); // a feed of the dub-a-line card: its line (20 s), audio and the show it makes
        // a signed-in user, with the file store's upload tokens
        FZUser user = FZUser.getDefaulUser();
        user.uid = 12;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t12";
        user.upload_token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"dubs\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        user.upload_evaluetoken = user.upload_token;
        FZLoginManager.getInstance().updateUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // a voice (a tone) at a device's pace
            private long read;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 2 / 44100.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                try {
                    Thread.sleep(size * 1000L / 88200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size & ~1;
            }
        });

        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "The sea is calm tonight.")));
        backend.quiet(); // the feed reloads once the sign-in is told: the card is bound again, its line loaded again
        assertTrue(JobBackend.await(() -> shown(root, "The sea is calm tonight.")));
        View card = (View) find(root, "The sea is calm tonight.").getParent();
        JobBackend.frame(root);
        JobBackend.tap(card.findViewById(R.id.img_start_dub));
        // recording: the wave and the time left of the line, where the record button was
        View recording = card.findViewById(R.id.layout_recording);
        assertTrue(JobBackend.await(() -> recording.isShown() && shown(recording, "00:19")));
        assertFalse(card.findViewById(R.id.img_start_dub).isShown());
        // a tap on it stops the take long before the line's end: Publish and Retry come
        JobBackend.tap(recording);
        View publish = card.findViewById(R.id.tv_publish);
        assertTrue(JobBackend.await(publish::isShown));
        assertTrue(shown(card, "Retry") && !recording.isShown());
        // (the take mixed with the line's audio, which Publish uploads)
        File mix = new File(DownloaderCacheManager.cacheDir + File.separator + "1201" + File.separator + "sign_mix.aac");
        assertTrue(JobBackend.await(() -> mix.length() > 0));
        // the take's WAV header: 44100 Hz 16-bit mono is 88200 bytes a second
        byte[] take = Files.readAllBytes(new File(mix.getParentFile(), "sign_record.wav").toPath());
        assertEquals(88200, ByteBuffer.wrap(take, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());

        JobBackend.tap(publish);
        assertTrue(JobBackend.await(() -> backend.query("show/add") != null));
        String posted = backend.get("show/add");
        assertTrue(posted, posted.contains("\"course_id\":\"1201\"") && posted.contains("\"if_sign\":\"1\""));
        // published: once its animation has played, the card offers another take and the show, opened by a tap on its video
        assertTrue(JobBackend.await(() -> shown(card, "Published")));
        View showDetail = card.findViewById(R.id.view_show_detail);
        assertTrue(JobBackend.await(() -> { // (the animation's frames: the clock runs)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return showDetail.isShown() && shown(card, "Dub again");
        }));
        assertFalse(shown(card, "Published"));
        JobBackend.tap(showDetail);
        Intent show = shadowOf(main).getNextStartedActivity();
        while (show != null && !FZShowDubActivity.class.getName().equals(show.getComponent().getClassName())) {
            show = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(9012, show.getIntExtra(FZShowDubActivity.KEY_SHOW_ID, 0));
        View showPage = Robolectric.buildActivity(FZShowDubActivity.class, show).setup().get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(showPage, "My line of the night")));
        ShadowAudioRecord.clearSource();
    }

    /** Taps the view, or the nearest enclosing view that takes taps (a tab). */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether a text view showing this text is on screen. */
    private static boolean shown(View view, String text) {
        return find(view, text) != null;
    }

    /** The text view showing this text on screen. */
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
