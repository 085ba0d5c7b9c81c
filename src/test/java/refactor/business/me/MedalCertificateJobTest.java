package refactor.business.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.MedalAndCertActivity;
import com.prilavex.peiyin.ui.certificate.CertificateShareActivity;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.activity.FZMedalShowManageActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * From the Me tab: its Medals entry opens the medal wall (the newest medal greets the user), a medal is put on
 * and the manage screen opens; its Certificates entry lists the plan and contest certificates, one opens and is shared.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalCertificateJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("me44");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.nickname = "Sam";
        FZLoginManager.getInstance().updateUser(user);
        main = Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 3)).setup().get();
        assertTrue(JobBackend.await(() -> textView(main.getWindow().getDecorView(), "Sam Rivers") != null));
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void medalEntryOpensTheWallWhereAMedalIsPutOn() throws Exception {
        Activity wall = open(main, "Medals", MedalAndCertActivity.class);
        View root = wall.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> textView(root, "Night owl") != null));
        Dialog newest = ShadowDialog.getLatestDialog(); // the newest medal, with its animation
        assertTrue(textView(newest.getWindow().getDecorView(), "Dubbed after 11 pm") != null);
        newest.findViewById(R.id.close_image).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page switch the screen posts
        assertTrue(textView(root, "Manage") != null); // still the medal page

        row(textView(root, "Night owl")).performClick();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> textView(detail, "佩戴") != null));
        textView(detail, "佩戴").performClick(); // put it on
        assertTrue(JobBackend.await(() -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast())));
        String display = backend.get("medal/display");
        assertTrue(display, display.contains("\"user_medal_id\":\"41\"") && display.contains("\"is_display\":\"1\""));

        textView(root, "Manage").performClick();
        Activity manage = started(wall, FZMedalShowManageActivity.class);
        assertTrue(JobBackend.await(() -> textView(manage.getWindow().getDecorView(), "Marathon") != null));
    }

    @Test
    public void certificateEntryListsTheCertificatesAndOneIsShared() throws Exception {
        Activity certificates = open(main, "Certificates", MedalAndCertActivity.class);
        View root = certificates.getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> textView(root, "计划证书-30-day speaking plan") != null));
        RecyclerView list = certificates.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(JobBackend.await(() -> textView(root, "Won first prize in the East zone, Junior group") != null));
        list.scrollToPosition(0);
        assertTrue(JobBackend.await(() -> textView(root, "计划证书-30-day speaking plan") != null));

        View card = textView(root, "计划证书-30-day speaking plan");
        while (!(card.getParent() instanceof FrameLayout)) { // the card in its slot
            card = (View) card.getParent();
        }
        card.performClick();
        assertTrue(JobBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "证书编号：PC-0021") != null));
        textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share").performClick();
        Activity share = started(certificates, CertificateShareActivity.class);
        File image = new File(FileFactory.instance.getDirPath("image"), "plan_cert_PC-0021.png");
        image.delete();
        row(textView(share.getWindow().getDecorView(), "WeChat")).performClick();
        assertTrue(image.length() > 0); // the certificate as drawn, handed to WeChat (not installed here)
    }

    /** Taps the Me tab text and creates the screen it starts. */
    private <T extends Activity> T open(Activity from, String text, Class<T> screen) {
        textView(from.getWindow().getDecorView(), text).performClick();
        return started(from, screen);
    }

    private <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list row holding this view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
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
}
