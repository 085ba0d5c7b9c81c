package refactor.business.message.model.bean;

import com.google.gson.annotations.SerializedName;
import com.prilavex.peiyin.space.message.data.IConversation;

import conversation.ConversationUtils;
import refactor.business.me.model.bean.FZSelectable;

/**
 * One of the user's groups in a pick list (e.g. the groups an album is shared to): the group, the
 * user's nickname and level in it, and whether it is picked.
 */
public class FZGroupImConversation extends FZSelectable implements IConversation {

    public String id;
    public String name;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("image")
    public String headUrl;
    public int level;
    public String rank;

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

    public String getNickName() {
        return nickName;
    }

    public int getLevel() {
        return level;
    }

    public String getRank() {
        return rank;
    }

    /**
     * A pick-list row carries no message: content is null and time, counts, status and type are 0.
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
