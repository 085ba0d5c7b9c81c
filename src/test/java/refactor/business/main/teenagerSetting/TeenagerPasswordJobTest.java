package refactor.business.main.teenagerSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.JobBackend;

/**
 * Job 8: the teenager-mode password is changed with four digits: the old one is checked by the server, the new one
 * is typed twice (a mismatch is refused) and sent.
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
        backend.stop();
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
