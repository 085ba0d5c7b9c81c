package refactor.business.main.publishingHome.contract;

import refactor.business.main.model.bean.FZChoosePublisher;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * List presenter for chosen publishers, with an edit mode for multiple selection.
 */
public interface FZPressListContract$Presenter extends FZListDataContract$Presenter<FZChoosePublisher> {
    void clearSelection();

    void confirmSelection();

    /**
     * Ids of the selected items.
     */
    String getSelectedIds();

    boolean isEditMode();

    void selectAll();

    void selectItem(int position);

    void setAllSelected(boolean isSelected);

    void setEditMode(boolean isEditMode);

    void loadPublishers();

    /**
     * 删除
     */
    void remove();
}
