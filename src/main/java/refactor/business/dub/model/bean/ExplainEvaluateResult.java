/*
 * Public fields hold a first-time flag and two strings; isFirst() is true only when the int flag
 * equals 1.
 */
package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

public class ExplainEvaluateResult implements FZBean {

    public int isFirst;

    public String userAction;

    public String userVoteId;

    public boolean isFirst(){
        return isFirst==1;
    }
}
