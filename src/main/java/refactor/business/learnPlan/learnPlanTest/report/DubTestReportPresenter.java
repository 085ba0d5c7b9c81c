/*
 * Submits a finished dub test result to the server and shows the returned report, keeping the
 * loading state for at least three seconds. subscribe shows loading, sends the result through the
 * model and delays the reply as needed. It then either switches the view to an error state or
 * writes the remaining test count into the same result object and passes that object to the view.
 */
package refactor.business.learnPlan.learnPlanTest.report;

import java.util.concurrent.TimeUnit;

import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.ReportDubTestResult;
import refactor.business.learnPlan.learnPlanTest.dubTest.DubTestResult;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.functions.Func1;

public class DubTestReportPresenter extends FZBasePresenter implements DubTestReportContract$Presenter {
    private FZLearnModel model;
    private DubTestResult result;
    private DubTestReportContract$View view;

    DubTestReportPresenter(DubTestReportContract$View view, FZLearnModel model, DubTestResult result) {
        this.view = view;
        this.model = model;
        this.result = result;
        // Registering here means that creating the presenter is enough to connect it to the view.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        final long startTime = System.currentTimeMillis();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.submitDubTestResult(result)
                        .flatMap(new Func1<FZResponse<ReportDubTestResult>, Observable<FZResponse<ReportDubTestResult>>>() {
                            @Override
                            public Observable<FZResponse<ReportDubTestResult>> call(FZResponse<ReportDubTestResult> response) {
                                // Pads the wait to three seconds from subscribe: a reply after
                                // 1200 ms is held 1800 ms more, while a reply after 3500 ms gives
                                // a negative delay and is emitted at once.
                                long delay = 3000 - (System.currentTimeMillis() - startTime);
                                return delay < 0 ? Observable.just(response) : Observable.just(response)
                                        .delay(delay, TimeUnit.MILLISECONDS);
                            }
                        }),
                new FZNetBaseSubscriber<FZResponse<ReportDubTestResult>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // Any error that reaches the toast path also switches the view to its
                        // error state.
                        view.showError();
                    }

                    @Override
                    public void onSuccess(FZResponse<ReportDubTestResult> response) {
                        super.onSuccess(response);
                        // Remaining count is the result's maximum minus the server's rateTimes;
                        // for a maximum of 3 and rateTimes of 1 this stores 2 on the result passed
                        // to the constructor.
                        result.setRemainingCount(result.getMaxRemainingCount() - response.data.rateTimes);
                        view.showResult(result);
                    }
                }));
    }
}
