package refactor.business.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.fz.peiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import refactor.business.FZPreferenceHelper;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.service.ProtectEyesModeService;

/**
 * Jobs 6 and 9: the eye-protection mode chosen in the settings is kept and starts the service that reminds the user
 * to rest.
 */
@RunWith(RobolectricTestRunner.class)
public class EyeProtectionJobTest {

    @Test
    public void chosenModeIsKeptAndStartsTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class).setup().get();
        settings.findViewById(R.id.layout_protect_eyes).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the settings screen handles a tap 300 ms later
        DialogFragment picker = (DialogFragment) settings.fragment.getChildFragmentManager()
                .findFragmentByTag("optionPickerFragment");
        picker.getDialog().findViewById(R.id.tv_confirm).performClick(); // the first option: thirty minutes

        assertEquals(ProtectEyesMode.THIRTY_MINUTES.ordinal(), FZPreferenceHelper.getInstance().getProtectEyesMode());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProtectEyesModeService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_reset", false));
    }
}
