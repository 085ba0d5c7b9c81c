package refactor.business.schoolClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.fz.lib.lib_ocr.PhotoPickerDialog;
import com.fz.lib.lib_ocr.TextEditActivity;
import com.fz.lib.lib_ocr.TextSelectActivity;
import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.schoolClass.activity.FZPublishClassOcrWorkActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 49: a teacher's OCR photo task: Scan, a photo of a printed page chosen from the album, the text recognised on
 * it (the OCR service), the lines selected and confirmed; the task screen shows the words.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTaskJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("ocr49");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        FZUser user = FZUser.getDefaulUser();
        user.uid = 49;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t49";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void aPhotoOfPrintedWordsGivesThoseWords() throws Exception {
        FZPublishClassOcrWorkActivity.makeOriginJump(app).start();
        Activity task = Robolectric.buildActivity(FZPublishClassOcrWorkActivity.class, next(FZPublishClassOcrWorkActivity.class)).setup().get();
        task.findViewById(R.id.btn_scan).performClick();
        Activity picker = Robolectric.buildActivity(PhotoPickerDialog.class, next(PhotoPickerDialog.class)).setup().get();
        picker.findViewById(R.id.btnAlbum).performClick();

        // the album: a photo of a printed page, chosen
        Intent album = shadowOf(picker).getNextStartedActivityForResult().intent;
        BufferedImage page = new BufferedImage(800, 220, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = page.createGraphics();
        pen.setColor(Color.WHITE);
        pen.fillRect(0, 0, 800, 220);
        pen.setColor(Color.BLACK);
        pen.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        pen.drawString("The lighthouse keeper", 30, 80);
        pen.drawString("waves at ships.", 30, 160);
        File photo = new File(app.getCacheDir(), "page.png");
        ImageIO.write(page, "png", photo);
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("single_uri", Uri.fromFile(photo)));

        Activity select = Robolectric.buildActivity(TextSelectActivity.class, next(TextSelectActivity.class)).setup().get();
        assertTrue(JobBackend.await(() -> select.findViewById(R.id.imgScaningBg).getVisibility() != View.VISIBLE));
        select.findViewById(R.id.btnSelectAll).performClick();
        select.findViewById(R.id.btnOk).performClick();
        Activity edit = Robolectric.buildActivity(TextEditActivity.class, next(TextEditActivity.class)).setup().get();
        edit.findViewById(R.id.btnOk).performClick();

        assertEquals("1.The lighthouse keeper\n\n2.waves at ships.", ((TextView) task.findViewById(R.id.tv_result)).getText().toString());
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
