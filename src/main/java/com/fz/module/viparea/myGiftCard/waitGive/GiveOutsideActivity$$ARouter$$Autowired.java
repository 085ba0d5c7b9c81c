/*
 * Copies the launching Intent's extras into a GiveOutsideActivity's fields by key: share title,
 * share URL, card month, VIP flag and card id.
 */
package com.fz.module.viparea.myGiftCard.waitGive;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiveOutsideActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiveOutsideActivity substitute = (GiveOutsideActivity)target;
    substitute.shareTitle = substitute.getIntent().getStringExtra("shareTitle");
    substitute.shareUrl = substitute.getIntent().getStringExtra("shareUrl");
    substitute.cardMonth = substitute.getIntent().getStringExtra("cardMonth");
    // A missing isVip extra keeps the field's current value, while a string field becomes null
    // when its key is absent.
    substitute.isVip = substitute.getIntent().getBooleanExtra("isVip", substitute.isVip);
    substitute.cardId = substitute.getIntent().getStringExtra("cardId");
  }
}
