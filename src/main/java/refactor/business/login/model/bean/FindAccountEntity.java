package refactor.business.login.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * An account found for a phone number or email (findAccount); the answer is only handed on.
 */
public class FindAccountEntity implements Serializable, FZBean {
}
