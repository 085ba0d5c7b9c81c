package refactor.business.contest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.fz.peiyin.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.JobBackend;
import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.sdkinit.SDKInit;

/**
 * Job 33: the contest home lists the contests; a user joins one on its page and sees its ranking. Creating a contest
 * from the home, the user sets its prizes: the prize screen starts with the three default prizes, takes one more, and
 * hands the filled prizes back to the contest.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestPrizeJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("contest33");
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
        FZUser user = FZUser.getDefaulUser();
        user.uid = 7;
        user.type = FZUser.TYPE_MOBILE;
        user.auth_token = "t7";
        FZLoginManager.getInstance().updateUser(user);
    }

    @After
    public void tearDown() {
        FZLoginManager.getInstance().logout2(app);
        backend.stop();
    }

    @Test
    public void theContestHomeListsContestsAndAUserJoinsOneAndSeesItsRanking() throws Exception {
        Activity home = Robolectric.buildActivity(FZContestHomeActivity.class).setup().get();
        assertTrue(settle(home.getWindow().getDecorView(), "Spring Cartoon Cup"));

        // the contest's web page links to its page in the app
        Activity detail = Robolectric.buildActivity(FZContestDetailActivity.class,
                FZContestDetailActivity.createIntent(app, "88")).setup().get();
        View detailRoot = detail.getWindow().getDecorView();
        assertTrue(settle(detailRoot, "Leo"));
        assertTrue(find(detailRoot, "96") != null);
        detail.findViewById(R.id.textJoin).performClick();
        assertTrue(settle(detailRoot, detail.getString(R.string.contest_join_text)));
    }

    /** Runs the screen's requests and its next frames until the text shows. */
    private static boolean settle(View root, String text) throws InterruptedException {
        return JobBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return find(root, text) != null;
        });
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void prizesSetForANewContestGoBackToIt() {
        Activity home = Robolectric.buildActivity(FZContestHomeActivity.class).setup().get();
        home.findViewById(R.id.tv_title_right).performClick(); // Create
        Intent createIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(FZContestCreateActivity.class.getName(), createIntent.getComponent().getClassName());
        Activity create = Robolectric.buildActivity(FZContestCreateActivity.class, createIntent).setup().get();
        create.findViewById(R.id.layoutPrize).performClick();
        Intent prizeIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(FZContestPrizeSetActivity.class.getName(), prizeIntent.getComponent().getClassName());

        Activity prizeSet = Robolectric.buildActivity(FZContestPrizeSetActivity.class, prizeIntent).setup().get();
        ViewGroup editors = prizeSet.findViewById(R.id.mLayoutContainer);
        assertEquals(3, editors.getChildCount());
        prizeSet.findViewById(R.id.mBtnAdd).performClick();
        assertEquals(4, editors.getChildCount());
        for (int i = 0; i < editors.getChildCount(); i++) {
            ((EditText) editors.getChildAt(i).findViewById(R.id.mEtDescribe)).setText("Prize " + i);
        }
        prizeSet.findViewById(R.id.tv_title_right).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(prizeSet).getResultCode());
        FZContestPrize[] prizes = new Gson().fromJson(
                shadowOf(prizeSet).getResultIntent().getStringExtra("extra_prize_list"), FZContestPrize[].class);
        assertEquals(4, prizes.length);
        assertEquals("Prize 3", prizes[3].prize_describe);
        assertEquals(1, prizes[3].getPrizeCount());
        assertTrue(prizeSet.isFinishing());
    }
}
