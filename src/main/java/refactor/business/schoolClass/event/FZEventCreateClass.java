package refactor.business.schoolClass.event;

import refactor.business.schoolClass.model.bean.FZClassBean;

/**
 * Posted when a teacher created a class.
 */
public class FZEventCreateClass {
    public FZClassBean classBean;

    public FZEventCreateClass(FZClassBean classBean) {
        this.classBean = classBean;
    }
}
