package backend;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.util.ReflectionHelpers;

import com.feizhu.publicutils.ViewUtils;

import io.reactivex.plugins.RxJavaPlugins;
import refactor.service.net.FZNetManager;

/**
 * A test's backend stand-in: started on a free port (the same for every test of the JVM) with a copy of its data folder (src/test/resources/jobs/NAME),
 * and set as the app's backend host.
 */
public final class JobBackend {
    /** One port for every test of the JVM: the app's data-source singletons keep the service (and address) they made. */
    private static int port;

    static {
        // A request that an earlier test's screen left running can end in a later test's looper, its backend gone.
        // Its error is printed here instead of reaching the app's crash handler, which each test's app start chains
        // to itself.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }
    private final BackendServer server;
    private final File data;

    private JobBackend(File data) throws IOException {
        this.data = data;
        server = new BackendServer(data, port).start();
        port = URI.create(server.getBaseUrl()).getPort();
        System.setProperty("peiyin.api.base", server.getBaseUrl());
        FZNetManager.getInstance().reset();
        // The app's double-tap guard keeps the last tap's looper time from an earlier test; each test's clock starts again.
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(com.fz.lib.utils.FZViewUtils.class, "lastClickTime", 0L); // the library's own guard
        ReflectionHelpers.setStaticField(refactor.common.utils.FZViewUtils.class, "lastClickTime", 0L); // the screens' jump guard (1 s)
    }

    public static JobBackend start(String name) throws Exception {
        Path from = Paths.get(JobBackend.class.getResource("/jobs/" + name).toURI());
        Path to = Files.createTempDirectory("backend-" + name);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        return new JobBackend(to.toFile());
    }

    /** Answers a request path (any method) with this JSON from now on. */
    public void answer(String path, String json) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Drops an answer given with {@link #answer}. */
    public void forget(String path) {
        new File(data, path + ".json").delete();
    }

    /** The answer of a GET of the path: what was last posted there, else its data. */
    public String get(String path) throws IOException {
        try (InputStream in = new URL(server.getBaseUrl() + "/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The query string the path was last requested with. */
    public String query(String path) {
        return server.getLastQuery(path);
    }

    /** Stops once the screens' requests have been answered for 300 ms (at most 3 s), their answers delivered here. */
    public void stop() {
        quiet();
        server.stop();
        System.clearProperty("peiyin.api.base");
        FZNetManager.getInstance().reset();
    }

    /** Runs the main looper until the screens' requests have been answered for 300 ms (at most 3 s). */
    public void quiet() {
        for (int i = 0; i < 300 && System.currentTimeMillis() - server.getLastRequest() < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view as a user's finger does: it must be shown, not 0 px and inside its window; a touch down and up at
     * the middle of its visible part goes to the window's root view, which hands it to what lies there.
     */
    public static void tap(View view) {
        touch(view, 50);
    }

    /** Presses the view as {@link #tap} does, held for a second (a long press). */
    public static void longPress(View view) {
        touch(view, 1000);
    }

    private static void touch(View view, long held) {
        Rect seen = new Rect();
        View root = view.getRootView();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(seen)
                || seen.isEmpty() || seen.centerX() >= root.getWidth() || seen.centerY() >= root.getHeight()) {
            throw new AssertionError("not tappable: " + view + " shown=" + view.isShown() + " size=" + view.getWidth()
                    + "x" + view.getHeight() + " visible=" + seen + " window=" + root.getWidth() + "x" + root.getHeight());
        }
        float x = seen.centerX(); // the visible rect is in the root view's coordinates
        float y = seen.centerY();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a second pass and draws the screen once, as the display does each frame: a pager's smooth slide to the page
     * of a tab tapped ends.
     */
    public static void frame(View screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on io threads), at most 10 s. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
