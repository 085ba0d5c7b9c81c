package refactor.business.learnPlan.learnPlanTest.dubTest.warmUpTest;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestFragment;

public class WarmUpTestFragment extends DubTestFragment {

    @Override
    protected String getLowScoreText(int score) {
        return mScoreLowResult[0];
    }

    @Override
    protected int getLowScoreImage() {
        return R.drawable.test_img_level04;
    }

    /**
     * The last warm-up sentence is done: the end screen takes the same test data on to the formal
     * test.
     */
    @Override
    public void showLoading() {
        startActivity(AptIntent.create(FZIntentCreator.class).warmUpEndActivity(mActivity, mPresenter.getTestQuestionData()));
        finish();
    }
}
