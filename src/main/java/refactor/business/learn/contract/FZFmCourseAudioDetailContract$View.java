package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBaseView;

/**
 * View for the audio detail screen. Play state is pushed through separate setters: loading,
 * playing, favorite, evaluate, translate and subtitle.
 */
public interface FZFmCourseAudioDetailContract$View extends FZIBaseView<FZFmCourseAudioDetailContract$Presenter> {
    String getHintText(int resId);

    String getTitleText(int resId);

    void hideLoading();

    void scrollToTop();

    void setEvaluateState(boolean evaluated);

    void setFavoriteState(boolean favorite);

    void setLoadingState(boolean loading);

    void setPlayingState(boolean isPlaying);

    void setSubmitEnabled(boolean enable);

    void setTranslateState(boolean show);

    void setSrtState(boolean show);

    void showCourseDetail(FZFmCourseDetail courseDetail);

    void showCourseHeader(FZFmCourseDetail courseDetail);

    void showEmpty();

    void showNoNetwork();

    void showPlayError();

    void showProgress(int position);

    /**
     * Unlike showProgress, this passes the total time along with the position.
     */
    void updateProgress(int position, int totalTime);
}
