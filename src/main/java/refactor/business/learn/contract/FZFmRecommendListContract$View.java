package refactor.business.learn.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * Unlike the other list views here, it is parameterized with Object rather than a presenter
 * contract.
 */
public interface FZFmRecommendListContract$View extends FZListDataContract$View<Object> {}
