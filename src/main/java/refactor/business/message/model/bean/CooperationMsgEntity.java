package refactor.business.message.model.bean;

import refactor.common.base.FZBean;

/**
 * A message about a cooperation dubbing (its fields are read by no caller yet).
 */
public class CooperationMsgEntity implements FZBean {
}
