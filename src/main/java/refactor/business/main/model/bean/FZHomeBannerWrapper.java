package refactor.business.main.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The banner row of the home page; it turns only while visible.
 */
public class FZHomeBannerWrapper implements FZBean {

    public List<FZHomeWrapper.Slider> banner;
    public boolean isVisible;
}
