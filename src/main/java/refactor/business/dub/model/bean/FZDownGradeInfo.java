package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

/**
 * Whether the user's grading level was lowered ("1"), from which level to which.
 */
public class FZDownGradeInfo implements FZBean {

    public String is_downgrade;
    public String current_level;
    public String downgrade_level;
}
