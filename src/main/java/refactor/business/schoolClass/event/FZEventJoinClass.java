package refactor.business.schoolClass.event;

import refactor.business.schoolClass.model.bean.FZClassBean;

/**
 * Posted when the user joined a class.
 */
public class FZEventJoinClass {
    public FZClassBean joinedClass;

    public FZEventJoinClass(FZClassBean joinedClass) {
        this.joinedClass = joinedClass;
    }
}
