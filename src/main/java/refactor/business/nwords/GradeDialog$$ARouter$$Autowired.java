/*
 * Injector for GradeDialog: inject casts the target to GradeDialog, so passing any other type
 * throws ClassCastException, and then stores the routed user service in the dialog's field.
 */
package refactor.business.nwords;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.service.service.UserService;

public class GradeDialog$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GradeDialog substitute = (GradeDialog)target;
        // The route path matches the name in the dialog's @Autowired annotation, and the
        // navigation result is cast to UserService.
        substitute.mUserService = (UserService) ARouter.getInstance().build("/serviceUser/user").navigation();
    }
}
