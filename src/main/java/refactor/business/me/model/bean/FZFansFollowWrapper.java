/*
 * Wraps a list of FZFansFollow entries in a single lists field.
 */
package refactor.business.me.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZFansFollowWrapper implements FZBean {
    public List<FZFansFollow> lists;
}
