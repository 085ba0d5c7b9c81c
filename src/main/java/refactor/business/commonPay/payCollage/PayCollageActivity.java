/*
 * Group-buy payment screen, reached through the router path below. Route extras fill the
 * @Autowired fields, and the type sets the fragment's purchase type. onCreate hands every value to
 * a PayCollagePresenter bound to that fragment.
 */
package refactor.business.commonPay.payCollage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.business.commonPay.CommonPayModel;
import refactor.common.base.FZBaseFragmentActivity;

@Route(path = "/pay/groupBuy")
public class PayCollageActivity extends FZBaseFragmentActivity<PayCollageFragment> {

    @Autowired
    float amount;
    @Autowired
    String title;
    @Autowired
    String pid;
    @Autowired
    String days;

    @Autowired
    String initiate_id;

    @Autowired
    String cluster_number = "";
    @Autowired
    String cluster_type = "";
    @Autowired
    String cluster_time = "";
    @Autowired
    String desc = "";

    @Autowired
    String levelId = "";
    @Autowired
    String levelName = "";
    @Autowired
    String type;

    @Override
    protected void initViews() {
        super.initViews();
        // Fills the @Autowired fields from the intent. onCreate reads them after super.onCreate,
        // so they must be set by then.
        Router.getInstance().inject(this);
        titleView.setText("购买详情");
    }

    @Override
    protected PayCollageFragment createFragment() {
        return PayCollageFragment.newInstance(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PayCollagePresenter(fragment, new CommonPayModel(), pid, this, title, days,amount, initiate_id, cluster_number, cluster_type, cluster_time, desc, levelId, levelName,type);
    }
}
