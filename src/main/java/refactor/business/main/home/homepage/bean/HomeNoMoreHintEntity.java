package refactor.business.main.home.homepage.bean;

import refactor.common.base.FZBean;

/**
 * The "no more" row at the end of a list that has been loaded to its end.
 */
public class HomeNoMoreHintEntity implements FZBean {
}
