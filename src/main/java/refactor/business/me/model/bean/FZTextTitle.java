package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

/**
 * A section header row in a mixed list: just its title.
 */
public class FZTextTitle implements FZBean {
    public String title;

    public FZTextTitle(String title) {
        this.title = title;
    }
}
