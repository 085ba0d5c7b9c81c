package refactor.business.settings.contract;

import com.prilavex.peiyin.model.BlackInfo;

import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * The blacklist ({@code FZBlackNameListFragment}).
 */
public interface FZBlackNameListContract {

    interface View extends FZListDataContract$View<Presenter> {

        void onRemoveSuccess();

        void showBlackListEmpty();
    }

    interface Presenter extends FZListDataContract$Presenter<BlackInfo> {

        void removeFromBlackList(int blackUid);
    }
}
