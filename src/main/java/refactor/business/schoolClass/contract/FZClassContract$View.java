/*
 * Class screen view contract, bound to the class presenter, adding no methods.
 */
package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBaseView;

public interface FZClassContract$View extends FZIBaseView<FZClassContract$Presenter> {
}
