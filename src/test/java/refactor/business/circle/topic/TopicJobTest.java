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
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.feizhu.publicutils.FilePathUtils;
import com.prilavex.peiyin.space.dubbingart.DubbingListChoiceActivity;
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
 * A topic tapped in the topic list opens its page, which shows its discussions' text and photos; a discussion
 * opens its replies, where a reply is liked with a tap on its like control and a reply typed in the screen's input is
 * posted to it and shown. The page's post button opens a
 * dialog whose two choices open the post-a-work and post-a-trend screens; a work checked in the chooser of the user's
 * works comes back to its screen and reaches topic/saveDiscuss under the topic's id with the work's id; a trend is
 * published with a photo picked from the album: the photo is uploaded to the file store and the text reaches
 * topic/saveDiscuss under the topic's id with the photo's key.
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
        FZLoginManager.getInstance().logout(app);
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
        // the discussion opens its replies; a reply typed in the screen's input is posted to it and shown
        tap(find(detailRoot, "My fox voice, any tips?"));
        Activity replies = Robolectric.buildActivity(FZTopicCommentActivity.class, next(detail, FZTopicCommentActivity.class)).setup().get();
        View repliesRoot = replies.getWindow().getDecorView();
        assertTrue(settle(repliesRoot, "Try a higher pitch"));
        assertTrue(backend.query("topic/commentList").contains("topic_discuss_id=71"));
        // a reply is liked with a tap on its like control
        View liked = find(repliesRoot, "Try a higher pitch");
        while (liked.getId() != R.id.rootView) {
            liked = (View) liked.getParent();
        }
        TextView likes = liked.findViewById(R.id.textSuports);
        JobBackend.tap(likes);
        assertTrue(JobBackend.await(() -> "4".contentEquals(likes.getText())));
        backend.quiet();
        assertTrue(backend.get("topic/commentSupport").contains("\"comment_id\":\"81\""));
        tap(find(repliesRoot, "Comment"));
        ((EditText) replies.findViewById(R.id.content)).setText("Thanks, I will try");
        replies.findViewById(R.id.send_btn).performClick();
        assertTrue(settle(repliesRoot, "Thanks, I will try"));
        String reply = backend.get("topic/commentAdd");
        assertTrue(reply.contains("\"topic_discuss_id\":\"71\"") && reply.contains("Thanks, I will try"));
        // the post button shows; its dialog offers a work and a trend, each opening its post screen
        View post = detail.findViewById(R.id.touchview_post);
        assertTrue(post.isShown() && post.getWidth() > 0 && post.getHeight() > 0);
        tap(post);
        shadowOf(Looper.getMainLooper()).idle();
        View works = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Post a work");
        assertTrue(works != null && works.getWidth() > 0);
        tap(works);
        Activity pushWorks = Robolectric.buildActivity(FZPushWorksActivity.class, next(detail, FZPushWorksActivity.class)).setup().get();
        View worksRoot = pushWorks.getWindow().getDecorView();
        assertTrue(find(worksRoot, "Favourite cartoon voices") != null);
        // the work row opens the chooser of the user's works; the checked one comes back to the screen and is posted
        tap(find(worksRoot, "+ Choose a work"));
        Activity chooser = Robolectric.buildActivity(DubbingListChoiceActivity.class, next(pushWorks, DubbingListChoiceActivity.class)).setup().get();
        assertTrue(settle(chooser.getWindow().getDecorView(), "The fox says hello"));
        View check = chooser.findViewById(R.id.cb_delete);
        assertTrue(check.isShown() && check.getHeight() > 0);
        check.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the chooser takes one tap a second
        tap(find(chooser.getWindow().getDecorView(), "Confirm"));
        assertTrue(chooser.isFinishing() && pushWorks.findViewById(R.id.img_play).isShown());
        assertTrue(JobBackend.await(() -> ((ImageView) pushWorks.findViewById(R.id.img_cover)).getDrawable() != null));
        ((EditText) pushWorks.findViewById(R.id.et_content)).setText("My fox voice for this topic");
        tap(find(worksRoot, "Post"));
        assertTrue(JobBackend.await(pushWorks::isFinishing));
        String work = backend.get("topic/saveDiscuss");
        assertTrue(work.contains("\"topic_id\":\"61\"") && work.contains("\"show_id\":\"602\""));
        tap(post);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Post a trend"));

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
