package refactor.business.dub.model.bean;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZBean;

/**
 * A course related to the one just dubbed, or an advert in its place.
 */
public class FZOCourseRelated implements FZBean {

    public int id;
    public String pic;
    public String title;
    public String sub_title;
    public int views;
    public int shows;
    public long duration;
    public int is_unlock;
    public int level;

    public boolean mIsAD;
    public FZAdvertBean mAdvertBean;
}
