/*
 * Shows the screen after the warm-up and, on start, runs a countdown before opening the formal
 * test with the question data from its intent. onCreate binds views with ButterKnife and the data
 * field with AptIntent. startTest swaps the text views for the countdown views and subscribes to
 * the countdown, and its completion or failure launches the formal test and finishes this screen.
 * The back key and endTest open the shared finish-test dialog, and onDestroy cancels the countdown
 * and dismisses that dialog.
 */
package refactor.business.learnPlan.learnPlanTest.warmUp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.FinishTestDialog;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZUtils;

import rx.Subscriber;
import rx.Subscription;

public class WarmUpEndActivity extends FZBaseActivity {
    @BindView(R.id.img_bg_count_down)
    ImageView mImgBgCountDown;
    @BindView(R.id.img_test_bg)
    ImageView mImgTestBg;
    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.layout_count_down)
    LinearLayout mLayoutCountDown;
    @BindView(R.id.tv_warm_up_end)
    TextView mTvWarmUpEnd;
    @BindView(R.id.tv_warm_up_desc_a)
    TextView mTvWarmUpDescA;
    @BindView(R.id.tv_warm_up_desc_b)
    TextView mTvWarmUpDescB;
    @BindView(R.id.tv_start)
    TextView mTvStart;

    /**
     * Package visible so WarmUpEndActivity_Binder can set it from the "extra" intent key; stays
     * null when that key is absent.
     */
    TestQuestionData testQuestion;

    /**
     * Set by startTest and cancelled in onDestroy, so no countdown callback runs after the
     * activity is gone.
     */
    private Subscription countDownSubscription;
    private Dialog finishDialog;

    public void endTest(View view) {
        // Kept so onDestroy can dismiss it; a second call replaces the reference with the newer
        // dialog.
        finishDialog = FinishTestDialog.showFinishTestDialog(activity);
    }

    @Override
    public void onBackPressed() {
        endTest(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_warm_up_end);
        hideToolbar();
        ButterKnife.bind(this);
        // Fills testQuestion from the intent extras, which startTest later passes on to the formal
        // test.
        AptIntent.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        if (finishDialog != null) {
            finishDialog.dismiss();
        }
    }

    public void startTest(View view) {
        mImgBgCountDown.setVisibility(View.VISIBLE);
        mLayoutCountDown.setVisibility(View.VISIBLE);
        mImgTestBg.setVisibility(View.GONE);
        mTvWarmUpEnd.setVisibility(View.GONE);
        mTvWarmUpDescA.setVisibility(View.GONE);
        mTvWarmUpDescB.setVisibility(View.GONE);
        mTvStart.setVisibility(View.GONE);

        countDownSubscription = FZUtils.countdown(3).subscribe(new Subscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                // Each value the countdown emits is shown as is in the count view.
                mTvCountDown.setText(String.valueOf(aLong));
            }

            @Override
            public void onCompleted() {
                // Skips the launch when the screen is already finishing.
                if (!isFinishing()) {
                    startActivity(AptIntent.create(FZIntentCreator.class).formalTestActivity(activity, testQuestion));
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A countdown failure still moves on to the formal test, without the isFinishing
                // check used on completion.
                startActivity(AptIntent.create(FZIntentCreator.class).formalTestActivity(activity, testQuestion));
                finish();
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
