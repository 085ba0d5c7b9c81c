package refactor.common.baseUi.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilavex.peiyin.databinding.VhDubFaceShowItemBinding;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A work's comments: on the show page's comment tab the user likes another's comment with a tap on its like
 * control (show/comment_support for that comment) and deletes their own from the long-press popup's Delete and the
 * dialog's OK (show/comment_delete for it); reopened, the page lists the liked comment and not the deleted one.
 * A face-dub show's comments: from the show's comment icon, 'Write a comment' opens the input, and the text
 * sent reaches show/comment_add for the show and is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CommentJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("comments25");
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.nickname = "Sam";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void aWorksCommentIsLikedAndTheUsersOwnDeleted() throws Exception {
        View root = openComments();
        View liked = row(root, "Great voice!");
        TextView likes = liked.findViewById(R.id.textSuports);
        JobBackend.tap(likes);
        assertTrue(JobBackend.await(() -> "1".contentEquals(likes.getText())));
        backend.quiet();
        assertTrue(backend.get("show/comment_support").contains("\"comment_id\":\"61\""));

        JobBackend.longPress(find(root, "Thanks for listening"));
        JobBackend.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_comment));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertTrue(JobBackend.await(() -> find(root, "Thanks for listening") == null));
        JsonObject deleted = JsonParser.parseString(backend.get("show/comment_delete")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("62", deleted.get("comment_id").getAsString());
        assertEquals("901", deleted.get("show_id").getAsString());
        serveWithout(deleted.get("comment_id").getAsString());

        View again = openComments();
        assertTrue(row(again, "Great voice!").findViewById(R.id.textSuports).isSelected());
        assertTrue(find(again, "Lovely sea sounds") != null);
        assertFalse(find(again, "Thanks for listening") != null);
    }

    @Test
    public void aFaceDubShowsCommentIsWrittenAndSent() throws Exception {
        // as a work's page opens a face-dub show (dubbing_type 3)
        FZDubFaceShowActivity.Companion.originJump(app).putExtra("extra_show_id", 905).putExtra("extra_show_from", 0).start();
        Activity page = Robolectric.buildActivity(FZDubFaceShowActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView shows = page.findViewById(R.id.recycler_view);
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the show's bindings run on the next frame
            return find(shows, "@Mira Stone") != null;
        }));
        VhDubFaceShowItemBinding show = DataBindingUtil.getBinding(shows.getChildAt(0));
        assertEquals("1", show.tvScore.getText().toString()); // the comment button counts the comments
        assertEquals("7", show.tvPraise.getText().toString()); // the like button the likes
        JobBackend.tap(show.tvScore);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(sheet, "You look so brave!") != null));
        JobBackend.tap(find(sheet, "Write a comment"));
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("Brave face, great voice");
        JobBackend.tap(find(sheet, "Send"));
        assertTrue(JobBackend.await(() -> find(sheet, "Brave face, great voice") != null));
        String sent = backend.get("show/comment_add");
        assertTrue(sent.contains("\"show_id\":\"905\"") && sent.contains("\"comment_text\":\"Brave face, great voice\""));
    }

    /** Opens the work's show page as the feed does, and its comment tab. */
    private View openComments() throws Exception {
        Activity page = Robolectric.buildActivity(FZShowDubActivity.class, FZShowDubActivity.createIntent(901)).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "My first sea story") != null));
        JobBackend.tap(page.findViewById(R.id.tab_title));
        assertTrue(JobBackend.await(() -> { // the clock runs: the pager's slide to the comments, the list's next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, "Great voice!") != null;
        }));
        return root;
    }

    /** As a server does what it is asked: the comment list answers without the deleted comment from now on. */
    private void serveWithout(String commentId) throws Exception {
        String path = "show/comment_list@type=0";
        JsonObject answer;
        try (InputStream in = getClass().getResourceAsStream("/jobs/comments25/" + path + ".json")) {
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonArray kept = new JsonArray();
        answer.getAsJsonArray("data").forEach(c -> {
            if (!commentId.equals(c.getAsJsonObject().get("id").getAsString())) {
                kept.add(c);
            }
        });
        answer.add("data", kept);
        backend.answer(path, answer.toString());
    }

    /** The comment row showing this text. */
    private static View row(View root, String text) {
        View view = find(root, text);
        while (view.getId() != R.id.rootView) {
            view = (View) view.getParent();
        }
        return view;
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
