/*
 * Presenter contract for finding groups, giving the view module infos, an int type and the group
 * types to read.
 */
package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZGroupType;
import refactor.common.base.FZIBasePresenter;

public interface FZFindGroupContract$Presenter extends FZIBasePresenter {

    List<FZGroupModuleInfo> getModuleInfos();

    int getType();
    List<FZGroupType> getGroupTypes();
}
