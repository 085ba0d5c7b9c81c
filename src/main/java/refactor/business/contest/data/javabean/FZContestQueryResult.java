package refactor.business.contest.data.javabean;

import refactor.common.base.FZBean;

/**
 * The answer to a contest-code query: status 1 found (html_url, title), 0 and -1 not.
 */
public class FZContestQueryResult implements FZBean {
    public int status;
    public String html_url;
    public String title;
}
