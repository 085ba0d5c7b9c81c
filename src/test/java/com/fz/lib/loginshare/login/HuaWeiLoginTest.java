package com.fz.lib.loginshare.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Huawei sign-in through LoginProxy: a failed silent sign-in falls back to the sign-in screen, and
 * a sign-in that does not succeed there reaches the caller as a failure, never as a success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuaWeiLoginTest {

    @Test
    public void silentFailureOpensSignInAndCancelledSignInReportsFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        LoginProxy proxy = LoginProxy.getInstance();
        proxy.init(activity, new LoginConfig.Builder().build());
        proxy.startLogin(activity, 6, new LoginCallback() {
            @Override
            public void onLoginSuccess(LoginResult loginResult) {
                calls.add("success");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onLoginFailure(String errMsg, String code) {
                calls.add("failure " + code);
            }
        });

        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(signIn);
        assertEquals(1110, signIn.requestCode);
        assertTrue(calls.isEmpty());

        proxy.onActivityResult(1110, Activity.RESULT_CANCELED, null);
        assertEquals(1, calls.size());
        assertEquals("failure 100", calls.get(0));
        proxy.detach();
    }
}
