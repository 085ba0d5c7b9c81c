package refactor.business.dub.dub.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.JobBackend;
import refactor.business.dub.dub.DubError;
import refactor.business.dub.dub.Srt;

/**
 * The dubbing screen's subtitle download: the file is fetched through lib.trans from the server on this machine,
 * saved to its path and parsed into the lines the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SrtDownloadJobTest {
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("dub");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void subtitleIsDownloadedSavedAndParsed() throws Exception {
        File path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "srt/1001.srt");
        MutableLiveData<List<Srt>> lines = new MutableLiveData<>();
        List<DubError> results = new ArrayList<>();
        new SrtResourseDownloader(new SrtConfig(System.getProperty("peiyin.api.base") + "/srt/1001.srt",
                path.getPath(), lines) {
            @Override
            public void onSrtParsed(List<Srt> srts) {
            }
        }).download().subscribe(results::add, e -> results.add(null));

        assertTrue(JobBackend.await(() -> !results.isEmpty()));
        assertEquals(DubError.DOWNLOAD_SRT_SUCCESS, results.get(0));
        assertTrue(path.isFile());
        assertEquals(2, lines.getValue().size());
        assertEquals("See you.", lines.getValue().get(1).getContent());
        assertEquals(3000, lines.getValue().get(1).getStartTime());
    }

    @Test
    public void aSubtitleWithoutALinkEndsInAnError() throws Exception {
        File path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "srt/1002.srt");
        List<DubError> results = new ArrayList<>();
        new SrtResourseDownloader(new SrtConfig("", path.getPath(), new MutableLiveData<>()) {
            @Override
            public void onSrtParsed(List<Srt> srts) {
            }
        }).download().subscribe(results::add, e -> results.add(null));

        assertTrue(JobBackend.await(() -> !results.isEmpty()));
        assertEquals(null, results.get(0));
    }
}
