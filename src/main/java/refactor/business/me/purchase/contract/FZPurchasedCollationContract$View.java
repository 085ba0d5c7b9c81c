/*
 * Collation list view contract that adds nothing to the generic list view and binds it to a plain
 * list presenter of FZCollationDetail.
 */
package refactor.business.me.purchase.contract;

import refactor.business.learn.collation.collationDetail.FZCollationDetail;

import refactor.common.base.FZListDataContract$Presenter;

import refactor.common.base.FZListDataContract$View;

public interface FZPurchasedCollationContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZCollationDetail>> {}
