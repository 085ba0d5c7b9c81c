/*
 * Pay view contract for these screens; it adds nothing to the common BasePayContract view.
 */
package refactor.business.payDetail.base;

import com.fz.module.common.pay.base.BasePayContract$View;

public interface QpyBasePayContract$View extends BasePayContract$View {
}
