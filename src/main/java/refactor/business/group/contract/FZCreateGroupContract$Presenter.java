package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZGroupType;
import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for creating a group: selectable group types and the create action.
 */
public interface FZCreateGroupContract$Presenter extends FZIBasePresenter {

    List<FZGroupType> getTypes();

    void createGroup();

    FZGroupType getSelectedType();
}
