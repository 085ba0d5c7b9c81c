package refactor.business.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.JobBackend;
import refactor.business.login.model.FZUser;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.business.settings.activity.UploadLogActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The log upload, from Settings: Upload logs lists the app's day logs; with one ticked, Upload posts it to the
 * backend (appLog/api) and the screen says it is done, or that it failed when the backend refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLogJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("logupload");
        SDKInit.initSdks(); // starts the app's logger
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void tickedLogIsUploaded() throws Exception {
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class,
                FZSettingsActivity.newIntent(app)).setup().get();
        settings.findViewById(R.id.layout_log).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the settings screen handles a tap 300 ms later
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UploadLogActivity.class.getName(), started.getComponent().getClassName());
        UploadLogActivity upload = Robolectric.buildActivity(UploadLogActivity.class, started).setup().get();

        RecyclerView logs = upload.findViewById(R.id.rv_log);
        assertTrue(logs.getChildCount() > 0); // the app has logged today
        ((CheckBox) logs.getChildAt(0).findViewById(R.id.checkbox)).performClick();
        // a refused upload says so; the next one goes through
        backend.answer("POST/appLog/api", "{\"status\":0,\"msg\":\"busy\"}");
        upload.findViewById(R.id.btn_upload).performClick();
        String failed = upload.getString(R.string.text_upload_fail);
        assertTrue(JobBackend.await(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        backend.answer("POST/appLog/api", "{\"status\":1,\"msg\":\"\"}");
        upload.findViewById(R.id.btn_upload).performClick();
        String done = upload.getString(R.string.text_upload_succeed);
        assertTrue(JobBackend.await(() -> done.equals(ShadowToast.getTextOfLatestToast())));
    }
}
