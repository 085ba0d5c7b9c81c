package com.fz.module.dub.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.fz.lib.media.video.FZVideoView;
import com.fz.module.dub.DubRouter;
import com.fz.module.dub.databinding.ModuleDubActivityShowDetailBinding;
import com.fz.module.dub.showDetail.ShowDetailActivity;
import com.fz.module.dub.showDetail.vh.VideoVH;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.ui.PlayerView;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * The square tab shows the works feed of the backend (title, author) and the follow feed, a like on a card
 * is posted to it, and tapping a work opens its show page:
 * its detail, its comments, and a like posted from it. A work opened on its detail page plays in the box at its top
 * once Continue is tapped (mobile data), switches between its intro and comments, and takes a like and a share.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksFeedJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("works25");
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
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
    public void squareTabShowsTheWorksAndAWorkOpensItsShowPage() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 2))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Storm at Sea") != null));
        assertTrue(find(root, "Mira Stone") != null);
        // liking the work posts it to the backend and counts it on the card, once the list is pulled up to its like
        View card = find(root, "Storm at Sea");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        RecyclerView list = (RecyclerView) card.getParent();
        list.scrollBy(0, card.getBottom() - list.getHeight());
        TextView likes = card.findViewById(R.id.zan_num_text);
        assertEquals("4", likes.getText().toString());
        JobBackend.tap(card.findViewById(R.id.zan_layout));
        assertTrue(JobBackend.await(() -> "5".contentEquals(likes.getText())));
        assertTrue(backend.get("show/support").contains("\"show_id\":\"901\""));

        JobBackend.tap(find(root, "Storm at Sea"));
        Intent show = next(FZShowDubActivity.class);
        assertEquals(901, show.getIntExtra(FZShowDubActivity.KEY_SHOW_ID, 0));

        // the follow tab shows the works of the users followed
        JobBackend.tap(find(root, "Following"));
        JobBackend.frame(root); // the pager slides the follow page in
        // (its first work starts playing, under the author's name; the title overlay gives way to the player)
        assertTrue(JobBackend.await(() -> find(root, "Leo Park") != null && find(root, "Leo Park").getGlobalVisibleRect(new Rect())));
        // a like on a followed work goes to the backend under that work's author, once the list is pulled up to it
        View followCard = find(root, "Leo Park");
        while (!(followCard.getParent() instanceof RecyclerView)) {
            followCard = (View) followCard.getParent();
        }
        RecyclerView followList = (RecyclerView) followCard.getParent();
        followList.scrollBy(0, followCard.getBottom() - followList.getHeight());
        JobBackend.tap(followCard.findViewById(R.id.module_dubFramelayout).findViewById(R.id.zan_layout));
        String liked = backend.get("show/support");
        for (int i = 0; i < 100 && !liked.contains("\"show_id\":\"902\""); i++) {
            backend.quiet(); // the like is posted from a background thread
            liked = backend.get("show/support");
        }
        assertTrue(liked.contains("\"show_id\":\"902\"") && liked.contains("\"show_uid\":\"33\""));

        // a phone on mobile data: the work's video box asks first, and Continue plays the work with the prompt gone
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        Activity showPage = Robolectric.buildActivity(FZShowDubActivity.class, show).setup().get();
        View showRoot = showPage.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(showRoot, "My first sea story") != null));
        assertTrue(find(showRoot, "Mira Stone") != null);
        View prompt = showPage.findViewById(R.id.layout_use_mobile_network);
        assertTrue(JobBackend.await(() -> find(prompt, "Playing will use mobile data") != null));
        JobBackend.tap(find(prompt, "Continue"));
        assertTrue(find(showRoot, "Continue") == null && find(showRoot, "Playing will use mobile data") == null);
        FZVideoView video = (FZVideoView) ((ViewGroup) prompt.getParent()).getChildAt(0);
        assertTrue(video.isShown() && video.getFZVideoActionView().coverImage.isShown()); // the work's picture, loading
        // its comments tab lists the show's comments
        JobBackend.tap(showPage.findViewById(R.id.tab_title));
        assertTrue(JobBackend.await(() -> find(showRoot, "Great voice!") != null));
        // and its like button counts the like once the backend takes it
        TextView pageLikes = showPage.findViewById(R.id.textSupport);
        JobBackend.tap(pageLikes);
        assertTrue(JobBackend.await(() -> "5".contentEquals(pageLikes.getText())));
    }

    @Test
    public void aWorksPageShowsItsVideoSwitchesIntroAndCommentsAndTakesALikeAndAShare() throws Exception {
        ReflectionHelpers.setStaticField(VideoVH.class, "userDismissedWarning", false); // a phone that has not said Continue yet
        DubRouter.openShowDetailActivity("901"); // as a work's page opens the works below it
        Intent[] opened = new Intent[1];
        assertTrue(JobBackend.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        Activity page = Robolectric.buildActivity(ShowDetailActivity.class, opened[0]).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "My first sea story") != null)); // its intro
        ModuleDubActivityShowDetailBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        // the video box at the top holds the work's player; on mobile data it waits for Continue, then plays
        PlayerView player = screen.layoutVideo.findViewById(R.id.player_view);
        assertEquals(163, visible(player).height()); // the 320 px screen's width less 30 dp, at the player's 1.78 ratio
        JobBackend.tap(find(screen.layoutVideo, "Continue"));
        assertTrue(player.getPlayer() != null && player.getPlayer().getPlayWhenReady());
        assertTrue(find(screen.layoutVideo, "Continue") == null);

        JobBackend.tap(screen.commentText);
        assertTrue(JobBackend.await(() -> find(root, "Great voice!") != null && screen.detailPager.getCurrentItem() == 1));
        JobBackend.tap(screen.introText);
        assertTrue(JobBackend.await(() -> find(root, "My first sea story") != null && screen.detailPager.getCurrentItem() == 0));

        JobBackend.tap(screen.tvPraise);
        assertTrue(screen.tvPraise.isSelected() && "5".contentEquals(screen.tvPraise.getText()));
        assertTrue(JobBackend.await(() -> backend.query("show/support") != null));
        assertTrue(backend.get("show/support").contains("\"show_id\":\"901\""));

        JobBackend.tap(screen.shareText);
        JobBackend.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "WeChat"));
        assertTrue(JobBackend.await(() -> ShadowToast.showedToast(app.getString(R.string.lib_loginshare_toast_shared_error,
                app.getString(R.string.lib_loginshare_wechat_not_install)))));
    }

    @Test
    public void aFollowedWorkShowsItsPlayCount() throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 2))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Following") != null));
        JobBackend.tap(find(root, "Following"));
        JobBackend.frame(root);
        assertTrue(JobBackend.await(() -> find(root, "Leo Park") != null));
        View card = find(root, "Leo Park");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        TextView plays = card.findViewById(R.id.play_num_text);
        assertTrue(plays.isShown() && "7".contentEquals(plays.getText())); // its work's views
    }

    @Test
    public void aPlayingFollowedWorkStopsOnceScrolledAway() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0)); // a minute of video
        String work = "{\"feeds\":{\"id\":\"%1$d\",\"uid\":\"%2$d\",\"nickname\":\"%3$s\",\"avatar\":\"\",\"dv_type\":\"0\","
                + "\"is_talent\":\"0\",\"create_time\":\"1764547200\",\"info\":{\"show_id\":\"%4$d\",\"title\":\"Night Harbour\","
                + "\"supports\":\"3\",\"comments\":\"0\",\"views\":\"7\",\"course_id\":702,\"pic\":\"\","
                + "\"video\":\"http://127.0.0.1/%4$d.mp4\"}}}";
        backend.answer("feeds/follow", "{\"status\":1,\"msg\":\"\",\"data\":[" + String.format(work, 1, 33, "Leo Park", 902) + ","
                + String.format(work, 2, 34, "Ana Ruiz", 903) + "," + String.format(work, 3, 35, "Kim Lee", 904) + "]}");
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 2))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Following") != null));
        JobBackend.tap(find(root, "Following"));
        JobBackend.frame(root);
        assertTrue(JobBackend.await(() -> find(root, "Leo Park") != null && find(root, "Leo Park").getGlobalVisibleRect(new Rect())));
        View card = find(root, "Leo Park");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // the first followed work plays in its card
        ViewGroup box = card.findViewById(R.id.video);
        videoplayer.player.VideoView[] video = new videoplayer.player.VideoView[1];
        assertTrue(JobBackend.await(() -> {
            for (int i = 0; i < box.getChildCount(); i++) {
                if (box.getChildAt(i) instanceof videoplayer.player.VideoView) {
                    video[0] = (videoplayer.player.VideoView) box.getChildAt(i);
                }
            }
            return video[0] != null && video[0].isPlaying();
        }));
        // scrolled off the screen, its card leaves the list and its video stops
        RecyclerView list = (RecyclerView) card.getParent();
        list.scrollBy(0, card.getHeight() + list.getHeight());
        assertTrue(card.getParent() == null);
        assertFalse(video[0].isPlaying());
    }

    @Test
    public void onWifiAWorksPagePlaysWithoutAsking() throws Exception {
        ReflectionHelpers.setStaticField(VideoVH.class, "userDismissedWarning", false);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ModuleDubActivityShowDetailBinding screen = openShowPage();
        PlayerView player = screen.layoutVideo.findViewById(R.id.player_view);
        assertTrue(player.getPlayer() != null && player.getPlayer().getPlayWhenReady());
        assertTrue(find(screen.layoutVideo, "Continue") == null);
    }

    @Test
    public void openingTheCommentInputLeavesTheCommentCount() throws Exception {
        ModuleDubActivityShowDetailBinding screen = openShowPage();
        JobBackend.tap(screen.commentText);
        JobBackend.frame(screen.getRoot());
        assertTrue(JobBackend.await(() -> find(screen.getRoot(), "Great voice!") != null));
        JobBackend.tap(find(screen.getRoot(), "Write a comment"));
        JobBackend.frame(screen.getRoot());
        assertTrue(screen.commentText.getText().toString().endsWith("1")); // the show's one comment
    }

    /** The show page of work 901, as a work's page opens it, once its intro has loaded. */
    private ModuleDubActivityShowDetailBinding openShowPage() throws Exception {
        DubRouter.openShowDetailActivity("901");
        Intent[] opened = new Intent[1];
        assertTrue(JobBackend.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        Activity page = Robolectric.buildActivity(ShowDetailActivity.class, opened[0]).setup().get();
        assertTrue(JobBackend.await(() -> find(page.getWindow().getDecorView(), "My first sea story") != null));
        return DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static Rect visible(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The next activity started whose class is the given one (others started on the way are skipped). */
    private Intent next(Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** A text view on screen showing this text. */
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
