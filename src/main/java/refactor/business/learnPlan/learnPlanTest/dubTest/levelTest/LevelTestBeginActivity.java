/*
 * Start screen for the level test. It fetches the questions for the requested level, runs a
 * countdown started with 3, then opens the test for a result and passes a successful outcome back
 * to its own caller. onCreate reads the level, shows the loading view and calls loadTestData. A
 * successful load hides the empty view and calls startCountDown, while an error shows the error
 * view, whose retry button loads again. The network and countdown subscriptions share one
 * CompositeSubscription that onDestroy cancels, so their callbacks stop once the screen is
 * destroyed.
 */
package refactor.business.learnPlan.learnPlanTest.dubTest.levelTest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.TestEmptyView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LevelTestBeginActivity extends FZBaseActivity {
    /**
     * Carries the starting level under the "level" extra, which onCreate reads back with a default
     * of 1.
     */
    public static Intent newIntent(Context context, int beginLevel) {
        Intent intent = new Intent(context, LevelTestBeginActivity.class);
        intent.putExtra("level", beginLevel);
        return intent;
    }

    @BindView(R.id.tv_count_down)
    TextView mTvCountDown;
    @BindView(R.id.layout_count_down)
    LinearLayout mLayoutCountDown;
    @BindView(R.id.layout_root)
    ConstraintLayout mLayoutRoot;

    private FZIEmptyView emptyView;

    private FZLearnPlanModel learnPlanModel;
    private TestQuestionData testData;
    private int level;
    /**
     * Collects the question request and the countdown so that onDestroy can cancel both at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_level_begin);
        ButterKnife.bind(this);
        hideToolbar();
        level = getIntent().getIntExtra("level", 1);

        emptyView = new TestEmptyView(activity);
        emptyView.attachTo(mLayoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTestData();
            }
        });
        emptyView.showLoadingView();

        learnPlanModel = new FZLearnPlanModel();
        loadTestData();
    }

    private void loadTestData() {

        subscriptions.add(FZNetBaseSubscription.subscribe(
                learnPlanModel.getTestQuestions(level),
                new FZNetBaseSubscriber<FZResponse<TestQuestionData>>() {
                    @Override
                    public void onSuccess(FZResponse<TestQuestionData> response) {
                        super.onSuccess(response);
                        emptyView.hide();
                        testData = response.data;
                        // The level from the intent is written onto the received data before that
                        // data is handed to the test screen.
                        testData.setLevel(level);
                        startCountDown();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        emptyView.showErrorView();
                    }
                }));
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    private void startCountDown() {
        mLayoutCountDown.setVisibility(View.VISIBLE);
        subscriptions.add(FZUtils.countdown(3).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                if (!isFinishing()) {
                    // Request code 1 is the code onActivityResult checks. The isFinishing check
                    // stops a screen that is already closing from launching the test.
                    startActivityForResult(AptIntent.create(FZIntentCreator.class).levelTestActivity(activity, testData), 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A countdown error opens the test the same way completion does.
                startActivityForResult(AptIntent.create(FZIntentCreator.class).levelTestActivity(activity, testData), 1);
            }

            @Override
            public void onNext(Long aLong) {
                // Each value the countdown emits is shown as-is in the counter text.
                mTvCountDown.setText(String.valueOf(aLong));
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 is forwarded to the caller; any other outcome closes this
        // screen without setting a result.
        if (RESULT_OK == resultCode && requestCode == 1) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            finish();
        }
    }
}
