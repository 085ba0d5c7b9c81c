package refactor.business.data.javabean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * The user's latest evaluation report (getLatestEvaluateReport); its answer is only handed on.
 */
public class EvaluateLatestReport implements Serializable, FZBean {
}
