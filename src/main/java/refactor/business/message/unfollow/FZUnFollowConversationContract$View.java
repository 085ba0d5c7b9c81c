/*
 * Adds callbacks to the generic list view that the presenter uses to set the mark-all-read
 * control's state.
 */
package refactor.business.message.unfollow;

import refactor.common.base.FZListDataContract$View;

/**
 * Desc: 关注以外的人的到私信 Contract
 */
public interface FZUnFollowConversationContract$View extends FZListDataContract$View<FZUnFollowConversationContract$Presenter> {

    void onAllMessagesRead();

    void enableMarkAllRead();

    void onMarkAllRead();
}
