/*
 * Hosts the main-course payment screen. The launch Intent supplies the course, package and
 * group-buy values, and onCreate joins the fragment view to a new presenter built from those
 * values.
 */
package refactor.business.commonPay.payMainCourse;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import refactor.business.commonPay.CommonPayModel;
import refactor.common.base.FZBaseFragmentActivity;

public class PayMainCourseActivity extends FZBaseFragmentActivity<PayMainCourseFragment> {

    @Autowired
    String mainCourseId;
    @Autowired
    String packageId;
    @Autowired
    String cluster_number ="";
    @Autowired
    String cluster_type="";
    @Autowired
    String cluster_time="";
    @Override
    protected void initViews() {
        super.initViews();
        // Fills the @Autowired fields from the Intent; onCreate passes them to the presenter, so
        // this injection has to have run by then.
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
        // The presenter is not kept in a field here. The activity itself is passed in so the
        // presenter can launch a mini program after payment.
        new PayMainCoursePresenter(fragment, new CommonPayModel(), mainCourseId,packageId,cluster_number,cluster_type,cluster_time,this);
    }



}
