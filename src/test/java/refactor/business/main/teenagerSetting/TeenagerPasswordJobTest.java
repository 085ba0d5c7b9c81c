package refactor.business.main.teenagerSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.JobBackend;
import refactor.business.login.activity.TeenagerDialogActivity;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

/**
 * The teenager-mode tip's "Turn on teenager mode" opens the teenager setting; the teenager-mode password is
 * changed with four digits: the old one is checked by the server, the new one is typed twice (a mismatch is refused)
 * and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerPasswordJobTest {
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("teenager");
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout(RuntimeEnvironment.getApplication());
        backend.stop();
    }

    @Test
    public void tipOpensTheTeenagerSetting() {
        // a signed-in primary pupil with a bound mobile, whom the home screen shows the tip
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        user.study_stage = "2";
        user.auth_mobile = "13800000000";
        FZLoginManager.getInstance().updateUser(user);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(TeenagerDialogActivity.class, new Intent(app, TeenagerDialogActivity.class)).setup();

        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.teenage_setting));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TeenagerControlActivity.class.getName(), next.getComponent().getClassName());
        TeenagerControlActivity setting = Robolectric.buildActivity(TeenagerControlActivity.class, next).setup().get();
        assertEquals("Teenager mode is off", ((TextView) setting.findViewById(R.id.iv_teenager_hint)).getText().toString());
        assertEquals("Turn on teenager mode", ((TextView) setting.findViewById(R.id.tv_teenager_control)).getText().toString());
    }

    @Test
    public void oldPasswordCheckedThenNewOneTypedTwiceIsSent() throws Exception {
        TeenagerModifyPasswordActivity screen = Robolectric.buildActivity(TeenagerModifyPasswordActivity.class)
                .setup().get();
        EditText digits = screen.findViewById(R.id.et_focus);
        TextView tip = screen.findViewById(R.id.tv_tip);

        digits.setText("1234");
        assertTrue(JobBackend.await(() -> digits.length() == 0));
        assertTrue(backend.get("user/checkWhitePassword").contains("\"original_password\":\"1234\""));

        digits.setText("5678");
        assertEquals("确认新密码", tip.getText().toString());
        digits.setText("5679");
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        digits.setText("");
        digits.setText("5678");
        assertTrue(JobBackend.await(screen::isFinishing));
        assertTrue(backend.get("user/resetWhitePassword").contains("\"password\":\"5678\""));
    }
}
