/*
 * View contract for group confirmation; showGroupConversation receives whether the group was
 * added, plus that group's IM conversation.
 */
package refactor.business.group.contract;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import refactor.common.base.FZIBaseView;

/**
 * 圈子确认
 */
public interface FZGroupConfirmContract$View extends FZIBaseView<FZGroupConfirmContract$Presenter>{

    void showGroupConversation(boolean isAdded, GroupImConversation mGroupImConversation);
}
