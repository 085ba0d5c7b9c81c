/*
 * Pay presenter contract plus getId, the id the pay screens send as purchase_id when tracking.
 */
package refactor.business.payDetail.base;

import com.fz.module.common.pay.base.BasePayContract$Presenter;

public interface QpyBasePayContract$Presenter extends BasePayContract$Presenter {
    String getId();
}
