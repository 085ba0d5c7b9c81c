/*
 * Declares the operations a message center view can ask its presenter to perform: loading,
 * refreshing, reading, pinning, deleting and renaming conversations, covering both one-to-one
 * conversations (IConversation) and group conversations (GroupImConversation).
 */
package refactor.business.message.msg_center;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.space.message.data.IConversation;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

/**
 * 消息中心 presenter 接口
 */

public interface FZMsgCenterContract$Presenter extends FZIBasePresenter {
    /**
     * 加载会话
     */
    void loadConversations();

    /**
     * 获取会话
     */
    List<IConversation> getConversations();

    /**
     * 设置某个会话为已读
     */
    void markConversationRead(String conversationId);

    /**
     * 删除会话
     */
    void deleteConversation(IConversation iConversation);

    /**
     * 删除群聊
     */
    void deleteGroupConversation(GroupImConversation iConversation);

    /**
     * Keyed by an openId rather than by a conversation object.
     */
    void updateConversationRemark(String openId, String remark);

    /**
     * 刷新
     */
    void refresh();

    void openGroupConversation(GroupImConversation conversation);

    /**
     * Takes only a group id, unlike deleteGroupConversation, which takes the whole
     * GroupImConversation.
     */
    void removeGroupConversation(String groupId);

    void clearUnreadCount();

    void setConversationTop(IConversation conversation);

    void renameGroup(String id, String groupName);
}
