package refactor.business.plan.impl;

/**
 * The web page a plan card opens instead of adding the plan (a scheme entry's link).
 */
public interface SchemeH5Delegate {
    String getUrl();
}
