package refactor.business.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.JobBackend;
import pl.droidsonroids.gif.GifDrawable;
import refactor.business.FZPreferenceHelper;
import refactor.business.main.activity.FZMainActivity;
import refactor.common.login.FZLoginManager;
import refactor.sdkinit.SDKInit;

/**
 * Job 12: the main screen's pop-up advert downloads the advert's picture from the backend and shows it; a GIF shows
 * as an animated GifDrawable.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdJobTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("homead");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void popUpAdvertShowsTheGifOfTheAdvert() throws Exception {
        Robolectric.buildActivity(FZMainActivity.class, FZMainActivity.createTabIntent(app, 0)).setup();
        Drawable[] shown = new Drawable[1];
        assertTrue(JobBackend.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof FZHomeAdDialog && dialog.isShowing()
                    && (shown[0] = ((ImageView) dialog.findViewById(R.id.img_ad)).getDrawable()) instanceof GifDrawable;
        }));
        assertEquals(120, shown[0].getIntrinsicWidth()); // the advert's GIF (img/advert.gif)
        assertEquals(160, shown[0].getIntrinsicHeight());
    }
}
