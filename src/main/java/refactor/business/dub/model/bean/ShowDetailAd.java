package refactor.business.dub.model.bean;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZBean;

/**
 * The advert of a show's page: the course it recommends.
 */
public class ShowDetailAd implements FZBean {

    public FZAdvertBean course_recommend;
}
