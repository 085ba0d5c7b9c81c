package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * A tag to evaluate an audio course with; isSeleted is the user's choice on screen.
 */
public class FZEvaluateTag implements FZBean {
    public String id;
    public String name;
    public boolean isSeleted;
}
