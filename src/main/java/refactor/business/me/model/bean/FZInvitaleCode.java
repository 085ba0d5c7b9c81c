/*
 * Holds an invitation code and a uid, both stored as strings.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZInvitaleCode implements FZBean {
    public String code;
    public String uid;
}
