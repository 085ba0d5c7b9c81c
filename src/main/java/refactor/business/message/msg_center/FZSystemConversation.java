package refactor.business.message.msg_center;

import com.prilavex.peiyin.space.message.data.IConversation;

/**
 * The system-notice conversation of the message list, always shown first with the system avatar.
 */
public class FZSystemConversation implements IConversation {

    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String content;
    public long time;
    public int unReadCount;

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
        return null;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnReadCount() {
        return unReadCount;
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
        return id;
    }
}
