/*
 * Presenter contract for the redemption screen: a paged list of redemption records plus activating
 * one code.
 */
package refactor.business.me.cdkey;

import refactor.business.me.model.bean.FZRedeem;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZCdKeyActivateContract$Presenter extends FZListDataContract$Presenter<FZRedeem> {

    void activate(String code);
}
