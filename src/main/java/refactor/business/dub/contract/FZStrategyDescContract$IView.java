package refactor.business.dub.contract;

import refactor.common.base.FZBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * Description view with no presenter methods beyond the base presenter.
 */
public interface FZStrategyDescContract$IView extends FZIBaseView<FZBasePresenter> {
}
