package refactor.business.me.collection.contract;

import java.util.List;

import refactor.common.base.FZListDataContract$View;

/**
 * RE is the type of the items shown in the list, and D is the presenter's data type.
 */
public interface FZCollectionContract$IView<RE, D> extends FZListDataContract$View<FZCollectionContract$IPrepsenter<D>> {

    void showSearchEmpty(boolean show);

    void setDeleteEnabled(boolean canDelete);

    void showCollectList(List<RE> list);

    /**
     * Redraws the list and toggles the host activity's edit state.
     */
    void toggleEditState();
}
