/*
 * Fills a ShowDetailPresenter's mUserService by navigating ARouter to the user service path. The
 * presenter triggers this from its constructor through Router.getInstance().inject, so the service
 * is set before subscribe reaches needsReport.
 */
package com.fz.module.dub.showDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class ShowDetailPresenter$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShowDetailPresenter substitute = (ShowDetailPresenter) target;
        substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    }
}
