package refactor.business.main.model.bean;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZBean;

/**
 * The adverts of an album page: the recommended course shown on top.
 */
public class AlbumDetailAd implements FZBean {

    public FZAdvertBean course_recommend;
}
