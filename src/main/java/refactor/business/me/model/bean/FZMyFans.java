/*
 * Declares no fields or methods beyond implementing FZBean.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZMyFans implements FZBean {
}
