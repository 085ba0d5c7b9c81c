/*
 * Payment screen for a light-lesson package that reuses the main-course payment fragment. Route
 * extras fill the four ids and names. onCreate passes them to a PayLightLessonPresenter together
 * with the activity itself.
 */
package refactor.business.commonPay.payLightLesson;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import refactor.business.commonPay.CommonPayModel;
import refactor.business.commonPay.payMainCourse.PayMainCourseFragment;
import refactor.common.base.FZBaseFragmentActivity;

//轻课单元包支付用的activty

public class PayLightLessonActivity extends FZBaseFragmentActivity<PayMainCourseFragment> {

    @Autowired
    String courseId;
    @Autowired
    String packageId;
    @Autowired
    String levelId;
    @Autowired
    String levelName;

    @Override
    protected void initViews() {
        super.initViews();
        Router.getInstance().inject(this);
    }

    @Override
    protected PayMainCourseFragment createFragment() {
        return new PayMainCourseFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(R.string.pay_detail);
        // The fields must be injected before this line, or the presenter receives nulls.
        new PayLightLessonPresenter(fragment, new CommonPayModel(), courseId, packageId, this, levelId ,levelName);
    }
}
