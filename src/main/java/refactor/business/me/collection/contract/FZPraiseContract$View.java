/*
 * View contract for the praise list, paired with a generic list presenter whose items are
 * FZPraiseBean; it adds no methods of its own.
 */
package refactor.business.me.collection.contract;

import refactor.business.me.collection.model.bean.FZPraiseBean;

import refactor.common.base.FZListDataContract$Presenter;

import refactor.common.base.FZListDataContract$View;

public interface FZPraiseContract$View extends FZListDataContract$View<FZListDataContract$Presenter<FZPraiseBean>> {
}
