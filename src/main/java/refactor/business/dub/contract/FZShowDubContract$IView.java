package refactor.business.dub.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.List;

import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;

/**
 * View for the dubbing detail page. The loading show/hide pair brackets loadDetail.
 */
public interface FZShowDubContract$IView extends FZBaseCommentContract$IView<FZShowDubContract$IPresenter> {
    void showWordExercises(List<FZWordExercise> wordExercises);

    void setPraiseState(boolean praised);

    void showDetailLoading();

    void hideDetailLoading();

    /**
     * Mirrors JKDelegate.canJoin for the join control.
     */
    void setJoinState(boolean isCanJoin);

    void showDubbedUsers(List<FZShowDubedUser> dubbedUsers);

    void showAd(ShowDetailAd showDetailAd);

    void showDubbingArt(DubbingArt dubbingArt);

    /**
     * Cooperation works get their own rendering path, separate from showDubbingArt.
     */
    void showCooperation(DubbingArt art);

    void showError(String errorMsg);

    void showDubbingDetail(DubbingArt target);
}
