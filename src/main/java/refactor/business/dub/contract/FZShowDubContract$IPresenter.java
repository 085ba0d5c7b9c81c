/*
 * Declares what the dubbing detail screen's presenter supplies to its view: getters for the
 * current dubbing, its subtitles, dubbed roles, course, task and grade values, and flags such as
 * needBuy and isFinished. It also declares actions for following cooperators, adding and removing
 * fans, toggling support, collecting, paging shows and roles, and reporting ads and shares.
 * Comment handling comes from the base comment presenter it extends; bindCommentPanel hands it the
 * panel helper.
 */
package refactor.business.dub.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.view.CommentPanelHelper;

import java.util.List;

import refactor.business.dub.dub.Srt;
import refactor.business.dub.model.bean.DanMu;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;

public interface FZShowDubContract$IPresenter extends FZBaseCommentContract$IPresenter {

    String getTaskId();

    void followCooperator(DubbingArt.Cooperator cooperator);

    List<Srt> getSrtList();

    DanMu getDanMu(int position);

    void addFan(String uid);

    List<FZShowDubedRole> getDubbedRoles();

    void shareShowIntegral();

    void setPlaying(boolean playing);

    String getHasWordExercise();

    boolean isCollected();

    void setCollected(boolean collected);

    String getCourseIdListStr();

    List<Object> getIntroduceItems();

    void loadNextShowsPage();

    void toggleSupport();

    void unfollowCooperator(DubbingArt.Cooperator cooperator);

    String getGrade();

    void removeFan(String uid);

    void bindCommentPanel(CommentPanelHelper helper);

    boolean isFromWrapper();

    String getCourseId();

    DubbingArt getDubbingArt();

    String getType();

    void reportAdvert(String adId, String type);

    void reportShowShare();

    /**
     * Purchase, course-loaded and finished flags are read by the view when it decides which
     * controls to show.
     */
    boolean needBuy();

    boolean isCourseLoaded();

    boolean isFinished();

    /**
     * Returns a separate delegate whose only method, canJoin, answers a yes-or-no join check for
     * the view.
     */
    FZShowDubContract$JKDelegate getJkDelegate();

    String getPermissionMessage();

    void loadRolesPage(boolean nextPage);

    String getUserName();
}
