package refactor.business.group.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * 圈子列表
 */
public interface FZGroupListContract$View extends FZIBaseView<FZGroupListContract$Presenter>, FZIListDataView{
}
