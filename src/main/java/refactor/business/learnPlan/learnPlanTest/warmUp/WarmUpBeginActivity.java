/*
 * Shows the warm-up intro screen of a learn-plan test: on creation it shows a loading view and
 * asks FZLearnPlanModel for the test question data, and on success it stores that data and reveals
 * the title, description and warm-up button. The warm-up click passes the stored data to the
 * warm-up test screen and closes this one, while the back key and endTest open the shared
 * finish-test dialog. A failed load shows an error view whose retry reruns the same request. Every
 * request goes into one CompositeSubscription, which onDestroy cancels.
 */
package refactor.business.learnPlan.learnPlanTest.warmUp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.module.common.crash.CrashManager;
import com.fz.peiyin.R;

import refactor.AppException;
import refactor.business.FZIntentCreator;
import refactor.business.learnPlan.learnPlanTest.FinishTestDialog;
import refactor.business.learnPlan.learnPlanTest.TestEmptyView;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZIEmptyView;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class WarmUpBeginActivity extends FZBaseActivity {
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.tv_warm_up_title)
    TextView mTvWarmUpTitle;
    @BindView(R.id.tv_warm_up_description)
    TextView mTvWarmUpDescription;
    @BindView(R.id.tv_warm_up)
    TextView mTvWarmUp;
    @BindView(R.id.layout_root)
    ViewGroup mLayoutRoot;

    /**
     * Null until the first successful load; warmUp passes it on as is, so a tap before that
     * reaches the null branch of startWarmUpTest.
     */
    private TestQuestionData testQuestion;
    private FZIEmptyView emptyView;
    private FZLearnPlanModel learnPlanModel;
    /**
     * Collects every request started by loadTestQuestion, retries included, so onDestroy can
     * cancel them all at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Reads learnPlanModel and emptyView, so it may only run once onCreate has set both.
     */
    private void loadTestQuestion() {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                learnPlanModel.getTestQuestionData(), new FZNetBaseSubscriber<FZResponse<TestQuestionData>>() {
                    @Override
                    public void onSuccess(FZResponse<TestQuestionData> response) {
                        super.onSuccess(response);
                        // The loading or error view gives way to the content; the warm-up button
                        // only becomes visible here, after testQuestion is set.
                        emptyView.hide();
                        testQuestion = response.data;
                        mTvWarmUpTitle.setVisibility(View.VISIBLE);
                        mTvWarmUpDescription.setVisibility(View.VISIBLE);
                        mTvWarmUp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // testQuestion is left as it was; the retry listener set in onCreate calls
                        // loadTestQuestion again.
                        emptyView.showErrorView();
                    }
                }));
    }

    /**
     * Opens the warm-up test with the given data and finishes this screen so back does not return
     * here; the click is tracked whether or not data is present.
     */
    public void startWarmUpTest(TestQuestionData testQuestion) {
        FZSensorsTrack.trackEventVarargs("test_warmup_click");
        if (testQuestion != null) {
            startActivity(AptIntent.create(FZIntentCreator.class).warmUpTestActivity(activity, testQuestion));
            finish();
        } else {
            // With no data nothing is opened and the screen stays; the case is only reported to
            // the crash manager.
            CrashManager.reportException(new AppException("testQuestionData为null"));
        }
    }

    /**
     * Shared by the back key, which passes null, and view clicks; the view argument is not read.
     */
    public void endTest(View view) {
        FinishTestDialog.showFinishTestDialog(activity);
    }

    @Override
    public void onBackPressed() {
        endTest(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_warm_up_begin);
        ButterKnife.bind(this);
        hideToolbar();
        // Attaching to mLayoutRoot needs the bound views, so this must follow ButterKnife.bind.
        emptyView = new TestEmptyView(activity);
        emptyView.attachTo(mLayoutRoot);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTestQuestion();
            }
        });
        emptyView.showLoadingView();
        // Must exist before the first load because loadTestQuestion reads it; the retry listener
        // above can only fire later, after a failure.
        learnPlanModel = new FZLearnPlanModel();

        loadTestQuestion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Click handler for the warm-up button; hands over whatever testQuestion holds at the moment
     * of the tap.
     */
    public void warmUp(View view) {
        startWarmUpTest(testQuestion);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
