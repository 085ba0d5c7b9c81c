package com.fz.module.viparea.buyGiftCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.R;
import com.fz.module.viparea.myGiftCard.MyGiftCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * A signed-in user's gift-card route opens the buy screen, which lists the VIP packages from the backend;
 * the one the user picks goes to the VIP payment: Google Play or a card makes the order, which stays unpaid here, so
 * no card shows as bought. The My gift cards route finds the module's service started and shows each card with its
 * own state's words.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("giftcard");
        // the module keeps the net API it made first, with the backend address of that moment (another test's)
        Field netApi = NetRequestProvider.class.getDeclaredField("netApi");
        netApi.setAccessible(true);
        netApi.set(null, null);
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
    public void aPickedPackageGoesToPayment() throws Exception {
        // the path VipAreaRouter.openBuyGiftCard() builds, navigated from this test's application (ARouter keeps the
        // application of the first test that initialised it)
        ARouter.getInstance().build("/moduleVipArea/buyGiftCard").navigation(app);
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        Intent intent = started[0];
        assertEquals(BuyGiftCardActivity.class.getName(), intent.getComponent().getClassName());
        BuyGiftCardActivity buy = Robolectric.buildActivity(BuyGiftCardActivity.class, intent).setup().get();

        RecyclerView packages = buy.findViewById(R.id.rv_package);
        assertTrue(JobBackend.await(() -> packages.getChildCount() == 2));
        assertEquals("12 months", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_month)).getText().toString());
        assertTrue(packages.getChildAt(1).isSelected()); // the package the backend marks chosen

        packages.getChildAt(0).performClick();
        assertTrue(JobBackend.await(() -> packages.getChildAt(0).isSelected() && !packages.getChildAt(1).isSelected()));

        buy.findViewById(R.id.tv_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(JobBackend.await(() -> dialog.findViewById(R.id.tv_pay).isShown()));
        dialog.findViewById(R.id.tv_pay).performClick(); // Google Play: billing is unavailable here
        assertTrue(JobBackend.await(() -> "connect error:3".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.get("funds/vipMember").contains("\"pid\":\"31\""));

        buy.findViewById(R.id.tv_pay).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(JobBackend.await(() -> card.findViewById(R.id.tv_pay).isShown()));
        card.findViewById(R.id.view_stripe_pay_click).performClick();
        card.findViewById(R.id.tv_pay).performClick(); // the card's order opens Stripe's sheet, which reports nothing
        Intent[] sheet = new Intent[1];
        assertTrue(JobBackend.await(() -> (sheet[0] = shadowOf(buy).getNextStartedActivity()) != null));
        assertEquals("com.stripe.android.paymentsheet.PaymentSheetActivity", sheet[0].getComponent().getClassName());
        assertTrue(backend.get("funds/vipMember").contains("\"type\":\"30\""));
        assertFalse(buy.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity()); // My gift cards stays closed
    }

    @Test
    public void myGiftCardsShowEachCardWithItsStatesWords() throws Exception {
        ARouter.getInstance().build("/moduleVipArea/myGiftCard").navigation(app);
        Intent[] started = new Intent[1];
        assertTrue(JobBackend.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        Activity cards = Robolectric.buildActivity(MyGiftCardActivity.class, started[0]).setup().get();
        assertTrue(JobBackend.await(() -> cards.findViewById(R.id.tv_card_count) != null
                && "2 cards".contentEquals(((TextView) cards.findViewById(R.id.tv_card_count)).getText())));
        View row = (View) cards.findViewById(R.id.tv_card_count).getParent().getParent(); // the card waiting to be given
        assertEquals("1 month", ((TextView) row.findViewById(R.id.tv_month)).getText().toString());
        assertTrue(row.findViewById(R.id.tv_inside_give).isShown());
        assertFalse(row.findViewById(R.id.tv_take_back).isShown()); // a given card's words
        assertFalse(row.findViewById(R.id.tv_receive_status_receive).isShown()); // a received card's
    }
}
