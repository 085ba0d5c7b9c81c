package refactor.business.group.model.bean;

/**
 * A row of the "my groups and messages" list: a message entry (FZEnumMessage) or a group conversation.
 */
public interface FZMyGroupAndMsgItem {

    int getIcon();

    /** Rows are shown unless the entry says otherwise. */
    default boolean isHide() {
        return false;
    }
}
