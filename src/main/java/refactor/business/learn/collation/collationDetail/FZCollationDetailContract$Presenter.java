/*
 * Lists what the detail view asks of its presenter: the loaded detail, book data and lesson list,
 * a refresh, and two navigation and purchase queries.
 */
package refactor.business.learn.collation.collationDetail;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface FZCollationDetailContract$Presenter extends FZIBasePresenter {
    FZCollationDetail getCollationDetail();

    FZCollationData getCollationData();

    List<FZCollationLesson> getLessons();

    void refreshDetail();

    /**
     * After the fragment finishes with a download, true makes it relaunch the main tab with the
     * collation list on top.
     */
    boolean isNeedGoMain();

    boolean isBookBought();
}
