package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The home row of the user's textbook: its title and icon, the book (first album), and the
 * module it came from.
 */
public class FZHomeBookWrapper implements FZBean {

    public String title;
    public String icon;
    public List<FZHomeWrapper.Book> book;
    public FZHomeWrapper homeWrapper;
}
