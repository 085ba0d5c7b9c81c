package refactor.business.me.purchase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;
import refactor.business.login.model.FZUser;
import refactor.business.me.purchase.activity.FZPurchasedAlbumActivity;
import refactor.business.me.purchase.activity.FZPurchasedFMActivity;
import refactor.business.me.purchase.activity.FZPurchasedTVActivity;
import refactor.common.login.FZLoginManager;

/**
 * The purchased-album, -FM and -TV screens (as the redeem dialog opens them) list the user's purchases
 * from the backend, the album and FM rows each as high as its cover.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasedListsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("purchased41");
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
    public void purchasedAlbumsAndFmListTheUsersPurchases() throws Exception {
        // rows of a cover's height: the third shows too
        assertTrue(shown(withCovers(FZPurchasedAlbumActivity.class, FZPurchasedAlbumActivity.createIntent(app)), "Fairy tales, book 3"));
        assertTrue(shown(withCovers(FZPurchasedFMActivity.class, FZPurchasedFMActivity.createIntent(app)), "Daily listening: at the doctor's"));
        assertTrue(shows(FZPurchasedTVActivity.class, FZPurchasedTVActivity.createIntent(app), "Sitcom English, season 1"));
    }

    private static View withCovers(Class<? extends Activity> screen, Intent intent) throws Exception {
        View root = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
        assertTrue(JobBackend.await(() -> root.findViewById(R.id.img_cover) instanceof ImageView
                && ((ImageView) root.findViewById(R.id.img_cover)).getDrawable() != null)); // the covers are in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return root;
    }

    private static boolean shows(Class<? extends Activity> screen, Intent intent, String text) throws Exception {
        View root = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
        return JobBackend.await(() -> shown(root, text));
    }

    private static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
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
