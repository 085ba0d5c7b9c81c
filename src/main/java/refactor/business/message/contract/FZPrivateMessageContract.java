package refactor.business.message.contract;

import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.List;

import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * The list of private conversations.
 */
public interface FZPrivateMessageContract {

    interface Presenter extends FZIBasePresenter {
        void loadConversations();

        /** The live list the rows are drawn from. */
        List<IConversation> getConversations();

        void deleteConversation(IConversation conversation);

        void markAllRead();

        void onDestroy();
    }

    interface View extends FZIBaseView<Presenter>, FZIListDataView {
        /** The conversations changed; the rows are drawn again. */
        void refresh();
    }
}
