package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import backend.BackendServer;

/**
 * The start command (README): runs the app in Robolectric from its launcher activity through the real Application,
 * with the backend stand-in running on this machine, follows the start chain as a user would (tapping the buttons
 * named in {@link #TAPS}), prints each screen it reaches (activity and visible texts) and saves a PNG of the last one
 * (target/start.png). Where a screen can't open, it says which class stops it.
 *
 * <p>Run: {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}; {@code -Dstart.data=DIR}
 * gives the backend stand-in another data folder (default stubs/backend/data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** What a user taps on a screen to go on: activity simple name, then view id names in order. */
    private static final String[][] TAPS = {
            {"PureAgreeActivity", "tv_agree", "tv_ok"},
            {"FZPermissionActivity", "btnOpen"},
    };
    private static final int MAX_SCREENS = 10;
    private static final String APPLICATION = "com.prilavex.peiyin.IShowDubbingApplication";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        try {
            Class.forName(APPLICATION);
        } catch (ClassNotFoundException e) {
            System.out.println("stops: the Application " + APPLICATION + " is not in the build");
            Assume.assumeTrue("the Application is not in the build", false);
        }
        backend = new BackendServer(new File(System.getProperty("start.data", "stubs/backend/data")), 0).start();
        System.setProperty("peiyin.api.base", backend.getBaseUrl());
        System.out.println("backend stand-in at " + backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        System.out.println("first launch");
        follow(app, new Intent(main));
        // The user opens the app again: consent is given, so the splash loads its advert this time.
        System.out.println("second launch");
        follow(app, new Intent(main));
    }

    /**
     * Opens {@code launch} and every screen it leads to. The screens a screen starts go on a stack (the last started on
     * top, as the user sees them); when the top one opens nothing more, the one below it comes next, as after "back". The
     * last screen seen is saved as target/start.png.
     */
    private static void follow(Application app, Intent launch) throws Exception {
        Deque<Intent> stack = new ArrayDeque<>();
        stack.push(launch);
        Activity last = null;
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        for (int screen = 0; screen < MAX_SCREENS && !stack.isEmpty(); screen++) {
            Intent next = stack.pop();
            String name = next.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (Throwable e) {
                System.out.println("stops: " + name + " is not in the build (" + e + ")");
                continue;
            }
            Activity activity;
            try {
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
                opened.add(0, controller);
                activity = controller.setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } catch (Throwable e) {
                System.out.println("stops: " + name + " failed to open: " + e);
                e.printStackTrace(System.out);
                continue;
            }
            last = activity;
            print(activity);
            idle();
            for (String id : taps(type.getSimpleName())) {
                View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", app.getPackageName()));
                if (view != null && view.isShown()) {
                    System.out.println("  tap " + id);
                    view.performClick();
                    idle();
                }
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                // The system's permission prompt: the user allows all.
                System.out.println("  allow " + Arrays.toString(request.requestedPermissions));
                shadowOf(app).grantPermissions(request.requestedPermissions);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                idle();
            }
            List<Intent> started = new ArrayList<>();
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, intent);
            }
            for (Intent intent : started) {
                if (intent.getComponent() == null && intent.resolveActivity(app.getPackageManager()) == null) {
                    System.out.println("  opens outside the app: " + intent);
                    continue;
                }
                intent.setComponent(intent.resolveActivity(app.getPackageManager()));
                System.out.println("  opens " + intent.getComponent().getClassName());
                stack.push(intent);
            }
            if (started.isEmpty()) {
                System.out.println("  " + type.getName() + " opens no next screen");
            }
        }
        for (ActivityController<? extends Activity> controller : opened) {
            Activity below = controller.get();
            if (below != last && !below.isFinishing() && !below.isDestroyed()) {
                // The screens on top are gone: the user is back on this one.
                idle();
                System.out.print("back on ");
                print(below);
                last = below;
                break;
            }
        }
        if (last != null) {
            save(last, new File("target/start.png"));
        }
        // The user leaves the app with "back" on each screen; the process lives on.
        for (ActivityController<? extends Activity> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (Throwable e) {
                System.out.println("  closing " + controller.get().getClass().getName() + ": " + e);
            }
        }
        idle();
    }

    /**
     * Lets ten seconds pass on the app's clock, in steps, and about seven and a half in real time, for the app's network
     * answers and its timers (the splash counts down on a java.util.Timer).
     */
    private static void idle() {
        for (int step = 0; step < 50; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> taps(String activity) {
        for (String[] row : TAPS) {
            if (row[0].equals(activity)) {
                return Arrays.asList(row).subList(1, row.length);
            }
        }
        return new ArrayList<>();
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen " + activity.getClass().getName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath() + " (" + activity.getClass().getName() + ")");
    }
}
