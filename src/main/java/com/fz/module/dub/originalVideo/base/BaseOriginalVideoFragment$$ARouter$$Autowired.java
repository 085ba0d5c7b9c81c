/*
 * Fills the router-annotated field of BaseOriginalVideoFragment. inject casts the given object to
 * that fragment and assigns mCommonService the service found at /commonService/service, after
 * fetching the serialization service into its own field.
 */
package com.fz.module.dub.originalVideo.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.common.CommonService;

public class BaseOriginalVideoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseOriginalVideoFragment substitute = (BaseOriginalVideoFragment)target;
    substitute.mCommonService = (CommonService) ARouter.getInstance().build("/commonService/service").navigation();
  }
}
