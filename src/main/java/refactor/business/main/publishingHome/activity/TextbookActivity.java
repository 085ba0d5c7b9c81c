/*
 * Routed entry point that forwards its injected "from" value to FZPressListActivity and then
 * finishes, so the route ends at the sync practice book view that activity opens.
 */
package refactor.business.main.publishingHome.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.module.service.router.Router;

import refactor.common.base.FZBaseActivity;

@Route(path = "/learnCompat/textbook")
public class TextbookActivity extends FZBaseActivity {

    @Autowired
    String from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills from before it is forwarded.
        Router.getInstance().inject(this);
        FZPressListActivity.createJumpWithFrom(this, from).jump();
        finish();
    }
}
