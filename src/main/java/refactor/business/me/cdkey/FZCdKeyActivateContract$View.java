/*
 * View contract for the redemption screen: the list-view callbacks plus one method that reports an
 * activation's outcome, message, data and course id.
 */
package refactor.business.me.cdkey;

import refactor.business.me.model.bean.FZRedeemActivite;
import refactor.common.base.FZListDataContract$View;

public interface FZCdKeyActivateContract$View extends FZListDataContract$View<FZCdKeyActivateContract$Presenter> {


    void showActivateResult(boolean isSuccess,String msg,FZRedeemActivite FZRedeemActive,String courseId);

}
