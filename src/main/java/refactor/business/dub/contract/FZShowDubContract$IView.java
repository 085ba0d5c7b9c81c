package refactor.business.dub.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.List;

import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.model.bean.ShowDetailAd;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;

/**
 * View for the dubbing detail page, with its introduction list and dubbed-roles rank list.
 */
public interface FZShowDubContract$IView extends FZBaseCommentContract$IView<FZShowDubContract$IPresenter> {
    void showWordExercises(List<FZWordExercise> wordExercises);

    void finishRankLoad(boolean hasMore);

    void showRankEmpty();

    void switchToDubFaceShow();

    /**
     * Ends the introduction list's load-more and re-applies the current tab.
     */
    void finishIntroduceLoad(boolean hasMore);

    void showDubbedUsers(List<FZShowDubedUser> dubbedUsers);

    void showAd(ShowDetailAd showDetailAd);

    void showDubbingArt(DubbingArt dubbingArt);

    /**
     * Redraws the introduction list once the score report is built; the art is not read.
     */
    void refreshIntroduceList(DubbingArt art);

    void showError(String errorMsg);

    void showDubbingDetail(DubbingArt target);
}
