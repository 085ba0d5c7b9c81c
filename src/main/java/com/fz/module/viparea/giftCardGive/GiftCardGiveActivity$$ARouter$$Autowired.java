/*
 * Fills the activity's giftCardId and cardCount from its launch intent when the activity calls
 * ARouter's inject.
 */
package com.fz.module.viparea.giftCardGive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftCardGiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftCardGiveActivity substitute = (GiftCardGiveActivity)target;
    substitute.giftCardId = substitute.getIntent().getStringExtra("giftCardId");
    // The current field value is the default, so a missing extra leaves cardCount at its initial
    // 0, while a missing giftCardId becomes null.
    substitute.cardCount = substitute.getIntent().getIntExtra("cardCount", substitute.cardCount);
  }
}
