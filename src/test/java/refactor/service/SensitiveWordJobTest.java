package refactor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Sensitive words: the main screen starts the word service in its delayed start; the service loads the word list
 * named by the backend (basic/html5) from the server, and the comment check of the mini videos then marks a listed
 * word in the comment box and holds the comment back.
 */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("sensitive");
        backend.answer("basic/html5", "{\"status\":1,\"msg\":\"\",\"data\":{\"sensitive_word\":\""
                + System.getProperty("peiyin.api.base") + "/files/words.txt?v=" + System.nanoTime() + "\"}}");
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
    public void mainScreenLoadsTheWordsAndAListedWordIsMarkedAndHeldBack() throws Exception {
        Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (started != null && (started.getComponent() == null // an implicit intent (the ads id's service)
                || !SensitiveWordService.class.getName().equals(started.getComponent().getClassName())));
        assertTrue(started != null);
        Robolectric.buildService(SensitiveWordService.class, started).create().startCommand(0, 1);
        assertTrue(JobBackend.await(() -> SensitiveWordFilter.getInstance().containsSensitiveWord("so Stupid!")));

        MiniVideoDependence dependence = (MiniVideoDependence) Router.getInstance()
                .navigateByPath("/dependenceMiniVideo/minivideo");
        EditText input = new EditText(app);
        boolean[] sent = new boolean[1];
        dependence.checkSensitiveInput(input, "what a bad-word", () -> sent[0] = true);
        assertFalse(sent[0]);
        Spanned text = input.getText();
        ForegroundColorSpan[] marks = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals("bad-word", text.subSequence(text.getSpanStart(marks[0]), text.getSpanEnd(marks[0])).toString());

        dependence.checkSensitiveInput(input, "a good word", () -> sent[0] = true);
        assertTrue(sent[0]);
    }
}
