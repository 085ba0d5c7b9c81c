package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * The state of one row of the message centre's header: its unread count and, for the
 * assistant's row, the latest notice. The row is told apart by a TYPE_ value passed with it.
 */
public class FZSystemMsg implements FZBean {
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_SUPPORT = 2;
    public static final int TYPE_FANS = 3;
    public static final int TYPE_VISITOR = 4;
    public static final int TYPE_GROUP = 5;
    public static final int TYPE_CLASS = 6;
    public static final int TYPE_ASSISTANT = 7;

    public int count;
    public String content;

    public FZSystemMsg(int count, String content) {
        this.count = count;
        this.content = content;
    }
}
