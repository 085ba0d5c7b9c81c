package refactor.business.group.contract;

import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * The groups a person is in.
 */
public interface FZPersonGroupContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZPersonGroup.FZPersonGroupItem>>{
}
