package refactor.business.payDetail.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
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

import backend.JobBackend;
import refactor.business.learn.activity.FZFmCourseDetailActivity;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.payDetail.album.AlbumPayActivity;
import refactor.common.login.FZLoginManager;

/**
 * A paid FM course's price opens the obtain dialog, whose buy button opens the FM pay screen with the
 * course's price; balance, the page's only pay way, is short, so paying leaves the course unpaid. A paid album's page
 * offers a user without VIP "Buy alone" beside the SVIP offer, which leads to the album's pay screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FmPayJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        backend = JobBackend.start("pay38");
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
    public void paidFmCourseOpensThePayScreenAndAPaymentStaysUnpaid() throws Exception {
        ARouter.getInstance().build("/master/fm_course_detail").withString("id", "38").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        Activity detail = Robolectric.buildActivity(FZFmCourseDetailActivity.class, route[0]).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(root, "Opening a meeting")));
        detail.findViewById(R.id.tvPrice).performClick();
        Dialog obtain = ShadowDialog.getLatestDialog();
        obtain.findViewById(R.id.tv_buy).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(FmPayActivity.class.getName(), intent.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(FmPayActivity.class, intent).setup().get();
        View payRoot = pay.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> shown(payRoot, "Business English")));
        assertTrue(shown(payRoot, "9.9"));
        assertDrawnAbovePayBar(pay);
        // balance is the page's only pay way and the user's 5.50 is short: paying leaves the course unpaid
        TextView payButton = pay.findViewById(R.id.tv_pay);
        assertEquals("Not enough balance", payButton.getText().toString());
        payButton.performClick();
        JobBackend.await(() -> pay.isFinishing());
        assertFalse(pay.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void albumPagesBuyAloneOpensTheAlbumPayScreen() throws Exception {
        ARouter.getInstance().build("/album/home").withString("album_id", "380").navigation(app);
        Intent[] route = new Intent[1];
        assertTrue(JobBackend.await(() -> (route[0] = shadowOf(app).getNextStartedActivity()) != null));
        Activity album = Robolectric.buildActivity(FZCourseAlbumActivity.class, route[0]).setup().get();
        View root = album.getWindow().getDecorView();
        // a user without VIP: "Buy alone <price>" beside the SVIP offer
        assertTrue(JobBackend.await(() -> shown(root, "Buy alone") && shown(root, "9.9") && shown(root, "SVIP ¥4.9")));
        album.findViewById(R.id.tv_original_buy).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(shown(offer.getWindow().getDecorView(), "Not now"));
        offer.findViewById(R.id.tv_buy_course).performClick(); // the offer's "Buy now"
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(AlbumPayActivity.class.getName(), intent.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(AlbumPayActivity.class, intent).setup().get();
        assertTrue(JobBackend.await(() -> shown(pay.getWindow().getDecorView(), "Business English clips")));
        assertDrawnAbovePayBar(pay);
    }

    /** The subtotal and the balance row lie whole inside the window, above the pay bar at the bottom of the screen. */
    private static void assertDrawnAbovePayBar(Activity pay) {
        Rect bar = new Rect();
        assertTrue(pay.findViewById(R.id.tv_pay).getGlobalVisibleRect(bar));
        assertEquals(pay.getWindow().getDecorView().getHeight(), bar.bottom);
        for (int id : new int[]{R.id.tv_subtotal, R.id.layoutBalance}) {
            View view = pay.findViewById(id);
            Rect rect = new Rect();
            assertTrue(view.getHeight() > 0 && view.getGlobalVisibleRect(rect));
            assertEquals(view.getHeight(), rect.height());
            assertTrue(rect.bottom <= bar.top);
        }
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
