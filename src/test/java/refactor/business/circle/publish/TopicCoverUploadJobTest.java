package refactor.business.circle.publish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;

import com.feizhu.publicutils.FilePathUtils;
import com.fz.peiyin.R;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import aptintent.lib.AptIntent;
import backend.JobBackend;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.circle.publish.ui.FZCreateTopicActivity;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A user creates a topic with a cover photo: the cover is uploaded to the file store (Qiniu SDK 6, its
 * uploads sent to the backend host) and the topic is saved with the stored key as its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicCoverUploadJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("topic30");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 30;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t30";
        user.upload_pictoken = "ak:sign:" + Base64.encodeToString("{\"scope\":\"pics\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aTopicIsSavedWithItsUploadedCover() throws Exception {
        FZCreateTopicActivity topic = Robolectric.buildActivity(FZCreateTopicActivity.class,
                AptIntent.create(FZIntentCreator.class).publishTopicActivity(app)).setup().get();
        // the photo picker's crop screen answers with the cropped cover
        File cover = new File(app.getCacheDir(), "cover.png");
        ImageIO.write(new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB), "png", cover);
        topic.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cover)));
        ((EditText) topic.findViewById(R.id.et_topic_name)).setText("Lighthouses");
        ((EditText) topic.findViewById(R.id.et_topic_des)).setText("Lights on the coast");
        topic.findViewById(R.id.tv_title_right).performClick();

        String key = FilePathUtils.getFileKey(cover.getPath());
        assertTrue(JobBackend.await(() -> posted("topic/saveTopic").contains("\"pic\":\"" + key + "\"")));
    }

    private String posted(String path) {
        try {
            return backend.get(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
