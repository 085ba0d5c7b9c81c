/*
 * Presenter contract for group confirmation, with one call that takes the group item the user
 * picked.
 */
package refactor.business.group.contract;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZIBasePresenter;

/**
 * 圈子确认
 */
public interface FZGroupConfirmContract$Presenter extends FZIBasePresenter {

    void selectGroup(FZPersonGroup.FZPersonGroupItem selectGroup) ;
}
