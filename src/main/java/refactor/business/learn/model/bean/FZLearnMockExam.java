package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/** The learn page's mock-exam entry, shown as its cover image. */
public class FZLearnMockExam implements FZBean {
    public String cover;
}
