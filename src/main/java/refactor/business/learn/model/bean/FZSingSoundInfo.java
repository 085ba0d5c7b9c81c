package refactor.business.learn.model.bean;

import refactor.common.base.FZBean;

/**
 * The sign-in answer of the speech-scoring service (its fields are read by no caller yet).
 */
public class FZSingSoundInfo implements FZBean {
}
