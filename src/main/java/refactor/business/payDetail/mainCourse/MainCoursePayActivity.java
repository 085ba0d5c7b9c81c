/*
 * Pay screen for a main course. It hosts a MainCoursePayFragment and fills its route arguments
 * from the Intent. It then builds a MainCoursePayPresenter for that fragment from those arguments,
 * the scheduler provider and the request API.
 */
package refactor.business.payDetail.mainCourse;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.common.pay.DataInjection;
import com.fz.module.service.router.Router;

import refactor.business.payDetail.base.QpyBasePayActivity;
import refactor.service.net.FZNetManager;

@Route(path = "/pay/mainCourse")
public class MainCoursePayActivity extends QpyBasePayActivity<MainCoursePayFragment> {

    @Autowired
    String mainCourseId;
    @Autowired
    String packageId;
    @Autowired
    String cluster_number;
    @Autowired
    String cluster_type;
    @Autowired
    String cluster_time;

    @Override
    protected void initViews() {
        super.initViews();
        // Fills mainCourseId, packageId and the three cluster fields from the Intent extras.
        Router.getInstance().inject(this);
    }

    @Override
    protected MainCoursePayFragment createFragment() {
        return new MainCoursePayFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter copies the ids when it is built, so the fields must already hold the
        // injected values here; later injection would not reach it. The presenter is not stored in
        // this class.
        new MainCoursePayPresenter(fragment, DataInjection.getSchedulerProvider(), FZNetManager.getInstance().getRequestApi(), mainCourseId, packageId, cluster_number, cluster_type, cluster_time);
    }
}
