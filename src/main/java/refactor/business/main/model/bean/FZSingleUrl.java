package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * An answer that carries one address; empty when there is nothing to open.
 */
public class FZSingleUrl implements FZBean {

    public String url;
}
