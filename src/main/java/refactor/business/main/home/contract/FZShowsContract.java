package refactor.business.main.home.contract;

import refactor.business.main.home.activity.FZShowsActivity;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * A paged list of shows of one channel or nature, opened from a home module's "more".
 */
public interface FZShowsContract {

    interface IView extends FZListDataContract$View<IPresenter> {
    }

    interface IPresenter extends FZListDataContract$Presenter<FZHomeShowModuleWrapper.Show> {

        FZShowsActivity.HomeShowsParamas getParams();

        int getStart();
    }
}
