/*
 * Fills ClassRoomPresenter's package-private mUserService field by asking ARouter for the service
 * registered at the path named in its @Autowired annotation.
 */
package com.fz.module.viparea.giftCardGive.classRoom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class ClassRoomPresenter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClassRoomPresenter substitute = (ClassRoomPresenter)target;
        // The target must be a ClassRoomPresenter; any other object fails the cast.
        substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    }
}
