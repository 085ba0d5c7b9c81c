/*
 * Adds the screen's actions to the generic list presenter: deleting a conversation, reacting to a
 * new message by conversation id, marking all read, and reloading one conversation.
 */
package refactor.business.message.unfollow;

import com.prilavex.peiyin.space.message.data.IConversation;

import refactor.common.base.FZListDataContract$Presenter;

/**
 * Desc: 关注以外的人的到私信 Contract
 */
public interface FZUnFollowConversationContract$Presenter extends FZListDataContract$Presenter<IConversation> {

    void deleteConversation(IConversation conversation);

    void handleReceivedMessage(String id);

    void markAllRead();

    void updateConversation(IConversation conversation);
}
