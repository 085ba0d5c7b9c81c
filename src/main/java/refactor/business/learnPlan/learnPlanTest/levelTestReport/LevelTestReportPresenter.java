package refactor.business.learnPlan.learnPlanTest.levelTestReport;

import refactor.business.learn.model.FZLearnModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * Loads the report of the level test of one level. Right after a test the report is being created,
 * so that state shows while it loads.
 */
public class LevelTestReportPresenter extends FZBasePresenter implements LevelTestReportContract$Presenter {

    private final LevelTestReportContract$View view;
    private final FZLearnModel model;
    private final boolean isFromTest;
    private final int level;
    private boolean resultTracked;

    LevelTestReportPresenter(LevelTestReportContract$View view, FZLearnModel model, boolean isFromTest, int level) {
        this.view = view;
        this.model = model;
        this.isFromTest = isFromTest;
        this.level = level;
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        if (isFromTest) {
            view.showCreating();
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLevelTestResult(level),
                new FZNetBaseSubscriber<FZResponse<LevelTestResult>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showLoadError();
                    }

                    @Override
                    public void onSuccess(FZResponse<LevelTestResult> response) {
                        super.onSuccess(response);
                        if (response.data == null) {
                            view.showLoadError();
                        } else {
                            view.showResult(response.data);
                        }
                    }
                }));
    }

    /**
     * Only a report that follows a test is tracked, and only the first time it shows.
     */
    @Override
    public boolean shouldTrackResult() {
        if (isFromTest && !resultTracked) {
            resultTracked = true;
            return true;
        }
        return false;
    }
}
