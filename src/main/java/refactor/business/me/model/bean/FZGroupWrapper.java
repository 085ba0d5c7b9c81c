/*
 * Wraps a list of group IM conversations in a single lists field.
 */
package refactor.business.me.model.bean;

import java.util.List;

import refactor.business.message.model.bean.FZGroupImConversation;
import refactor.common.base.FZBean;

public class FZGroupWrapper implements FZBean {
    public List<FZGroupImConversation> lists;
}
