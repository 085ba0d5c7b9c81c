package refactor.business.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * to rest. The time is picked from the picker's list (not its first option) and the settings show it.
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
        View dialog = picker.getDialog().getWindow().getDecorView();
        find(dialog, "2 hours").performClick(); // an option below the first, in the list on screen
        find(dialog, "Confirm").performClick();

        assertEquals(ProtectEyesMode.TWO_HOURS.ordinal(), FZPreferenceHelper.getInstance().getProtectEyesMode());
        assertEquals("2 hours", ((TextView) settings.findViewById(R.id.tv_protect_eyes)).getText().toString());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProtectEyesModeService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("is_reset", false));
    }

    /** The view laid out on screen showing this text. */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
