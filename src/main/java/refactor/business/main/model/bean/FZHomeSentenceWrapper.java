package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

/**
 * The home row of sentence courses, with the module it came from.
 */
public class FZHomeSentenceWrapper implements FZBean {

    public FZHomeWrapper homeWrapper;
    public boolean isShowSubtitle;
}
