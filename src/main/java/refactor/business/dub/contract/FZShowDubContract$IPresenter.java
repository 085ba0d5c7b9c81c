package refactor.business.dub.contract;

import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.view.CommentPanelHelper;

import java.util.List;

import refactor.business.dub.dub.Srt;
import refactor.business.dub.model.bean.DanMu;
import refactor.business.dub.model.bean.FZShowDubedRole;
import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IPresenter;

/**
 * Presenter for the dubbing detail page. It extends the comment presenter, so comment loading
 * comes with it.
 */
public interface FZShowDubContract$IPresenter extends FZBaseCommentContract$IPresenter {

    String getDubbingId();

    void acceptCooperator(DubbingArt.Cooperator cooperator);

    List<Srt> getSrtList();

    /**
     * Danmaku lookup is by position, so callers must stay within the loaded danmaku range.
     */
    DanMu getDanMu(int position);

    void sendDanMu(String msg);

    List<FZShowDubedRole> getDubbedRoles();

    void loadDetail();

    /**
     * Playback state is pushed in from the view.
     */
    void setPlaying(boolean playing);

    String getAudioUrl();

    boolean isCollected();

    void setCollected(boolean collected);

    String getShareUrl();

    List<Object> getCommentList();

    void praise();

    void joinDubbing();

    void cancelCooperator(DubbingArt.Cooperator cooperator);

    String getVideoUrl();

    void requestRole(String roleId);

    void bindCommentPanel(CommentPanelHelper helper);

    boolean isPraised();

    String getCover();

    /**
     * Returns the full loaded work, which backs most single-field getters below.
     */
    DubbingArt getDubbingArt();

    String getType();

    void reportShare(String shareTo, String dubbingId);

    void refreshData();

    /**
     * Purchase, ownership and finished flags are read by the view when it decides which controls
     * to show.
     */
    boolean needBuy();

    boolean isOwner();

    boolean isFinished();

    /**
     * Join permission is delegated; see JKDelegate.
     */
    FZShowDubContract$JKDelegate getJkDelegate();

    String getTitle();

    void setLiked(boolean liked);

    String getUserName();
}
