package refactor.business.dub.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Actions for reporting a dubbing. The only request is submitting a report against a dubbing id.
 */
public interface FZDubbingReportContract$IPresenter extends FZIBasePresenter {
    void submitReport(String dubbingId);
}
