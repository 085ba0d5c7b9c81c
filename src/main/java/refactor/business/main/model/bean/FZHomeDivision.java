package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * A divider row between home modules.
 */
public class FZHomeDivision implements FZBean {
}
