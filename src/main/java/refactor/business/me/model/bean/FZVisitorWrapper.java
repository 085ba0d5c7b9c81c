package refactor.business.me.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * A page of the visitors of the user's space.
 */
public class FZVisitorWrapper implements FZBean {
    public List<FZVisitor> lists;
}
