package refactor.business.main.home.contract;

import refactor.business.main.home.model.bean.FZHomeDataWrapper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * One show channel of the home: its module rows (titles, shows, adverts, topics ...).
 */
public interface FZHomeShowModuleContract {

    interface IView extends FZListDataContract$View<IPresenter> {
    }

    interface IPresenter extends FZListDataContract$Presenter<FZHomeDataWrapper> {

        FZHomeShowModuleWrapper.Channel getChannel();

        void reportAdvertView(String id, String type);

        void onShowClicked(FZHomeShowModuleWrapper.Show show, String worksType);
    }
}
