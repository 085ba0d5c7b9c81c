package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBaseView;

/**
 * The detail view is split into separate calls for cover, title, counts and collect state, plus
 * the results of collecting and cancelling a collect. Each can be refreshed on its own.
 */
public interface FZFmCourseDetailContract$View extends FZIBaseView<FZFmCourseDetailContract$Presenter> {
    void showCollectResult(boolean success);

    void showCancelCollectResult(boolean success);

    void showCounts(int contentCount, int subscribeCount);

    void showCourseDetail(FZFmCourseDetail courseDetail);

    void showCover(FZFmCourseDetail courseDetail);

    void showCollectState(FZFmCourseDetail courseDetail);

    void showTitle(FZFmCourseDetail courseDetail);
}
