package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * The closing "more" row of a mixed list; text is what the row shows.
 */
public class FZTextMore implements FZBean {
    public String text;
}
