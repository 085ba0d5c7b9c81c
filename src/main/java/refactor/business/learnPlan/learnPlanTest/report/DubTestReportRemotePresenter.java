/*
 * Loads the user's latest dub test report from the server and converts it into the DubTestResult
 * that the report screen displays. subscribe fetches the report with retries and keeps the loading
 * state for at least two seconds. It then copies the level and the four scores, computes the
 * remaining test count and picks one achievement item from each of six lists by matching key. Only
 * after the view has the result does it post a refresh event on the default EventBus.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventRefreshLearn;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learnPlan.learnPlanTest.TestQuestionData;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class DubTestReportRemotePresenter extends FZBasePresenter implements DubTestReportContract$Presenter {
    private FZLearnModel model;
    private DubTestReportContract$View view;

    DubTestReportRemotePresenter(DubTestReportContract$View view, FZLearnModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    /**
     * Indexes the list by each item's key. With duplicate keys the later item replaces the earlier
     * one, an empty list gives an empty array, and a null list throws during iteration.
     */
    private SparseArray<TestQuestionData.Achievement.AchievementItem> toSparseArray(List<TestQuestionData.Achievement.AchievementItem> list) {
        SparseArray<TestQuestionData.Achievement.AchievementItem> sparseArray = new SparseArray<>();
        for (TestQuestionData.Achievement.AchievementItem item : list) {
            sparseArray.put(
                    item.getKey(),
                    item
            );
        }
        return sparseArray;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        final long startTime = System.currentTimeMillis();
        // retry(3) resubscribes up to three more times after an error, so up to four requests are
        // made; startTime is taken before the first one, so retries count toward the two-second
        // minimum.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getDubTestReport().retry(3L)
                        .flatMap(new Func1<FZResponse<DubTestReportData>, Observable<FZResponse<DubTestReportData>>>() {
                            @Override
                            public Observable<FZResponse<DubTestReportData>> call(FZResponse<DubTestReportData> response) {
                                // Same padding as the local presenter but to two seconds: a reply
                                // after 500 ms waits 1500 ms more, and a reply after more than
                                // 2000 ms is emitted at once.
                                long delta = 2000 - (System.currentTimeMillis() - startTime);
                                return delta < 0 ? Observable.just(response) : Observable.just(response).delay(delta, TimeUnit.MILLISECONDS);
                            }
                        }),
                new FZNetBaseSubscriber<FZResponse<DubTestReportData>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showError();
                    }

                    @Override
                    public void onSuccess(FZResponse<DubTestReportData> response) {
                        super.onSuccess(response);
                        DubTestResult result = new DubTestResult();
                        DubTestReportData data = response.data;
                        DubTestReportData.UserRate userRate = data.getUserRate();
                        result.setLevel(userRate.getUserRateLevel());
                        result.setSpeed(userRate.getSpeed());
                        result.setIntegrity(userRate.getIntegrity());
                        result.setFluency(userRate.getFluency());
                        result.setAccuracy(userRate.getAccuracy());
                        // Remaining count is the result's own maximum minus the server's
                        // rateTimes.
                        result.setRemainingCount(result.getMaxRemainingCount() - data.getRateTimes());
                        // Each lookup returns null when no item has the user rate's matching key,
                        // and that null is then stored in the result; the array is rebuilt for
                        // every line.
                        result.setA(toSparseArray(data.getAchievement().getA()).get(userRate.getA()));
                        result.setB(toSparseArray(data.getAchievement().getB()).get(userRate.getB()));
                        result.setC(toSparseArray(data.getAchievement().getC()).get(userRate.getC()));
                        result.setD(toSparseArray(data.getAchievement().getD()).get(userRate.getD()));
                        result.setE(toSparseArray(data.getAchievement().getE()).get(userRate.getE()));
                        result.setF(toSparseArray(data.getAchievement().getF()).get(userRate.getF()));
                        view.showResult(result);
                        // Posted only on success, so subscribers to FZEventRefreshLearn are
                        // notified only after a report has loaded.
                        EventBus.getDefault().post(new FZEventRefreshLearn());
                    }
                }));
    }
}
