package refactor.business.dubGrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.lib_grade.GradeEngineFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.List;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;

/**
 * Grading a recording, as a web page's grade bridge does it: the microphone's audio is recorded through lib.dub,
 * sent through lib_grade to the scoring engine (the Chivox stand-in) and its result, one entry per word of the text,
 * comes back to the page's host, which calls the page back.
 */
@RunWith(RobolectricTestRunner.class)
public class DubGradeJobTest {
    /** One second of the microphone: a tone, 16 kHz mono 16-bit. */
    private static final int SPOKEN_BYTES = 32000;

    private final int[] recorded = new int[1];

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        FZPreferenceHelper.getInstance().setDubGradeType(GradeEngineFactory.TYPE_CHISHENG);
    }

    @Test
    public void recordingIsGradedWordByWordAndThePageCalledBack() throws Exception {
        List<String> results = new ArrayList<>();
        WebView page = grade("Hello big world", results);

        JSONObject result = new JSONObject(results.get(0)).getJSONObject("result");
        JSONArray words = result.getJSONArray("details");
        assertEquals(3, words.length());
        assertEquals("Hello", words.getJSONObject(0).getString("char"));
        assertEquals("world", words.getJSONObject(2).getString("char"));
        assertTrue(result.getInt("overall") > 0);
        // the page is called back with the grade itself
        assertEquals("javascript:speechScoreCallBack('" + results.get(0) + "')", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * The streaming engine (Tencent), as the A/B test's answer selects it: the recorder's chunks reach it with their
     * lengths (the last one fills its buffer only partly), so exactly the second recorded is graded.
     */
    @Test
    public void streamingEngineGradesExactlyTheRecordedAudio() throws Exception {
        FZPreferenceHelper.getInstance().setDubGradeType(GradeEngineFactory.TYPE_TENCENT);
        List<String> results = new ArrayList<>();
        grade("good morning", results);

        JSONArray words = new JSONObject(results.get(0)).getJSONArray("words");
        assertEquals(2, words.length());
        assertEquals(1000, words.getJSONObject(1).getInt("endTime"));
    }

    /** Records one second of the microphone through the web grade bridge and waits for the grade. */
    private WebView grade(String text, List<String> results) throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int count = Math.min(size, SPOKEN_BYTES - recorded[0]) & ~1;
                for (int i = 0; i < count; i += 2) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * 220 * (recorded[0] + i) / 2 / 16000.0));
                    data[offset + i] = (byte) sample;
                    data[offset + i + 1] = (byte) (sample >> 8);
                }
                recorded[0] += count;
                return count;
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        DubGradePresenter presenter = new DubGradePresenter(new DubGradeWebViewHost(activity, page) {
            @Override
            public void onGradeResult(String result) {
                results.add(result);
                super.onGradeResult(result);
            }
        });
        presenter.subscribe();

        presenter.startRecord(text, 1);
        assertTrue(JobBackend.await(() -> recorded[0] == SPOKEN_BYTES));
        presenter.stopRecord();
        assertTrue(JobBackend.await(() -> !results.isEmpty()));
        presenter.unsubscribe();
        return page;
    }
}
