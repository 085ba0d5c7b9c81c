package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZGroupType;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for creating a group: the group types, clearing their tag selection and the selected
 * type.
 */
public interface FZCreateGroupContract$Presenter extends FZIBasePresenter {

    List<FZGroupType> getTypes();

    void clearTagSelection();

    FZGroupType getSelectedType();
}
