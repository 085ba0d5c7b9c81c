/*
 * When ARouter injects into a MiniVideoAlbumActivity, sets its id field from the launching
 * intent's "id" string extra.
 */
package com.fz.module.minivideo.album;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MiniVideoAlbumActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MiniVideoAlbumActivity substitute = (MiniVideoAlbumActivity)target;
    // getStringExtra returns null when the extra is absent, so id can be null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
