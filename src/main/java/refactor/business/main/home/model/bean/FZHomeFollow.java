package refactor.business.main.home.model.bean;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.dynamic.model.bean.FZDynamicBean;
import refactor.common.base.FZBean;

/**
 * One entry of the follow feed: a followed user's action (feeds) or an advert (adv).
 */
public class FZHomeFollow implements FZBean {

    public FZDynamicBean feeds;

    public FZAdvertBean adv;
}
