/*
 * Fills CenterPopDialog's user-service field. When ARouter injects a dialog, inject casts the
 * target and resolves the "/serviceUser/user" route to a UserService.
 */
package com.fz.module.lightlesson.learnResult;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class CenterPopDialog$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CenterPopDialog substitute = (CenterPopDialog)target;
        // The target must be a CenterPopDialog, or the cast throws ClassCastException.
        substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    }
}
