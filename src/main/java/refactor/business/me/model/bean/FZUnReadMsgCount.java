package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * Counts of unread messages (its fields are read by no caller yet).
 */
public class FZUnReadMsgCount implements FZBean {
}
