/*
 * Injects FillBlankSubjectView's dependencies: inject casts the target to that class and fills its
 * mVideoCacheService field with the service found at the router path /serviceHttpCache/httpCache.
 * Passing any other type of target makes the cast throw ClassCastException.
 */
package com.fz.module.wordbook.common.subject.fillBlank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.VideoCacheService;

public class FillBlankSubjectView$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FillBlankSubjectView substitute = (FillBlankSubjectView)target;
        
        substitute.mVideoCacheService = (VideoCacheService) ARouter.getInstance().build("/serviceHttpCache/httpCache").navigation();
    }
}
