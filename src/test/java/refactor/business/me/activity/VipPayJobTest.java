package refactor.business.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.module.service.router.Router;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.module.viparea.vipManagerRenew.FZMouthPackageActivity;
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

import java.io.Serializable;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * The buy-VIP route opens the VIP centre with the backend's packages and prices; paying for the chosen
 * package goes to the payment stand-in, which leaves it unpaid, and the user stays non-VIP. With month pay on, the
 * pay-way dialog's pay button makes the order for Google Play or for a card (Stripe's sheet), neither paid here.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        backend = JobBackend.start("vip35");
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
    public void buyVipShowsThePackagesAndAPaymentStaysUnpaid() throws Exception {
        Activity vip = openVipCentre();
        View root = vip.getWindow().getDecorView();
        assertTrue(shown(root, "1 month"));
        assertTrue(shown(root, "39.99 USD - Join now")); // the chosen package's price on the pay button

        vip.findViewById(R.id.layout_open_vip).performClick();
        // the order is made for the chosen package; Google Play billing (stand-in) is unavailable: the failure shows
        assertTrue(JobBackend.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("connect error:3", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.get("funds/vipMember").contains("\"pid\":\"42\""));
        assertFalse(FZLoginManager.getInstance().getUser().isVip());
        assertTrue(shown(root, "39.99 USD - Join now"));
    }

    @Test
    public void withMonthPayThePayWayDialogOrdersForGooglePlayOrACard() throws Exception {
        FZPreferenceHelper.getInstance().setCheckedMonthPay(true);
        Activity vip = openVipCentre();
        vip.findViewById(R.id.layout_open_vip).performClick();
        assertTrue(JobBackend.await(() -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pay 39.99")));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay).performClick(); // Google Play, the default way
        assertTrue(JobBackend.await(() -> "connect error:3".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.get("funds/vipMember").contains("\"type\":\"28\""));

        vip.findViewById(R.id.layout_open_vip).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(JobBackend.await(() -> shown(dialog.getWindow().getDecorView(), "Pay 39.99")));
        dialog.findViewById(R.id.view_stripe_pay_click).performClick();
        assertTrue(dialog.findViewById(R.id.img_check_stripe_pay).isSelected());
        dialog.findViewById(R.id.tv_pay).performClick();
        Intent[] sheet = new Intent[1];
        assertTrue(JobBackend.await(() -> (sheet[0] = shadowOf(vip).getNextStartedActivity()) != null));
        assertEquals("com.stripe.android.paymentsheet.PaymentSheetActivity", sheet[0].getComponent().getClassName());
        assertTrue(backend.get("funds/vipMember").contains("\"type\":\"30\""));
        assertFalse(FZLoginManager.getInstance().getUser().isVip());
    }

    @Test
    public void cancellingTheRenewalWithoutAContractKeepsTheScreen() throws Exception {
        // the VIP centre's help entry opens renewal management with the centre's monthly info, which it never has
        Intent intent = new Intent(app, FZMouthPackageActivity.class).putExtra("wechatInfo", (Serializable) null);
        Activity renew = Robolectric.buildActivity(FZMouthPackageActivity.class, intent).setup().get();
        renew.findViewById(R.id.mTvOpen).performClick(); // cancel auto-renewal
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnCancel).performClick(); // the dialog's "Cancel auto-renewal"
        assertFalse(renew.isFinishing());
    }

    private Activity openVipCentre() throws Exception {
        Router.getInstance().openBuyVip();
        Intent[] next = new Intent[1];
        assertTrue(JobBackend.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(FZVipPayActivity.class.getName(), next[0].getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(FZVipPayActivity.class, next[0]).setup().get();
        Intent center = shadowOf(pay).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), center.getComponent().getClassName());
        Activity vip = Robolectric.buildActivity(VipCenterActivity.class, center).setup().get();
        assertTrue(JobBackend.await(() -> shown(vip.getWindow().getDecorView(), "12 months")));
        return vip;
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
