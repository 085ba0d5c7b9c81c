package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * The answer to adding a collection: its id.
 */
public class FZCollection implements FZBean {
    public String collect_id;
}
