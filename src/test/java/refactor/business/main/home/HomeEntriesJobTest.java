package refactor.business.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import backend.JobBackend;
import com.fz.module.dub.databinding.ModuleDubActivityRankShowBinding;
import com.fz.module.dub.rank.RankShowActivity;
import com.prilavex.peiyin.databinding.ActivityHomeHotRankBinding;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.main.activity.FZRankActivity;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.home.hotRank.HotRankActivity;
import refactor.business.sign.main.SignAndTaskActivity;
import refactor.business.sign.main.share.SignAlbumCompleteShareActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZViewUtils;
import refactor.sdkinit.SDKInit;

/**
 * From the home tab of a signed-in user: the search bar finds courses and the result tabs switch, the
 * albums channel lists the albums, sorts them and one opens with its courses, the rankings channel shows the
 * ranks, its boards and levels, the weekly picks and the show ranking change their period, the sign-in channel
 * shows the sign-in state, switches task tabs and collecting the points posts to the backend, a finished album's
 * card is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("homejobs");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // the channels' double-tap guard keeps the previous test's tap time (wall clock): a tap within 1 s is dropped
        ReflectionHelpers.setStaticField(FZViewUtils.class, "lastClickTime", 0L);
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
    public void searchBarFindsCourses() throws Exception {
        Activity search = tapOnHome(null, FZSearchActivity.class);
        assertEquals("", search.getIntent().getStringExtra("search_key")); // the bar's placeholder is no search word
        ((TextView) search.findViewById(R.id.et_search)).setText("harbour");
        search.findViewById(R.id.btn_cancel).performClick();
        assertTrue(settle(search, "Harbour at night"));
        assertTrue(find(search.getWindow().getDecorView(), "Harbour at night").getHeight() > 0); // the grid has room
        JobBackend.tap(find(search.getWindow().getDecorView(), "Users")); // a result tab
        assertTrue(search.findViewById(R.id.user_bottom_line).isShown());
    }

    @Test
    public void albumsChannelListsAlbumsAndOpensOne() throws Exception {
        Activity albums = tapOnHome("Albums", FZCourseFilterActivity.class);
        assertTrue(settle(albums, "Classic film lines"));
        // one sort strip, and the one shown takes the tap
        assertTrue(find(albums.getWindow().getDecorView(), "New").performClick());
        assertTrue(settle(albums, "Classic film lines"));
        tap(find(albums.getWindow().getDecorView(), "Animal stories"));
        Activity album = open(FZCourseAlbumActivity.class);
        assertTrue(settle(album, "The brave little fox"));
        assertTrue(shown(album, "Owl at midnight"));
    }

    @Test
    public void rankingsChannelShowsTheRanks() throws Exception {
        Activity rank = tapOnHome("Rankings", FZRankActivity.class);
        assertTrue(settle(rank, "Ada"));  // the top three stand in the header
        assertTrue(shown(rank, "Dmitri")); // the rest in the list
        JobBackend.tap(find(rank.getWindow().getDecorView(), "Scores")); // another board
        assertEquals(1, ((ViewPager) rank.findViewById(R.id.viewPager)).getCurrentItem());
        rank.findViewById(R.id.textLevel).performClick(); // the level picker
        assertTrue(settle(rank, "Level 2"));
        JobBackend.tap(find(rank.getWindow().getDecorView(), "Level 2"));
        assertEquals("Level 2", ((TextView) rank.findViewById(R.id.textLevel)).getText().toString());
    }

    @Test
    public void signInChannelShowsTheStateAndCollectsThePoints() throws Exception {
        Activity sign = tapOnHome("Sign in", SignAndTaskActivity.class);
        TextView button = sign.findViewById(R.id.star_sgin);
        // signed in today, points not yet collected
        assertTrue(settle(sign, sign.getString(R.string.sign_in_get_score)));
        assertTrue(((TextView) sign.findViewById(R.id.sign_day)).getText().toString().contains("3"));
        RecyclerView week = sign.findViewById(R.id.week_sign); // the week's seven days side by side in the card
        assertEquals(7, week.getChildCount());
        assertTrue(week.getChildAt(6).getLeft() > week.getChildAt(5).getLeft() && week.getChildAt(6).getRight() <= week.getWidth());
        tap(find(sign.getWindow().getDecorView(), "Regular tasks")); // a task tab
        assertTrue(sign.findViewById(R.id.normal_task_line).isShown());
        button.performClick();
        TextView reward = sign.findViewById(R.id.tv_reward_score);
        assertTrue(JobBackend.await(() -> reward.isShown()));
        assertEquals(sign.getString(R.string.points_plus) + 5, reward.getText().toString());
    }

    @Test
    public void bothRankingsShowTheirListsAndChangeThePeriod() throws Exception {
        // the home page's hot tab shows the weekly picks' card, which opens them
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        assertTrue(JobBackend.await(() -> shown(main, "Hot")));
        JobBackend.tap(find(main.getWindow().getDecorView(), "Hot"));
        assertTrue(settle(main, "Weekly picks"));
        JobBackend.frame(main.getWindow().getDecorView()); // the pager slides the tab in
        JobBackend.tap(find(main.getWindow().getDecorView(), "Weekly picks"));
        HotRankActivity hot = open(HotRankActivity.class);
        assertTrue(settle(hot, "Harbour at night"));
        ActivityHomeHotRankBinding hotScreen = DataBindingUtil.getBinding(content(hot));
        assertEquals("第50期 12.07-12.13", hotScreen.timeView.getText().toString());
        JobBackend.tap(hotScreen.lineView); // the period bar lists the periods
        assertTrue(settle(hot, "第48期 11.23-11.29"));
        JobBackend.tap(find(hot.getWindow().getDecorView(), "第48期 11.23-11.29"));
        assertTrue(settle(hot, "Lighthouse keeper")); // that period's courses
        assertEquals("第48期 11.23-11.29", hotScreen.timeView.getText().toString());

        // the show ranking, from a web page's link (its show_top action; the works square, its other opener, keeps its rank cards hidden)
        String page = "http://127.0.0.1/h5/rank.html";
        FZWebViewActivity web = Robolectric.buildActivity(FZWebViewActivity.class, FZWebViewActivity.createUrlJump(app, page).getIntent()).setup().get();
        WebView webView = web.findViewById(R.id.mFZWebView);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "fundubbing://show_top"));
        RankShowActivity rank = open(RankShowActivity.class);
        assertTrue(settle(rank, "Storm at Sea"));
        assertTrue(shown(rank, "Rising stars")); // a second board
        ModuleDubActivityRankShowBinding rankScreen = DataBindingUtil.getBinding(content(rank));
        JobBackend.tap(rankScreen.clickView);
        assertTrue(settle(rank, "第48期 11.23-11.29"));
        JobBackend.tap(find(rank.getWindow().getDecorView(), "第48期 11.23-11.29"));
        assertTrue(settle(rank, "Rain on the roof"));
        assertEquals("第48期 11.23-11.29", rankScreen.tvTime.getText().toString());
    }

    @Test
    public void aFinishedAlbumsCardIsShared() throws Exception {
        View offer = albumOffer();
        assertTrue(find(offer, "180 words") != null);
        JobBackend.tap(find(offer, "Share it"));
        Activity share = open(SignAlbumCompleteShareActivity.class);
        // once the card is drawn, it shows with the ways to share it
        assertTrue(JobBackend.await(() -> find(share.getWindow().getDecorView(), "WeChat") != null));
        assertTrue(((ImageView) share.findViewById(R.id.imgShareView)).getDrawable() != null);
        JobBackend.tap(find(share.getWindow().getDecorView(), "WeChat"));
        assertTrue(ShadowToast.showedToast(app.getString(R.string.lib_loginshare_toast_shared_error,
                app.getString(R.string.lib_loginshare_wechat_not_install))));
    }

    @Test
    public void aFinishedAlbumsOfferIsClosed() throws Exception {
        ImageView close = albumOffer().findViewById(R.id.stack_1); // the offer's close icon, with a picture
        assertNotNull(close.getDrawable());
        JobBackend.tap(close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The sign-in channel tapped on the home tab with a finished album: the album's offer, once it shows. */
    private View albumOffer() throws Exception {
        // the album the user checks in through is finished: the sign-in screen offers its card
        FZUser user = FZLoginManager.getInstance().getUser();
        user.avatar = System.getProperty("peiyin.api.base") + "/img/album.png";
        FZLoginManager.getInstance().updateUser(user);
        backend.answer("sign/index", new String(Files.readAllBytes(Paths.get(getClass().getResource("/jobs/homejobs/sign/index.json").toURI())))
                .replace("\"week_score_record\":[]", "\"week_score_record\":[],\"sign_album\":{\"album_id\":\"66\",\"album_title\":\"Animal stories\","
                        + "\"pic\":\"{{base}}/img/album.png\",\"subtitle_num\":24,\"words\":180,\"is_finish\":\"1\",\"share_en\":\"Every day a little braver.\"}"));
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0)).setup().get();
        assertTrue(JobBackend.await(() -> find(main.getWindow().getDecorView(), "Sign in") != null));
        backend.quiet(); // the home reloads once the user's update is told: its channels are bound again
        assertTrue(JobBackend.await(() -> find(main.getWindow().getDecorView(), "Sign in") != null));
        JobBackend.tap(find(main.getWindow().getDecorView(), "Sign in"));
        open(SignAndTaskActivity.class);
        // the offer comes a second after the page has loaded (its wait dialog shown meanwhile)
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Animal stories") != null));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the home tab, taps the search bar (text null) or the channel with this title, and opens what it starts. */
    private Activity tapOnHome(String text, Class<? extends Activity> expected) throws Exception {
        Activity main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0))
                .setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> find(root, "Albums") != null));
        tap(text == null ? main.findViewById(R.id.layout_search) : find(root, text));
        return open(expected);
    }

    /** Builds the screen the app started last (skipping others it started before), as the system would. */
    private <T extends Activity> T open(Class<T> expected) throws Exception {
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && expected.getName().equals(started[0].getComponent().getClassName())));
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Runs the screen's requests and its delayed steps until the text shows. */
    private static boolean settle(Activity activity, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(activity, text);
        });
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static boolean shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The text view showing this text on screen. */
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
