package com.prilavex.peiyin.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.permission.FZPermissionActivity;
import com.fz.peiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import backend.JobBackend;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;

/**
 * A permission request of the app: the profile's background row asks for the photo permissions through the
 * permission screen; when the user allows them the photo picker opens, when the user refuses nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPermissionJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void refusedPermissionsOpenNothingAllowedOnesOpenThePhotoPicker() throws InterruptedException {
        PersonInfoActivity screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        tapBackgroundAndAnswer(screen, false);
        assertFalse(ShadowDialog.getLatestDialog() instanceof FZPhotoPickerDialog);

        tapBackgroundAndAnswer(screen, true);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof FZPhotoPickerDialog);
        assertTrue(shown.isShowing());
    }

    @Test
    public void aRefusedPermissionScreenGoingAwayLateKeepsTheNextRequestsAnswer() throws InterruptedException {
        PersonInfoActivity screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ActivityController<FZPermissionActivity> refused = tapBackground(screen);
        answer(refused.get(), false);
        ActivityController<FZPermissionActivity> next = tapBackground(screen);
        refused.pause().stop().destroy(); // the refused screen is destroyed only after the next one opened
        answer(next.get(), true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof FZPhotoPickerDialog);
    }

    /** Taps the background row and answers the system prompt of the permission screen it opens. */
    private void tapBackgroundAndAnswer(PersonInfoActivity screen, boolean allow) throws InterruptedException {
        answer(tapBackground(screen).get(), allow);
    }

    /** Taps the background row and opens the permission screen it starts. */
    private ActivityController<FZPermissionActivity> tapBackground(PersonInfoActivity screen) throws InterruptedException {
        // Both screens drop a tap that follows another within a moment (the profile by the clock of the looper, which
        // starts again in each test while the last tap's time stays from an earlier one, the permission screen by the
        // wall clock).
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(800);
        screen.findViewById(R.id.layout_bg).performClick();
        Intent[] intent = new Intent[1]; // the route's screen starts from ARouter's interceptor thread
        assertTrue(JobBackend.await(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(FZPermissionActivity.class.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(FZPermissionActivity.class, intent[0]).setup();
    }

    /** Answers the system prompt of the permission screen. */
    private void answer(FZPermissionActivity prompt, boolean allow) {
        prompt.findViewById(R.id.btnOpen).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertTrue(prompt.isFinishing());
        shadowOf(app).clearNextStartedActivities();
    }
}
