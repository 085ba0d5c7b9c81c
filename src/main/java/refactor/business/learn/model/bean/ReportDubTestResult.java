package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * The answer to a submitted dubbing test: how many times the user has been rated.
 */
public class ReportDubTestResult implements FZBean {
    public int rateTimes;
}
