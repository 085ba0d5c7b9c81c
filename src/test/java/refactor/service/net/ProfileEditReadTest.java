package refactor.service.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.JobBackend;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * The profile edit as the backend keeps it: what the app posts to user/edit_member is what its next read of the
 * user (member/info) returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditReadTest {
    private JobBackend backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("profile");
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(app);
        backend.stop();
    }

    @Test
    public void editedNicknameAndSignatureAreReadBack() throws Exception {
        FZRequestApi api = FZNetManager.getInstance().getRequestApi();
        AtomicReference<String> posted = new AtomicReference<>();
        FZNetBaseSubscription.subscribe(api.updateUserInfo("Sea Otter", "Dubbing every day", "11", "1101"),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse response) {
                        posted.set("ok");
                    }
                });
        JobBackend.await(() -> posted.get() != null);

        AtomicReference<FZUser> read = new AtomicReference<>();
        FZNetBaseSubscription.subscribe(api.getUserInfo(), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
            @Override
            public void onSuccess(FZResponse<FZUser> response) {
                read.set(response.data);
            }
        });
        JobBackend.await(() -> read.get() != null);
        assertEquals("Sea Otter", read.get().nickname);
        assertEquals("Dubbing every day", read.get().signature);
        assertEquals(7, read.get().uid);
        assertEquals("http://127.0.0.1/avatar.png", read.get().avatar);
    }
}
