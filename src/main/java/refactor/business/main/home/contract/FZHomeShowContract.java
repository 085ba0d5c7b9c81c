package refactor.business.main.home.contract;

import java.util.List;

import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * The shows page of the home: one tab per show channel.
 */
public interface FZHomeShowContract {

    interface IView extends FZIBaseView<IPresenter> {

        void showChannels(List<FZHomeShowModuleWrapper.Channel> data);

        void showLoading();

        void showError(String error);
    }

    interface IPresenter extends FZIBasePresenter {

        String getSourcePage();
    }
}
