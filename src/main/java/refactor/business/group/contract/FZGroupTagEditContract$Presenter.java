/*
 * Presenter contract for tag editing, giving the view the group type being edited and its list of
 * tags.
 */
package refactor.business.group.contract;

import java.util.List;

import refactor.business.group.model.bean.FZGroupTag;
import refactor.business.group.model.bean.FZGroupType;
import refactor.common.base.FZIBasePresenter;

public interface FZGroupTagEditContract$Presenter extends FZIBasePresenter {

    FZGroupType getGroupType();
    List<FZGroupTag> getTags();
}
