/*
 * Declares what the press list screen can ask of its presenter on top of the paged publisher list
 * contract: publishers by grade, albums, learning and selection state, collapsing, sync practice
 * refresh and removal.
 */
package refactor.business.main.publishingHome.contract;

import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZPressListContract$Presenter extends FZListDataContract$Presenter<FZChoosePublisher> {
    void loadMoreAlbums();

    void setLearning();

    /**
     * Title sent with the page-browse event.
     */
    String getTitle();

    boolean isLearningSelected();

    void refreshSyncPracticeBooks();

    void loadPublishers(int grade);

    void setSelectable(boolean selectable);

    void setCollapsed(boolean collapsed);

    void loadAlbums();

    /**
     * 删除
     */
    void remove();
}
