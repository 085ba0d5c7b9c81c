package refactor.business.dub.dub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ActivityDubBinding;
import com.prilavex.peiyin.databinding.FzItemDubSrtBinding;
import com.prilavex.peiyin.databinding.FzViewDubFooterBinding;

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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.JobBackend;
import refactor.AppRouter;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.complete.DubCompleteActivity;
import refactor.business.dub.dubPreview.DubPreview;
import refactor.business.dub.dub.downloader.DownloaderCacheManager;
import refactor.business.dub.dubPreview.DubPreviewActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;
import refactor.service.SensitiveWordService;

/**
 * The dubbing screen opened for a course on a first visit loads its detail, subtitles and media from the
 * backend (its background mp3 decoded by FFmpeg); holding the line's record button records the microphone through
 * lib.dub, the scoring engine grades it and the score shows on the line; the preview at the end of the list opens the
 * preview screen with the dub, whose background volume slider has FFmpeg lower the background for the published
 * mix. Publishing it with a share channel chosen hands the channel the user's text with its sensitive words masked;
 * publishing with none opens the completion page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // a phone's height: the line's record button shows below the clip
public class DubLineJobTest {
    /** 44.1 kHz mono 16-bit, as the dubbing screen records. */
    private static final int BYTES_PER_SECOND = 88200;
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("dub22");
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The microphone: a tone, delivered at the pace a device records it
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long read;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2, read += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * read / 2 / 44100.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                try {
                    Thread.sleep(size * 1000L / BYTES_PER_SECOND);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size & ~1;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void recordedLineIsScoredAndThePreviewOpens() throws Exception {
        // The course's background (a 2 s mp3) as the app downloads it; its length the device reads from the file
        String cache = DownloaderCacheManager.cacheDir + File.separator + "701" + File.separator;
        ShadowMediaMetadataRetriever.addMetadata(cache + "bg_701.mp3", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");

        FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
        extra.courseId = "701";
        AppRouter.startDubbing(extra);
        ActivityController<DubActivity> dub = Robolectric.buildActivity(DubActivity.class, next(DubActivity.class)).setup();
        View root = dub.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Good morning.") != null));

        // FFmpeg decoded the mp3 to 44.1 kHz stereo PCM
        assertTrue(new File(cache + "bg_701.pcm").length() >= 2 * BYTES_PER_SECOND * 2);
        RecyclerView lines = ((ActivityDubBinding) ReflectionHelpers.getField(dub.get(), "binding")).rvDubbing;
        FzItemDubSrtBinding line = DataBindingUtil.getBinding(lines.getChildAt(0));
        // the user holds the line's record button while speaking and lets go of it on the button
        hold(dub.get(), line.iconSix, 800);
        assertTrue(JobBackend.await(() -> line.textFourteen.isShown() && line.textFourteen.getText().length() > 0));
        int score = Integer.parseInt(line.textFourteen.getText().toString());
        assertTrue(score >= 60 && score <= 100);
        Srt srt = ((DubViewModel) ReflectionHelpers.getField(dub.get(), "viewModel")).srtList.getValue().get(0);
        long scored = System.currentTimeMillis();

        // the preview button ends the list
        lines.scrollToPosition(1);
        assertTrue(JobBackend.await(() -> lines.getLayoutManager().findViewByPosition(1) != null));
        FzViewDubFooterBinding footer = FzViewDubFooterBinding.bind(lines.getLayoutManager().findViewByPosition(1));
        footer.btnPreviewDub.performClick();
        assertTrue(JobBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent previewIntent = next(DubPreviewActivity.class);
        DubPreview preview = (DubPreview) previewIntent.getSerializableExtra("extra");
        assertEquals("701", preview.courseId);
        // the voice mixed into the background and encoded
        assertTrue(new File(preview.audioPath).length() > 0);
        // publishing takes a signed-in user, whose upload token the file store reads
        FZUser user = FZUser.getDefaulUser();
        user.uid = 22;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t22";
        user.upload_token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"dubs\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZLoginManager.getInstance().updateUser(user);
        // (the preview reads the signed-in member from the backend)
        backend.answer("member/info", "{\"status\":1,\"data\":{\"uid\":22}}");
        ActivityController<DubPreviewActivity> previewScreen = Robolectric.buildActivity(DubPreviewActivity.class, previewIntent).setup();
        View previewRoot = previewScreen.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(previewRoot, String.valueOf(score)) != null));
        // the background's volume slid all the way down: FFmpeg writes the background at that volume
        View volume = previewRoot.findViewById(R.id.layout_volume_expand);
        assertTrue(JobBackend.await(volume::isShown));
        volume.performClick();
        SeekBar bgVolume = previewRoot.findViewById(R.id.sb_bg_volume);
        assertTrue(JobBackend.await(() -> bgVolume.getWidth() > 0));
        long down = SystemClock.uptimeMillis();
        bgVolume.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bgVolume.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 0, 0, 0));
        String lowered = preview.bgWavPath.replace(".wav", "_out.wav");
        assertTrue(JobBackend.await(() -> new File(lowered).length() > new File(preview.bgWavPath).length()));

        // the word list, loaded as the main screen's word service loads it (SensitiveWordJobTest)
        backend.answer("basic/html5", "{\"status\":1,\"data\":{\"sensitive_word\":\""
                + System.getProperty("peiyin.api.base") + "/files/words.txt?v=" + System.nanoTime() + "\"}}");
        backend.answer("files/words.txt", "badword");
        Robolectric.buildService(SensitiveWordService.class).create().startCommand(0, 1);
        assertTrue(JobBackend.await(() -> SensitiveWordFilter.getInstance().containsSensitiveWord("badword")));
        // the user's own text for the share, WeChat chosen, then publish
        ((EditText) previewRoot.findViewById(R.id.editDesc)).setText("My badword dub");
        ((View) find(previewRoot, app.getString(R.string.share_wechat)).getParent()).performClick();
        previewRoot.findViewById(R.id.tv_publish_share).performClick();
        // WeChat is not on this device: its share answers so, with the text it was handed masked
        assertTrue(JobBackend.await(() -> ShadowToast.showedToast(app.getString(R.string.lib_loginshare_toast_shared_error,
                app.getString(R.string.lib_loginshare_wechat_not_install)))));
        ShareEntity shared = ReflectionHelpers.getField(previewScreen.get().getSupportFragmentManager().getFragments().get(0), "shareEntity");
        assertEquals("My * dub", shared.title);
        // the published mix holds the background at the volume chosen (before the line, where only it sounds)
        double published = level(preview.rootDir + "merge_change.pcm", 0), chosen = level(lowered, 78);
        assertEquals(chosen, published, chosen / 10);
        assertTrue(chosen < level(preview.bgWavPath, 44) / 3);

        // with WeChat unchosen, publishing opens the completion page with the dub's numbers from the backend
        ((View) find(previewRoot, app.getString(R.string.share_wechat)).getParent()).performClick();
        previewRoot.findViewById(R.id.tv_publish_share).performClick();
        ActivityController<DubCompleteActivity> complete = Robolectric.buildActivity(DubCompleteActivity.class, next(DubCompleteActivity.class)).setup();
        View completeRoot = complete.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(completeRoot, "Lighthouse Keeper") != null && find(completeRoot, "12") != null));
        // the line's score stands once its 3 s wait for a grade has run out
        assertTrue(JobBackend.await(() -> System.currentTimeMillis() - scored > 3500));
        assertFalse(srt.isTrimmed());
        // their players' timers stop with the screens
        complete.pause().stop().destroy();
        previewScreen.pause().stop().destroy();
        dub.pause().stop().destroy();
    }

    /** Presses the view where it is on screen, keeps it pressed for the time given and lets go of it there. */
    private static void hold(Activity activity, View view, long millis) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The RMS of the 16-bit samples from 0.05 s to 0.35 s of a 44.1 kHz stereo file, its header skipped. */
    private static double level(String path, int header) throws IOException {
        ByteBuffer pcm = ByteBuffer.wrap(Files.readAllBytes(Paths.get(path))).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        for (int i = header + 8820; i < header + 61740; i += 2) {
            sum += Math.pow(pcm.getShort(i), 2);
        }
        return Math.sqrt(sum / 26460);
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
}

