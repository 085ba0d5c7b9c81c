package refactor.business.me.myCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.peiyin.R;
import com.prilavex.peiyin.setting.PersonInfoActivity;
import com.prilavex.peiyin.ui.MedalAndCertActivity;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.email.EmailLoginActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.activity.FZMyAttentionActivity;
import refactor.business.me.cdkey.FZCdKeyActivateActivity;
import refactor.business.me.collection.activity.FZDubFolderEditActivity;
import refactor.business.me.collection.activity.FZDubFolderInfoActivity;
import refactor.business.me.collection.activity.FZTabCollectionActivity;
import refactor.business.me.coupon.FZCouponActivity;
import refactor.business.me.coupon.FZCouponGetActivty;
import refactor.business.me.myWallet.MyWalletActivity;
import refactor.business.me.myDubList.MyDubListActivity;
import refactor.business.me.myWallet.transactionRecord.TransactionRecordActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * For a signed-in user: the Me tab shows the user's header, its invite advert and the backend's
 * modules, and its top bar names the tab once scrolled; its wallet, coupon and redeem-code modules and its favourites
 * entry open their screens with the backend's data; a dub folder's Edit saves its tags and its privacy; with the
 * message banner shown, the header's items below it still take taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCenterJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity main;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("me34");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.nickname = "Sam";
        FZLoginManager.getInstance().updateUser(user);
        main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void meTabShowsTheUsersHeaderAndModules() throws Exception {
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Sam Rivers")));
        assertTrue(shown(root, "120 points"));
        assertTrue(shown(root, "VIP until 2027-03-01"));
        assertTrue(shown(root, "Half-price VIP week")); // the VIP advert card shows the advert's title
        assertTrue(shown(root, "34")); // fans
        assertEquals("Half-price VIP week", ((TextView) root.findViewById(R.id.tv_invite)).getText().toString());
        assertTrue(root.findViewById(R.id.tv_invite).isShown()); // the invite advert (my_invite_politely)
        assertTrue(scrollTo("My services"));
        assertTrue(shown(root, "Redeem code"));
        find(root, RecyclerView.class).scrollBy(0, 60); // the top bar shows the tab's name
        assertTrue(JobBackend.await(() -> find(root, RecyclerView.class).computeVerticalScrollOffset() > 0));
        assertTrue(shownWithId(root, R.id.tv_title, "Me"));
    }

    @Test
    public void aGuestsModuleTapOpensTheLoginScreen() throws Exception {
        FZLoginManager.getInstance().updateUser(FZUser.getDefaulUser()); // the guest a logout leaves
        main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
        assertTrue(JobBackend.await(() -> shown(main.getWindow().getDecorView(), "Log in with email")));
        assertTrue(shown(main.getWindow().getDecorView(), "ID: ")); // a guest has no number
        Intent intent = openModule("Wallet");
        assertEquals(EmailLoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void walletModuleShowsTheBalanceARechargeStaysUnpaidAndTheBillsShow() throws Exception {
        Intent intent = openModule("Wallet");
        assertEquals(MyWalletActivity.class.getName(), intent.getComponent().getClassName());
        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
        View root = wallet.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "66.50")));
        wallet.findViewById(R.id.tv_to_pay).performClick();
        assertTrue(JobBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Pay failed")));
        assertTrue(backend.get("funds/deposit").contains("4.99")); // the order was made, and stays unpaid
        assertTrue(shown(root, "66.50"));

        wallet.findViewById(R.id.tv_transaction_record).performClick();
        intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionRecordActivity.class.getName(), intent.getComponent().getClassName());
        Activity bills = Robolectric.buildActivity(TransactionRecordActivity.class, intent).setup().get();
        assertTrue(JobBackend.await(() -> shown(bills.getWindow().getDecorView(), "+30")));
    }

    @Test
    public void couponAndRedeemModulesShowTheUsersCouponsAndCodesAndRedeemACode() throws Exception {
        Intent intent = openModule("Coupons");
        assertEquals(FZCouponActivity.class.getName(), intent.getComponent().getClassName());
        Activity coupons = Robolectric.buildActivity(FZCouponActivity.class, intent).setup().get();
        assertTrue(JobBackend.await(() -> shown(coupons.getWindow().getDecorView(), "VIP 20% off")));

        intent = openModule("Redeem code");
        assertEquals(FZCdKeyActivateActivity.class.getName(), intent.getComponent().getClassName());
        Activity redeem = Robolectric.buildActivity(FZCdKeyActivateActivity.class, intent).setup().get();
        assertTrue(JobBackend.await(() -> shown(redeem.getWindow().getDecorView(), "Spring course pack")));
        ((EditText) redeem.findViewById(R.id.cdk_number)).setText("SUMMER-7");
        redeem.findViewById(R.id.tvRedeem).performClick();
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Redeemed: 7 days of VIP",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc)).getText().toString());
        assertTrue(backend.get("redeem/active").contains("SUMMER-7"));
    }

    @Test
    public void aCouponLinkClaimsTheCoupon() throws Exception {
        // ARouter keeps the application of the first test that initialised it
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ARouter.getInstance().build("/master/coupon").withString("coupon_id", "5").navigation(app);
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> { // the main screen may have asked for a permission meanwhile
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (FZCouponGetActivty.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        }));
        Activity claim = Robolectric.buildActivity(FZCouponGetActivty.class, started[0]).setup().get();
        assertTrue(JobBackend.await(() -> shown(claim.getWindow().getDecorView(), "VIP 20% off")));
        assertTrue(backend.get("funds/giveCoupon").contains("\"coupon_id\":\"5\""));
    }

    @Test
    public void favouritesEntryShowsTheUsersDubFoldersAndTheirVideos() throws Exception {
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Likes and favourites")));
        ((View) textView(root, "Likes and favourites").getParent()).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FZTabCollectionActivity.class.getName(), intent.getComponent().getClassName());
        Activity favourites = Robolectric.buildActivity(FZTabCollectionActivity.class, intent).setup().get();
        View screen = favourites.getWindow().getDecorView();
        ((View) textView(screen, "Dub folder").getParent()).performClick();
        assertTrue(JobBackend.await(() -> shown(screen, "Travel phrases")));
        View folder = textView(screen, "Travel phrases");
        while (!(folder.getParent() instanceof RecyclerView)) {
            folder = (View) folder.getParent();
        }
        folder.performClick();
        intent = shadowOf(favourites).getNextStartedActivity();
        assertEquals(FZDubFolderInfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(FZDubFolderInfoActivity.class, intent).setup().get();
        // the folder's videos and its own info (what Edit hands on) have come
        assertTrue(JobBackend.await(() -> shown(info.getWindow().getDecorView(), "Ordering coffee")
                && shown(info.getWindow().getDecorView(), "Phrases for the road")));

        // Edit -> the folder's info: a tag added beside its own, made private, saved
        info.findViewById(R.id.tv_title_right).performClick();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.list_view))
                .performItemClick(null, 0, 0);
        Activity edit = Robolectric.buildActivity(FZDubFolderEditActivity.class, shadowOf(info).getNextStartedActivity())
                .setup().get();
        View form = edit.getWindow().getDecorView();
        assertTrue(shown(form, "travel"));
        ((EditText) edit.findViewById(R.id.et_tag)).setText("phrases");
        edit.findViewById(R.id.tv_add_tag).performClick();
        assertTrue(shown(form, "phrases") && ((EditText) edit.findViewById(R.id.et_tag)).getText().length() == 0);
        textView(form, "Private").performClick();
        edit.findViewById(R.id.tv_title_right).performClick();
        assertTrue(JobBackend.await(edit::isFinishing));
        String posted = backend.get("collect/cateAdd");
        assertTrue(posted, posted.contains("\"tags\":\"travel,phrases\"") && posted.contains("\"is_open\":\"0\""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone, its texts measured as drawn
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withTheMessageBannerShownTheHeaderItemsStillTakeTaps() throws Exception {
        // a system message for the banner (messages/msg_system, show_type=2), on a phone that lets the app show it
        ShadowSettings.setCanDrawOverlays(true);
        backend.answer("messages/msg_system", "{\"status\":1,\"msg\":\"\",\"data\":[{\"id\":\"3\",\"title\":\"New medal\","
                + "\"content\":\"You earned the Early Bird medal\",\"icon\":\"\",\"url\":\"\"}]}");
        main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Sam Rivers") && windowsAbove(root).size() == 1
                && shown(windowsAbove(root).get(0), "You earned the Early Bird medal")));
        assertTrue(backend.query("messages/msg_system").contains("show_type=2"));
        // the banner holds only its message: what lies below it still takes a finger's tap
        String[] items = {"Edit profile", "Medals", "Following", "My dubs"};
        Class<?>[] opened = {PersonInfoActivity.class, MedalAndCertActivity.class, FZMyAttentionActivity.class, MyDubListActivity.class};
        for (int i = 0; i < items.length; i++) {
            View item = textView(root, items[i]);
            Rect seen = new Rect();
            item.getGlobalVisibleRect(seen);
            for (View banner : windowsAbove(root)) {
                int[] at = new int[2];
                banner.getLocationOnScreen(at);
                assertTrue(items[i], !new Rect(at[0], at[1], at[0] + banner.getWidth(), at[1] + banner.getHeight())
                        .contains(seen.centerX(), seen.centerY()));
            }
            JobBackend.tap(item);
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The windows shown over the screen's own (the message banner). */
    private static List<View> windowsAbove(View root) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.subList(windows.indexOf(root) + 1, windows.size());
    }

    /** Scrolls the Me tab down to its modules until this text shows. */
    private boolean scrollTo(String text) throws Exception {
        View root = main.getWindow().getDecorView();
        return JobBackend.await(() -> {
            RecyclerView list = find(root, RecyclerView.class);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
                list.scrollToPosition(1);
            }
            return shown(root, text);
        });
    }

    /** Scrolls the Me tab to the module with this title, taps it and returns the screen it starts. */
    private Intent openModule(String title) throws Exception {
        assertTrue(scrollTo(title));
        View item = textView(main.getWindow().getDecorView(), title);
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        return shadowOf(main).getNextStartedActivity();
    }


    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text view on screen showing this text, or null. */
    private static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shown(View view, String text) {
        return textView(view, text) != null;
    }

    private static boolean shownWithId(View view, int id, String text) {
        if (view.getId() == id && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shownWithId(((ViewGroup) view).getChildAt(i), id, text)) {
                return true;
            }
        }
        return false;
    }
}
