package refactor.business.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.JobBackend;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.learn.view.FZFmCourseEvaluateFragment;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.service.db.dao.FZAudioHistoryDao;

/**
 * A list through CommonRecyclerAdapter with header and footer: an FM course's review tab shows the review count the
 * backend gives in its header and the reviews as rows; dragging past the last review shows the footer's spinner while
 * the next page loads, whose reviews then join the rows, and once a page comes back empty the footer says no more.
 * From an audio's player the comment sheet lists the audio's reviews above "Comment", which writes one.
 */
@RunWith(RobolectricTestRunner.class)
public class FmCourseReviewsJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("fmreviews");
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    @After
    public void tearDown() throws Exception {
        FZLoginManager.getInstance().logout(app);
        FZFmAudioPlayer.getInstance().stop(); // the audio played for its comments, as FmCourseJobTest leaves it
        backend.stop();
        // the play history's database stays open for the next tests of this JVM
        FZAudioHistoryDao.getInstance().getDao().deleteBuilder().delete();
    }

    @Test
    public void reviewsShowUnderTheirCountAndTheFooterLoadsTheNextPage() throws Exception {
        ARouter.getInstance().build("/master/fm_course_detail").withString("id", "31").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        FZFmCourseDetailActivity screen = Robolectric.buildActivity(FZFmCourseDetailActivity.class, route[0])
                .setup().visible().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Comment(3)") != null));
        find(root, "Comment(3)").performClick();

        Fragment reviews = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FZFmCourseEvaluateFragment) {
                reviews = fragment;
            }
        }
        RecyclerView list = findList(reviews.getView());
        CommonRecyclerAdapter<?> adapter = (CommonRecyclerAdapter<?>) list.getAdapter();
        assertTrue(JobBackend.await(() -> adapter.getItemCount() == 4 && list.getChildCount() > 0));
        assertEquals(1, adapter.getHeaderSize());
        assertEquals(1, adapter.getFooterSize());
        assertEquals(app.getString(R.string.wonderful_evaluate_count, 3), text(list, 0, R.id.tv_count));
        assertEquals("Clear and slow, good for beginners", text(list, 1, R.id.tv_evaluate));
        assertEquals("Useful phrases for travel", text(list, 2, R.id.tv_evaluate));

        backend.answer("audioLesson/evaluate", "{\"status\":1,\"msg\":\"\",\"data\":{\"total_evaluate\":3,\"list\":"
                + "[{\"uid\":\"9\",\"nickname\":\"Ana\",\"content\":\"Nice voices\",\"star\":5,\"tags\":[]}]}}");
        dragUp(list);
        View loading = list.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(loading.findViewById(R.id.progressBar).isShown());
        assertTrue(JobBackend.await(() -> adapter.getItemCount() == 5));
        assertEquals("Nice voices", text(list, 3, R.id.tv_evaluate));

        backend.answer("audioLesson/evaluate", "{\"status\":1,\"msg\":\"\",\"data\":{\"total_evaluate\":3,\"list\":[]}}");
        dragUp(list);
        View footer = list.findViewHolderForAdapterPosition(4).itemView;
        assertTrue(JobBackend.await(() -> footer.findViewById(R.id.tv_no_more).isShown()));
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone
    public void aReviewIsWrittenInThePlayersCommentSheet() throws Exception {
        FZUser user = FZUser.getDefaulUser();
        user.uid = 53;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t53";
        FZLoginManager.getInstance().updateUser(user);
        // the course, an audio, its player's comment button
        ARouter.getInstance().build("/master/fm_course_detail").withString("id", "31").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        ActivityController<FZFmCourseDetailActivity> detail = Robolectric.buildActivity(FZFmCourseDetailActivity.class,
                route[0]).setup();
        View root = detail.get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "At the airport") != null));
        JobBackend.frame(root); // the page's slide to its audios ends before the tap
        JobBackend.tap(find(root, "At the airport"));
        root.setVisibility(View.INVISIBLE); // covered by the player, before it stops: its playing animation draws no more frames
        detail.pause().stop();
        ActivityController<FZFmCourseAudioPlayActivity> player = Robolectric.buildActivity(FZFmCourseAudioPlayActivity.class,
                shadowOf(detail.get()).getNextStartedActivity()).setup();
        JobBackend.tap(player.get().binding.imgNinth);

        // the sheet: the audio's comments above "Comment", which opens the comment box; the comment sent shows first
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(JobBackend.await(() -> find(sheet.getWindow().getDecorView(), "Great for travel talk") != null));
        JobBackend.tap(sheet.findViewById(R.id.tv_comment));
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.content)).setText("Clear voices, thank you");
        JobBackend.tap(box.findViewById(R.id.send_btn));
        assertTrue(JobBackend.await(() -> posted("audioLesson/commentAdd").contains("\"comment_text\":\"Clear voices, thank you\"")));
        RecyclerView list = findList(sheet.getWindow().getDecorView());
        assertTrue(JobBackend.await(() -> find(list, "Clear voices, thank you") != null));
        player.pause().stop().destroy();
        detail.destroy();
    }

    private String posted(String path) {
        try {
            return backend.get(path);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A slow upward drag on the list, as a finger pulls it past its end. */
    private static void dragUp(RecyclerView list) {
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x, y - 20, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_MOVE, x, y - 30, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 2000, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
