/*
 * When ARouter injection runs on a QueryClassTaskActivity, fills its taskId from the launching
 * intent's "taskId" string extra. taskId is left null if that extra is absent.
 */
package refactor.business.schoolClass.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryClassTaskActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QueryClassTaskActivity substitute = (QueryClassTaskActivity)target;
        substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    }
}
