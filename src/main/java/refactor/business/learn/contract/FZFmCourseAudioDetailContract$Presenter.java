package refactor.business.learn.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZFmAudioHeader;
import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.view.FmSrtLanguage;
import refactor.business.learn.view.viewholder.FmAudioSrtVH;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.comment.model.bean.FZIComment;
import refactor.common.translate.FZMyTranslateBean;

/**
 * One contract covers the audio detail screen's playback, subtitles, translation, comments and
 * evaluation. The play state is exposed as three separate queries: isPlaying, isLoading and
 * isPaused.
 */
public interface FZFmCourseAudioDetailContract$Presenter extends FZIBasePresenter {
    void deleteComment(String audioUid);

    FZFmCourseContent getCourseContent();

    FZFmCourseDetail getCourseDetail();

    int getCurrentPosition();

    List<Object> getComments();

    List<FZFmCourseContent> getContentList();

    String getAudioTitle();

    String getAudioId();

    FZFmAudioHeader getAudioHeader();

    boolean isPlaying();

    boolean isLoading();

    boolean isPaused();

    FmSrtLanguage getSrtLanguage();

    List<FmAudioSrtVH.FmAudioSrt> getSrtList();

    /**
     * Takes the audio id as a string, the same form that getAudioId returns.
     */
    void loadComments(String audioId);

    void onTabSelected(int position);

    void pause();

    void pauseAudio();

    void playNext();

    void replyComment(String audioUid, FZIComment reply);

    void resumeAudio();

    void seekTo(int position);

    void setAutoPlay(boolean autoPlay);

    void showTranslate(FZMyTranslateBean translateBean);

    void startPlay();

    void stopPlay();

    void submitEvaluate();

    /**
     * The reply and its rating go in one call. replyComment takes no rating.
     */
    void submitReply(String audioLessonId, FZIComment reply, int rating);
}
