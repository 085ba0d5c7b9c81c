package refactor.business.contest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fz.peiyin.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import refactor.business.FZPreferenceHelper;
import refactor.business.contest.data.javabean.FZContestPrize;
import refactor.sdkinit.SDKInit;

/**
 * Job 33: creating a contest, the user sets its prizes: the prize screen starts with the three default prizes, takes
 * one more, and hands the filled prizes back to the contest.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestPrizeJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        SDKInit.initSdks();
    }

    @Test
    public void prizesSetForANewContestGoBackToIt() {
        Activity create = Robolectric.buildActivity(FZContestCreateActivity.class,
                FZContestCreateActivity.jumpBasic(app).getIntent()).setup().get();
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
