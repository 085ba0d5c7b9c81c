/*
 * Pay screen for a light lesson. It hosts a LightLessonPayFragment and fills its route arguments
 * from the Intent. It then builds a LightLessonPayPresenter for that fragment from those
 * arguments, the scheduler provider and the request API.
 */
package refactor.business.payDetail.lightLesson;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.common.pay.DataInjection;
import com.fz.module.service.router.Router;

import refactor.business.payDetail.base.QpyBasePayActivity;
import refactor.service.net.FZNetManager;

@Route(path = "/pay/lightLesson")
public class LightLessonPayActivity extends QpyBasePayActivity<LightLessonPayFragment> {

    @Autowired
    String courseId;
    @Autowired
    String packageId;
    @Autowired
    String levelId;
    @Autowired
    String levelName;
    @Autowired
    String activityId;

    @Override
    protected void initViews() {
        super.initViews();
        // Fills courseId through activityId from the Intent extras, so they are set only after
        // this call.
        Router.getInstance().inject(this);
    }

    @Override
    protected LightLessonPayFragment createFragment() {
        return new LightLessonPayFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter copies these five ids when it is built, so they must already hold the
        // injected values at this point. Injecting them later would not reach the presenter. The
        // new presenter is not kept in this class.
        new LightLessonPayPresenter(fragment,
                DataInjection.getSchedulerProvider(),
                FZNetManager.getInstance().getRequestApi(),
                courseId, packageId, levelId,levelName, activityId);
    }
}
