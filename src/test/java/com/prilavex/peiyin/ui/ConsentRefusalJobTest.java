package com.prilavex.peiyin.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fz.peiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import refactor.business.FZPreferenceHelper;

/**
 * Refusing the privacy terms closes the app: no permission request, no splash, nothing agreed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as AppStartTest: a sandbox where no other test has agreed (the app keeps it)
public class ConsentRefusalJobTest {

    @Test
    public void quittingTheTermsClosesTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // a new user: the helper keeps an earlier test's consent of this JVM in memory
        ReflectionHelpers.setField(FZPreferenceHelper.getInstance(), "privacyAgreedCache", false);
        PureAgreeActivity consent = Robolectric.buildActivity(PureAgreeActivity.class).setup().get();
        consent.findViewById(R.id.tv_quit_app).performClick();

        assertTrue(consent.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(FZPreferenceHelper.getInstance().isAgreePrivacy());
    }
}
