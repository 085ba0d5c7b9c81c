package refactor.business.schoolClass.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * Which students of the class mastered an error word and which did not.
 */
public class FZErrorWordStatus implements FZBean {
    public List<StudentBean> not_mastered_list;
    public List<StudentBean> mastered_list;

    public static class StudentBean implements FZBean {
        public String nickname;
        public String avatar;
    }
}
