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
 * evaluation. isLoading tells whether the current item is obtained, and isFirstAudio and
 * isLastAudio tell where it sits in the list.
 */
public interface FZFmCourseAudioDetailContract$Presenter extends FZIBasePresenter {
    void supportComment(String commentId);

    FZFmCourseContent getCourseContent();

    FZFmCourseDetail getCourseDetail();

    int getCurrentPosition();

    List<Object> getComments();

    List<FZFmCourseContent> getContentList();

    String getAlbumPic();

    String getAudioId();

    FZFmAudioHeader getAudioHeader();

    boolean isLastAudio();

    boolean isLoading();

    boolean isFirstAudio();

    FmSrtLanguage getSrtLanguage();

    List<FmAudioSrtVH.FmAudioSrt> getSrtList();

    /**
     * Deletes the comment or reply with this id and lowers the matching title counts.
     */
    void deleteComment(String commentId);

    void showMoreComments(int position);

    void pause();

    void seekToPrevious();

    void toggleSubscribe();

    void sendComment(String comment, FZIComment reply);

    void changeSrtLanguage();

    void seekTo(int position);

    void setCollect(boolean collect);

    void addWord(FZMyTranslateBean translateBean);

    void loadCurrentSrt();

    void seekToNext();

    void loadMoreComments();

    /**
     * Uploads the recorded file and posts it as an audio comment, or as a reply when reply is set.
     * sendComment posts text.
     */
    void sendAudioComment(String filePath, FZIComment reply, int duration);
}
