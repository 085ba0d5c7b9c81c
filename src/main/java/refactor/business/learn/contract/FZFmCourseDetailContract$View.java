package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBaseView;

/**
 * The detail view is split into separate calls for cover, title, counts, subscribe state and
 * favorite state. Each can be refreshed on its own.
 */
public interface FZFmCourseDetailContract$View extends FZIBaseView<FZFmCourseDetailContract$Presenter> {
    void setFavoriteState(boolean favorite);

    void setSubscribeState(boolean isSubscribe);

    void showCounts(int contentCount, int subscribeCount);

    void showCourseDetail(FZFmCourseDetail courseDetail);

    void showCover(FZFmCourseDetail courseDetail);

    void showSubscribe(FZFmCourseDetail courseDetail);

    void showTitle(FZFmCourseDetail courseDetail);
}
