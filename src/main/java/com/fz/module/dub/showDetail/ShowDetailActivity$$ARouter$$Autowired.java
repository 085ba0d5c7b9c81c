/*
 * Fills the routed fields of a ShowDetailActivity. It looks up three service objects by their
 * route paths through ARouter, then reads showId and selectedTab from the activity's launching
 * Intent. The activity calls Router.getInstance().inject(this) in onCreate, before it builds the
 * presenters that use these values.
 */
package com.fz.module.dub.showDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.DubDependence;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.UserService;

public class ShowDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShowDetailActivity substitute = (ShowDetailActivity) target;
        substitute.mCompatService = (com.fz.module.service.service.CompatService) ARouter.getInstance().build("/serviceCompat/compat").navigation();
substitute.mUserService = (com.fz.module.service.service.UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
substitute.mDubDependence = (com.fz.module.dub.DubDependence) ARouter.getInstance().build("/dependenceDub/Dub").navigation();
        // getStringExtra gives null when the Intent carries no showId extra.
        substitute.showId = substitute.getIntent().getStringExtra("showId");
        // The field's current value is the fallback, so a missing selectedTab extra leaves it at
        // 0, the intro tab.
        substitute.selectedTab = substitute.getIntent().getIntExtra("selectedTab", substitute.selectedTab);
    }
}
