package refactor.business.main.contract;

import refactor.business.main.presenter.FZSinglePersonListPresenter;
import refactor.common.base.FZListDataContract$View;

/**
 * View of a paged list of people, driven by FZSinglePersonListPresenter.
 */
public interface FZSinglePersonListContract$View extends FZListDataContract$View<FZSinglePersonListPresenter> {
}
