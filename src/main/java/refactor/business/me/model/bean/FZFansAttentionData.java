/*
 * Wraps a list of users together with a num count; nothing here ties num to the list size.
 */
package refactor.business.me.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZFansAttentionData implements FZBean {
    public List<FZBaseUser> lists;
    public int num; //数量
}
