package refactor.business.message.model.bean;

import com.prilavex.peiyin.space.message.data.IConversation;

import conversation.ConversationUtils;
import refactor.business.me.model.bean.FZSelectable;

/**
 * A group chat the user belongs to, as listed for sharing: the group's id, name and head, and the
 * user's own nickname, level and rank in that group, which messages sent there carry.
 */
public class FZGroupImConversation extends FZSelectable implements IConversation {
    public String id;
    public String name;
    public String headUrl;
    public String nickname;
    public int level;
    public String rank;

    public String getNickName() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public String getRank() {
        return rank;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * A group row in a pick list carries no message: null content and 0 for the rest.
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
    public int getUnReadCount() {
        return 0;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public int getMedal() {
        return 0;
    }

    @Override
    public int getMsgType() {
        return 0;
    }

    @Override
    public String getUidString() {
        return ConversationUtils.getConversationKey(this);
    }
}
