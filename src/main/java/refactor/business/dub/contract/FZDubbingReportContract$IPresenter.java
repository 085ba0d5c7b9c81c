package refactor.business.dub.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Actions for the dubbing report screen. The only one tracks a word added from the report.
 */
public interface FZDubbingReportContract$IPresenter extends FZIBasePresenter {
    void trackAddWord(String word);
}
