/*
 * Copies the "coupon_id" extra from the launching Intent into FZCouponGetActivty.mCouponId, so the
 * activity knows which coupon to request.
 */
package refactor.business.me.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FZCouponGetActivty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up but no field here uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FZCouponGetActivty substitute = (FZCouponGetActivty)target;
    // The cast expects the target to be a FZCouponGetActivty; a missing extra leaves mCouponId
    // null.
    substitute.mCouponId = substitute.getIntent().getStringExtra("coupon_id");
  }
}
