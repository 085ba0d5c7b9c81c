/*
 * Formal-test screen built on DubTestFragment. It picks the low-score text by question position
 * and score, and it replaces the loading state with a jump to the report that the presenter's
 * getResult builds.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.formalTest;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestContract$Presenter;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestFragment;

public class FormalTestFragment extends DubTestFragment implements FormalTestContract$View {

    private FormalTestContract$Presenter presenter;

    @Override
    public void setPresenter(DubTestContract$Presenter presenter) {
        super.setPresenter(presenter);
        // The cast requires a FormalTestContract$Presenter; any other presenter throws
        // ClassCastException here.
        this.presenter= (FormalTestContract$Presenter) presenter;
    }

    @Override
    protected String getLowScoreText(int score) {
        // Up to index 3 the text is mScoreLowResult[0], except that index 3 with score 2 gives
        // [3]. After index 3, score 0 gives [1], score 1 gives [2] and any other score gives [3].
        // Example: index 5 with score 1 gives [2].
        return mPresenter.getCurrentIndex() <= 3 ? (
                mPresenter.getCurrentIndex() == 3 && score == 2 ? mScoreLowResult[3] : mScoreLowResult[0]
                ) : (
                score == 0 ? mScoreLowResult[1] : (
                        score == 1 ? mScoreLowResult[2] : mScoreLowResult[3]
                )
        );
    }

    @Override
    public void showLoading() {
        // The result is computed at this moment, and the fragment finishes so the report replaces
        // it.
        startActivity(AptIntent.create(FZIntentCreator.class).dubTestReportActivity(mActivity, presenter.getResult()));
        finish();
    }

    @Override
    protected int getLowScoreImage() {
        return R.drawable.test_img_level04;
    }
}
