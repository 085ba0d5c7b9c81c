package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestEditInfo;
import refactor.common.base.FZIBaseView;

/**
 * View callbacks for contest creation: edit info display, the empty, error and form states while
 * the edit info loads, and create or edit success.
 */
public interface FZContestCreateContract$IView extends FZIBaseView<FZContestCreateContract$IPresenter> {

    void showEditInfo(FZContestEditInfo data);

    void showError();

    void showEmpty();

    void showContent();

    void onCreateSuccess();

    void onEditSuccess();
}
