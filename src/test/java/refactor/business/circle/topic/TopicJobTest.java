package refactor.business.circle.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.feizhu.publicutils.FilePathUtils;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import aptintent.lib.AptIntent;
import backend.JobBackend;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 30: a topic tapped in the topic list opens its page, which shows its discussions' text and photos, and whose post
 * button publishes a trend to it with a photo picked from the album: the photo is uploaded to the file store and the
 * text reaches topic/saveDiscuss under the topic's id with the photo's key.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("topic30");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.upload_pictoken = "ak:sign:" + Base64.encodeToString("{\"scope\":\"pics\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        FZLoginManager.getInstance().updateUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void aTappedTopicOpensAndATrendPostedToItReachesTheBackend() throws Exception {
        // the square's hot-topic module opens the list this way
        Activity list = Robolectric.buildActivity(FZTopicListActivity.class,
                AptIntent.create(FZIntentCreator.class).topicListActivity(app)).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(settle(listRoot, "Favourite cartoon voices"));
        tap(find(listRoot, "Favourite cartoon voices"));

        Activity detail = Robolectric.buildActivity(FZTopicDetailActivity.class, next(list, FZTopicDetailActivity.class)).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(settle(detailRoot, "Which voice do you love to dub?"));
        // a discussion shows its text and its photo
        assertTrue(settle(detailRoot, "My fox voice, any tips?"));
        View pic = ((ViewGroup) detail.findViewById(R.id.lay_pics)).getChildAt(0);
        assertTrue(pic.isShown() && pic.getHeight() > 0);
        // the discussion opens its replies, asked for under its topic
        tap(find(detailRoot, "My fox voice, any tips?"));
        Robolectric.buildActivity(FZTopicCommentActivity.class, next(detail, FZTopicCommentActivity.class)).setup();
        backend.quiet();
        assertTrue(backend.query("topic/commentList").contains("topic_id=61"));
        detail.findViewById(R.id.touchview_post).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lay_push_state).performClick();

        Activity push = Robolectric.buildActivity(FZPushTrendsActivity.class, next(detail, FZPushTrendsActivity.class)).setup().get();
        View pushRoot = push.getWindow().getDecorView();
        assertTrue(find(pushRoot, "Favourite cartoon voices") != null);
        // the add-photo cell opens the photo picker; the album answers with a photo, the crop screen with its crop
        tap(find(pushRoot, "+ Photo"));
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from_album).performClick();
        File photo = new File(app.getCacheDir(), "fox.png");
        ImageIO.write(new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB), "png", photo);
        IntentForResult album = shadowOf(push).getNextStartedActivityForResult();
        shadowOf(push).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("single_uri", Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(push).getNextStartedActivityForResult();
        File cropped = new File(UCrop.getOutput(crop.intent).getPath());
        cropped.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", cropped);
        shadowOf(push).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        ((EditText) push.findViewById(R.id.et_content)).setText("I love the fox voice");
        shadowOf(Looper.getMainLooper()).idle(); // a frame passes: taps are taken again after the picker's tap
        push.findViewById(R.id.v_right).performClick();
        assertTrue(JobBackend.await(push::isFinishing));
        String posted = backend.get("topic/saveDiscuss");
        assertTrue(posted.contains("\"topic_id\":\"61\""));
        assertTrue(posted.contains("I love the fox voice"));
        assertTrue(posted.contains("\"pic\":\"" + FilePathUtils.getFileKey(cropped.getPath()) + "\""));
    }

    /** The screen the app started next (skipping others started before). */
    private static Intent next(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && screen.getName().equals(started[0].getComponent().getClassName())));
        return started[0];
    }

    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(View root, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, text) != null;
        });
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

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
