package com.fz.lib.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FZPermissionSDKTest {
    private Application app;
    private final List<String> answers = new ArrayList<>();
    private final FZSimplePermissionListener listener = new FZSimplePermissionListener() {
        @Override
        public void onGranted() {
            answers.add("granted");
        }

        @Override
        public void onDenied() {
            answers.add("denied");
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FZPermissionSDK.setConfig(new FZPermissionConfig.Builder().setApplication(app).setAppName("app").build());
    }

    @Test
    public void grantedPermissionIsReportedGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FZPermissionSDK.requestPermission(new FZPermissionItem(Manifest.permission.CAMERA), listener);
        assertEquals("[granted]", answers.toString());
    }

    @Test
    public void refusedPermissionIsReportedDenied() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        FZPermissionSDK.requestPermission(new FZPermissionItem(Manifest.permission.RECORD_AUDIO), listener);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        FZPermissionActivity activity = Robolectric.buildActivity(FZPermissionActivity.class, intent).setup().get();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("[denied]", answers.toString());
    }
}
