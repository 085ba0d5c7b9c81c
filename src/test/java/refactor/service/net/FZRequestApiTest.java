package refactor.service.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import refactor.business.advert.model.DialogAdData;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * A call made through FZRequestApi goes to the backend stand-in with the app's headers and
 * params, and its answer comes back to the caller's FZNetBaseSubscriber by its status.
 */
@RunWith(RobolectricTestRunner.class)
public class FZRequestApiTest {

    private static BackendServer server;
    private static File data;

    @BeforeClass
    public static void startBackend() throws IOException {
        data = Files.createTempDirectory("backend").toFile();
        server = new BackendServer(data, 0).start();
        System.setProperty("peiyin.api.base", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("peiyin.api.base");
    }

    private static void answer(String path, String json) throws IOException {
        File file = new File(data, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the subscriber has been called (the request runs on an io thread). */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void successReachesOnSuccess() throws Exception {
        answer("activity/popInfo", "{\"status\":1,\"msg\":\"\",\"data\":"
                + "{\"pop_type\":\"image\",\"image_url\":\"http://img/1.png\",\"link\":\"http://link\",\"frequency\":2}}");
        AtomicReference<DialogAdData> got = new AtomicReference<>();
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getPopupAd(1, "home"),
                new FZNetBaseSubscriber<FZResponse<DialogAdData>>() {
                    @Override
                    public void onSuccess(FZResponse<DialogAdData> response) {
                        got.set(response.data);
                    }
                });
        await(got);
        assertEquals("image", got.get().pop_type);
        assertEquals(2, got.get().frequency);
    }

    @Test
    public void status403LogsTheSignedInUserOut() throws Exception {
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "token";
        FZLoginManager.getInstance().updateUser(user);
        assertTrue(!FZLoginManager.getInstance().isGuest());

        answer("activity/popInfo", "{\"status\":403,\"msg\":\"expired\",\"data\":null}");
        AtomicReference<String> shown = new AtomicReference<>();
        FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().getPopupAd(1, "home"),
                new FZNetBaseSubscriber<FZResponse<DialogAdData>>() {
                    @Override
                    public void onSuccess(FZResponse<DialogAdData> response) {
                        shown.set("success");
                    }

                    @Override
                    public void onCompleted() {
                        shown.compareAndSet(null, "completed");
                    }
                });
        await(shown);
        assertEquals("completed", shown.get());
        assertTrue(FZLoginManager.getInstance().isGuest());
    }
}
