package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

/**
 * A course's share card: the link and the user's sign-in days and works count.
 */
public class FZCourseShare implements FZBean {

    public String share_url;
    public int total_signdays;
    public int continue_signdays;
    public int shows;
}
