package refactor.business.dub.contract;

import refactor.common.base.FZIBaseView;

/**
 * Description view with no presenter methods, so its presenter type is Object.
 */
public interface FZStrategyDescContract$IView extends FZIBaseView<Object> {
}
