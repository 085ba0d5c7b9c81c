package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestEditInfo;
import refactor.common.base.FZIBaseView;

/**
 * View callbacks for contest creation: edit info display, save results, picture upload and load
 * failure.
 */
public interface FZContestCreateContract$IView extends FZIBaseView<FZContestCreateContract$IPresenter> {

    void showEditInfo(FZContestEditInfo data);

    void onSaveSuccess();

    void onSaveFailed();

    void onPicUploaded();

    void onDataLoadFailed();

    void showLoading();
}
