/*
 * Supplies a plan card's text, picture, learner count, add state and optional web-link delegate.
 */
package refactor.business.plan.impl;

public interface CommonPlan {

    String getTitle();
    
    String getSubTitle();
    
    String getPic();
    
    int learningCount();
    
    boolean hasAddPlan();

    boolean showAddView();

    SchemeH5Delegate getSchemeH5Delegate();
}
