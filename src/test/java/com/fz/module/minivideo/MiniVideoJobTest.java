package com.fz.module.minivideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.JobBackend;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.fz.lib.ui.refreshview.xSwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.module.minivideo.album.MiniVideoAlbumActivity;
import com.fz.module.minivideo.all.MiniVideoActivity;
import com.fz.module.minivideo.detail.MiniVideoDetailActivity;
import com.fz.module.minivideo.detail.comment.detail.CommentDetailActivity;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;
import refactor.service.SensitiveWordService;

/**
 * The home tab's mini-video sub-tab shows the categories and the feed of the first category; a video of the
 * feed opens in the detail pager, which shows its detail once the user agrees to play on mobile data. There the user
 * reads the comments, has a comment with a listed word marked and held back, posts another, opens a comment's replies
 * and answers one of them after a tap on it, collects the video from the "more" menu and opens its album; the all-videos
 * screen lists the categories.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniVideoJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("mini66");
        backend.answer("basic/html5", "{\"status\":1,\"msg\":\"\",\"data\":{\"sensitive_word\":\""
                + System.getProperty("peiyin.api.base") + "/files/words.txt?v=" + System.nanoTime() + "\"}}");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
    public void aVideoOfTheFeedIsCommentedCollectedAndItsAlbumOpened() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Ordering coffee in London") != null));
        assertTrue(find(root, "Travel") != null);
        assertTrue(find(root, "Leo") != null);
        // the main screen's delayed start loads the sensitive words
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Robolectric.buildService(SensitiveWordService.class, next(SensitiveWordService.class.getName()))
                .create().startCommand(0, 1);
        assertTrue(JobBackend.await(() -> SensitiveWordFilter.getInstance().containsSensitiveWord("badword")));

        JobBackend.tap(find(root, "Ordering coffee in London")); // the card, the list's loading cover gone
        Activity detail = Robolectric.buildActivity(MiniVideoDetailActivity.class,
                next(MiniVideoDetailActivity.class.getName())).setup().get();
        View page = detail.getWindow().getDecorView();
        // the first play of the day asks before using mobile data
        assertTrue(JobBackend.await(() -> find(page, "Continue playing") != null));
        tap(find(page, "Continue playing"));
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(page, "Ordering coffee in London") != null;
        }));

        // the comments, then a comment with a listed word is marked and held back, a clean one is posted
        tap(find(page, "Comment"));
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Great video, thanks!") != null));
        Dialog comments = ShadowDialog.getLatestDialog();
        View sheet = comments.getWindow().getDecorView();
        EditText input = sheet.findViewById(com.fz.peiyin.R.id.et_comment);
        input.setText("what a badword");
        tap(find(sheet, "Send"));
        Spanned marked = input.getText();
        assertEquals(1, marked.getSpans(0, marked.length(), ForegroundColorSpan.class).length);
        input.setText("Nice, thanks");
        tap(find(sheet, "Send"));
        assertTrue(JobBackend.await(() -> find(sheet, "Nice, thanks") != null));
        assertTrue(backend.get("miniCourse/commentAdd").contains("\"text\":\"Nice, thanks\""));

        tap(find(sheet, "3 replies"));
        Activity replies = Robolectric.buildActivity(CommentDetailActivity.class,
                next(CommentDetailActivity.class.getName())).setup().get();
        assertTrue(JobBackend.await(() -> find(replies.getWindow().getDecorView(), "Ann回复Leo: Me too") != null));
        // a reply there takes the reply tap: the input turns to it, and the text sent replies to it
        View repliesPage = replies.getWindow().getDecorView();
        backend.quiet(); // the list's later pages are in
        JobBackend.tap(find(repliesPage, "Ann回复Leo: Me too"));
        EditText replyInput = (EditText) ((ViewGroup) replies.findViewById(com.fz.peiyin.R.id.layoutInput)).getChildAt(0);
        assertEquals("Reply to Ann", String.valueOf(replyInput.getHint()));
        replyInput.setText("Me three");
        JobBackend.tap(find(repliesPage, "Send"));
        assertTrue(JobBackend.await(() -> backend.query("miniCourse/commentReply") != null)); // (sent later on two cores)
        backend.quiet();
        assertTrue(backend.get("miniCourse/commentReply").contains("\"comment_id\":\"82\""));
        comments.dismiss();

        // collect from the "more" menu; the menu then offers to remove it
        tap(page.findViewById(com.fz.peiyin.R.id.imgMore));
        tap(find(shadowOf(app).getLatestPopupWindow().getContentView(), "Add to favourites"));
        tap(page.findViewById(com.fz.peiyin.R.id.imgMore));
        assertTrue(JobBackend.await(() ->
                find(shadowOf(app).getLatestPopupWindow().getContentView(), "Remove from favourites") != null));
        shadowOf(app).getLatestPopupWindow().dismiss();

        tap(find(page, "Album: Coffee English"));
        Activity album = Robolectric.buildActivity(MiniVideoAlbumActivity.class,
                next(MiniVideoAlbumActivity.class.getName())).setup().get();
        View albumPage = album.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(albumPage, "Paying the bill") != null && find(albumPage, "Coffee English") != null));

        ARouter.getInstance().build("/miniVideo/all").navigation();
        Activity all = Robolectric.buildActivity(MiniVideoActivity.class, next(MiniVideoActivity.class.getName()))
                .setup().get();
        View allPage = all.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(allPage, "Cooking") != null && find(allPage, "Asking the way") != null));
        assertTrue(backend.get("user/addCollect").contains("\"tyid\":\"901\""));
    }

    @Test
    public void anInlineReplyOfOneselfIsDeletedFromItsComment() throws Exception {
        backend.answer("miniCourse/commentList", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"71\",\"uid\":\"32\","
                + "\"nickname\":\"Leo\",\"avatar\":\"\",\"comment\":\"Great video, thanks!\",\"create_time\":\"1767225600\","
                + "\"supports\":2,\"community_level\":1,\"reply\":["
                + "{\"id\":\"81\",\"uid\":\"31\",\"nickname\":\"Mia\",\"comment\":\"Glad you like it\",\"to_uid\":\"32\",\"to_nickname\":\"Leo\"},"
                + "{\"id\":\"84\",\"uid\":\"7\",\"nickname\":\"Sam\",\"comment\":\"Mine too\",\"to_uid\":\"32\",\"to_nickname\":\"Leo\"},"
                + "{\"id\":\"83\",\"uid\":\"34\",\"nickname\":\"Tom\",\"comment\":\"Same here\",\"to_uid\":\"32\",\"to_nickname\":\"Leo\"}]}]}");
        backend.answer("miniCourse/commentDel", "{\"status\":1,\"msg\":\"\"}");
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Ordering coffee in London") != null));
        JobBackend.tap(find(root, "Ordering coffee in London"));
        Activity detail = Robolectric.buildActivity(MiniVideoDetailActivity.class,
                next(MiniVideoDetailActivity.class.getName())).setup().get();
        View page = detail.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(page, "Continue playing") != null));
        tap(find(page, "Continue playing"));
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(page, "Ordering coffee in London") != null;
        }));
        tap(find(page, "Comment"));
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Sam回复Leo: Mine too") != null));
        Dialog comments = ShadowDialog.getLatestDialog();
        View sheet = comments.getWindow().getDecorView();
        backend.quiet();

        // the user's own reply, shown inline under the comment, is deleted from its menu
        find(sheet, "Sam回复Leo: Mine too").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(find(shadowOf(app).getLatestPopupWindow().getContentView(), "Delete"));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertTrue(JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(sheet, "Sam回复Leo: Mine too") == null && find(sheet, "Tom回复Leo: Same here") != null;
        }));
        assertTrue(find(sheet, "Mia回复Leo: Glad you like it") != null);
        assertTrue(backend.get("miniCourse/commentDel").contains("84"));
    }

    @Test
    public void anAlbumPulledToRefreshShowsEachVideoOnce() throws Exception {
        backend.answer("miniAlbum/courselist@start=10", "{\"status\":1,\"msg\":\"\",\"data\":[]}"); // one page
        Activity album = Robolectric.buildActivity(MiniVideoAlbumActivity.class,
                new Intent(app, MiniVideoAlbumActivity.class).putExtra("id", "61")).setup().get();
        View albumPage = album.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(albumPage, "Paying the bill") != null));
        backend.quiet();
        SwipeRefreshRecyclerView list = firstOf(albumPage, SwipeRefreshRecyclerView.class);
        CommonRecyclerAdapter<?> adapter = (CommonRecyclerAdapter<?>) list.getRecyclerView().getAdapter();
        assertEquals(2, adapter.getItemCount() - adapter.getFooterSize());

        // the user pulls the list down: the first page comes again and stands alone
        ((RefreshListener) ReflectionHelpers.getField(list, "refreshListener")).onRefresh();
        backend.quiet();
        assertEquals(2, adapter.getItemCount() - adapter.getFooterSize());
    }

    /** The next started activity or service of this class. */
    private Intent next(String className) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null
                    || (intent = shadowOf(app).getNextStartedService()) != null) {
                if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        }));
        return started[0];
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of this class in the tree, or null. */
    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view with this text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText().toString())) {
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
