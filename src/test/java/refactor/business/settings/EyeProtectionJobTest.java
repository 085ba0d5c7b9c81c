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

import com.fz.lib.base.i18n.MultiLanguageUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.PureAgreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.settings.activity.FZSettingsActivity;
import refactor.business.settings.model.ProtectEyesMode;
import refactor.service.ProtectEyesModeService;

/**
 * The eye-protection mode chosen in the settings is kept and starts the service that reminds the user
 * to rest. The time is picked from the picker's list (not its first option) and the settings show it. A language
 * chosen in the settings' language picker by a tap on it is kept, and the app starts again from its first screen.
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void languageChosenInThePickerIsKeptAndTheAppStartsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        FZSettingsActivity settings = Robolectric.buildActivity(FZSettingsActivity.class).setup().get();
        JobBackend.tap(settings.findViewById(R.id.layout_language));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the settings screen handles a tap 300 ms later
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobBackend.tap(find(picker, "English")); // an option below the first

        assertEquals(1, MultiLanguageUtil.getInstance().getLanguageType(app));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(PureAgreeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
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
