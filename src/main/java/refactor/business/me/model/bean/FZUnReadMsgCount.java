package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * The server's unread counts (messages/index), one per red point it keeps: new fans, comments
 * on the user's shows, likes and cooperation requests.
 */
public class FZUnReadMsgCount implements FZBean {

    public int fans;

    public int comment;

    public int support;

    public int cooperation;
}
