/*
 * Presenter that exposes the group message conversations as a list of IConversation.
 */
package refactor.business.main.contract;

import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface FZGroupMsgContract$Presenter extends FZIBasePresenter {
    List<IConversation> getConversations();
}
