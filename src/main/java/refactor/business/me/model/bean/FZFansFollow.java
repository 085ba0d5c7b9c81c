/*
 * Exposes a selectable fan or followed user through IConversation, answering only id, name and
 * head url from its own fields.
 */
package refactor.business.me.model.bean;

import com.prilavex.peiyin.space.message.data.IConversation;

import conversation.ConversationUtils;

/**
 * 粉丝和关注的 item 实体
 */

public class FZFansFollow extends FZSelectable implements IConversation {

    public int uid;
    public String nickname;
    public String avatar;

    @Override
    public String getId() {
        // Converts uid to a decimal string, so uid 42 gives "42".
        return uid + "";
    }

    @Override
    public String getName() {
        return nickname;
    }

    @Override
    public String getHeadUrl() {
        return avatar;
    }

    /**
     * No message data exists here, so content is null, and time, medal, unread count, status and
     * message type all return 0.
     */
    @Override
    public String getContent() {
        return null;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public int getMedal() {
        return 0;
    }

    @Override
    public int getUnReadCount() {
        return 0;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getMsgType() {
        return 0;
    }

    /**
     * Delegates to ConversationUtils.getConversationKey, passing this object.
     */
    @Override
    public String getUidString(){
        return ConversationUtils.getConversationKey(this);
    }
}
